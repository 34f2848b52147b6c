/*
 * Subscribes a message-create handler in the same shape as the member-update registration, but
 * with the launching step written inline. Buffered events pass through MessageCreateFlow, and each
 * one is started on the handler's own coroutine scope. Errors are logged at two levels: those
 * thrown while handing an event over are logged inside onEach, and those that end the flow are
 * logged in catch. The job runs in the Kord scope.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.message.MessageCreateEvent
import dev.alvitra.core.events.EventHandler
import dev.alvitra.core.extensions.Extension
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Hooks the handler up to the bot's event flow and stores the resulting job on it.
class MessageCreateRegistration(
    private val eventHandler: EventHandler<MessageCreateEvent>,
    private val extension: Extension
) : () -> Unit {

    /**
     * This covers the catch of Throwable inside onEach below.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun invoke() {
        val bot = extension.bot
        val scope = eventHandler.coroutineScope
        val eventConsumer: suspend (MessageCreateEvent) -> Unit =
            MessageCreateCallback(eventHandler, bot)
        // With launch set, each event runs in its own coroutine, so a slow handler does not hold
        // up the events after it.
        val launch = true
        // The unlimited buffer means the bot's event flow never suspends on this collector; events
        // queue up instead.
        val flow: Flow<MessageCreateEvent> =
            MessageCreateFlow(bot.events.buffer(Channel.UNLIMITED))

        eventHandler.job = flow
            .onEach { event ->
                try {
                    if (launch) {
                        scope.launch(block = LaunchedEventConsumer(eventConsumer, event, bot))
                    } else {
                        eventConsumer(event)
                    }
                } catch (t: Throwable) {
                    // This logs a failure to hand the event over, for example when starting the
                    // coroutine throws, and the flow then goes on with the next event.
                    bot.logger.error(t, EventConsumerErrorMessage(eventConsumer))
                }
            }
            .catch { t -> bot.logger.error(t) { "Exception thrown from low-level event handler: $eventConsumer" } }
            .launchIn(bot.kordRef)
    }
}
