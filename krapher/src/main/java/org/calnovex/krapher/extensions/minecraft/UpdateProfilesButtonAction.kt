/*
 * Handles a press of the update-profiles button. It first answers publicly that the update is
 * starting. It then schedules a task that runs UpdateAllProfiles over the guild's members, posting
 * in the channel of the press. The task is kept in MiscExtension.updateTask.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.behavior.interaction.respondPublic
import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import dev.alvitra.core.checks.guildFor
import dev.alvitra.core.events.EventContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import org.calnovex.krapher.BotInitializer
import org.calnovex.krapher.i18n.Translations

class UpdateProfilesButtonAction(private val extension: MiscExtension) :
    suspend (EventContext<ButtonInteractionCreateEvent>) -> Unit {
    override suspend fun invoke(context: EventContext<ButtonInteractionCreateEvent>) {
        // The reply comes first, so the interaction is answered before the long run begins.
        context.event.interaction.respondPublic {
            content = Translations.Responses.Misc.UpdateProfiles.starting.translate()
        }
        val channel = context.event.interaction.channel
        // The !! relies on UpdateProfilesButtonCheck, whose anyGuild lets through only presses
        // made in a guild.
        val guild = guildFor(context.event)!!.asGuild()
        // Runs the profile update for the guild's members right away on the default dispatcher
        extension.updateTask = BotInitializer.scheduler.schedule(0.seconds, false, "Update Profiles Task") {
            val members = guild.members
            withContext(Dispatchers.Default, UpdateAllProfiles(members, channel, extension))
        }
        extension.updateTask?.start()
    }
}
