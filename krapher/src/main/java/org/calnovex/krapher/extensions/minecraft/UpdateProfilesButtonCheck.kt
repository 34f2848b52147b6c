/*
 * A check for button presses that passes only in a guild and only for the update-profiles button.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import dev.alvitra.core.checks.anyGuild
import dev.alvitra.core.checks.types.CheckContextWithCache

internal class UpdateProfilesButtonCheck : suspend (CheckContextWithCache<out ButtonInteractionCreateEvent>) -> Unit {
    override suspend fun invoke(context: CheckContextWithCache<out ButtonInteractionCreateEvent>) {
        with(context) {
            anyGuild()
            // The id must equal exactly the one UpdateProfilesWarning gives its button; any other
            // button, such as force-link, fails here.
            failIf(
                event.interaction.componentId != "misc:update-profiles"
            )
        }
    }
}
