/*
 * Adapts an event handler into a suspending function over message-creation events: it calls the
 * handler and logs any Exception with the extension name, event type and handler instead of
 * rethrowing it.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.message.MessageCreateEvent
import dev.alvitra.core.ExtensibleBot
import dev.alvitra.core.events.EventHandler

class MessageCreateCallback(
    private val handler: EventHandler<MessageCreateEvent>,
    private val bot: ExtensibleBot,
) : suspend (MessageCreateEvent) -> Unit {
    override suspend fun invoke(event: MessageCreateEvent) {
        try {
            handler.call(event)
        } catch (t: Exception) {
            bot.logger.error(t) {
                "Exception thrown by event handler in '${handler.extension.name}' extension " +
                        "- Event type is ${MessageCreateEvent::class.simpleName} (from ${MessageCreateEvent::class.java.packageName}); " +
                        "handler is $handler"
            }
        }
    }
}
