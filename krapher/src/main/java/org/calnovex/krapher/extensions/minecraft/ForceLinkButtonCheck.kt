/*
 * Check that fails every button whose component id lacks the prefix "minecraft:force-link:"; for
 * example "minecraft:other:1" fails.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import dev.alvitra.core.checks.types.CheckContextWithCache

internal class ForceLinkButtonCheck :
    suspend (CheckContextWithCache<out ButtonInteractionCreateEvent>) -> Unit {
    override suspend fun invoke(context: CheckContextWithCache<out ButtonInteractionCreateEvent>) {
        // Only force-link buttons pass
        context.failIfNot(
            context.event.interaction.componentId.startsWith("minecraft:force-link:"),
        )
    }
}
