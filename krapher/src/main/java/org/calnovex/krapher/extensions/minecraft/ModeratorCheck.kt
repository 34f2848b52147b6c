/*
 * A check for slash commands that passes only for moderators, by delegating to isModerator; run
 * and update-profiles both use it.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.interaction.ChatInputCommandInteractionCreateEvent
import dev.alvitra.core.checks.types.CheckContextWithCache
import org.calnovex.krapher.checks.isModerator

internal class ModeratorCheck :
    suspend (CheckContextWithCache<out ChatInputCommandInteractionCreateEvent>) -> Unit {

    override suspend fun invoke(context: CheckContextWithCache<out ChatInputCommandInteractionCreateEvent>) {
        context.isModerator()
    }
}
