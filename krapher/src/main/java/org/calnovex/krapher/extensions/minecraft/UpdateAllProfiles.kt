/*
 * Runs updateProfile over a flow of members one at a time, posting progress in the given channel.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.behavior.channel.MessageChannelBehavior
import dev.kord.core.entity.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import org.calnovex.krapher.i18n.Translations

internal class UpdateAllProfiles(
    private val members: Flow<Member>,
    private val channel: MessageChannelBehavior,
    private val misc: MiscExtension
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Processes every member, then posts the end message once the flow finishes
        members.onCompletion {
            // onCompletion also runs when the flow fails or is cancelled, so the end message is
            // posted in those cases too.
            channel.createMessage(Translations.Responses.Misc.UpdateProfiles.end.translate())
        }.collect { member ->
            misc.updateProfile(channel, member)
        }
    }
}
