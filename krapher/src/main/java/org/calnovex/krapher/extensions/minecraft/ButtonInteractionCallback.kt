/*
 * Calls the button handler for one event and logs any Exception it throws with the extension name,
 * event type and handler, so the failure stops here; Throwables that are not Exceptions still
 * propagate.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import dev.alvitra.core.ExtensibleBot
import dev.alvitra.core.events.EventHandler

class ButtonInteractionCallback(
	private val handler: EventHandler<ButtonInteractionCreateEvent>,
	private val bot: ExtensibleBot,
) : suspend (ButtonInteractionCreateEvent) -> Unit {
	override suspend fun invoke(event: ButtonInteractionCreateEvent) {
		try {
			handler.call(event)
		} catch (exception: Exception) {
			@Suppress("ForbiddenMethodCall")
			bot.logger.error(exception) {
				"Exception thrown by event handler in '${handler.extension.name}' extension - " +
					"Event type is ${ButtonInteractionCreateEvent::class.simpleName} " +
					"(from ${ButtonInteractionCreateEvent::class.java.packageName}); " +
					"handler is $handler"
			}
		}
	}
}
