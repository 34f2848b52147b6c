/*
 * Calls the handler for one button event and logs any Exception with the extension name, event
 * type and handler, so the failure stops here; Throwables that are not Exceptions still propagate.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import dev.alvitra.core.ExtensibleBot
import dev.alvitra.core.events.EventHandler

class ForceLinkButtonCallback(private val handler: EventHandler<ButtonInteractionCreateEvent>, private val bot: ExtensibleBot) : suspend (ButtonInteractionCreateEvent) -> Unit {
    override suspend fun invoke(event: ButtonInteractionCreateEvent) {
        try {
            handler.call(event)
        } catch (e: Exception) {
            bot.logger.error(e) {
                "Exception thrown by event handler in '${handler.extension.name}' extension - Event type is ${ButtonInteractionCreateEvent::class.simpleName} (from ${ButtonInteractionCreateEvent::class.java.packageName}); handler is $handler"
            }
        }
    }
}
