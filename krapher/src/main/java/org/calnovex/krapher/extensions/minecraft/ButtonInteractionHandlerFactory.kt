/*
 * Makes a new EventHandler for button interactions, bound to the extension it is given, on every
 * call.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import dev.alvitra.core.events.EventHandler
import dev.alvitra.core.extensions.Extension

object ButtonInteractionHandlerFactory : (Extension) -> EventHandler<ButtonInteractionCreateEvent> {
	override fun invoke(extension: Extension) = EventHandler<ButtonInteractionCreateEvent>(extension)
}
