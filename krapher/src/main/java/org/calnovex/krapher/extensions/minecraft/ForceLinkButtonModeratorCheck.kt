/*
 * Check that passes only members holding one of the moderator role ids in the settings, by
 * delegating to isModerator.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import dev.alvitra.core.checks.types.CheckContextWithCache
import org.calnovex.krapher.checks.isModerator

internal class ForceLinkButtonModeratorCheck :
    suspend (CheckContextWithCache<out ButtonInteractionCreateEvent>) -> Unit {
    override suspend fun invoke(context: CheckContextWithCache<out ButtonInteractionCreateEvent>) {
        context.isModerator()
    }
}
