/*
 * Subscribes an event handler to button interactions. Calling it runs the bot's events through an
 * unlimited buffer and a button-only filter, launches each event in the handler's scope, where the
 * callback runs the handler, and collects in the kordRef scope, storing the job on the handler.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import dev.alvitra.core.events.EventHandler
import dev.alvitra.core.extensions.Extension
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ButtonInteractionRegistration(
    private val eventHandler: EventHandler<ButtonInteractionCreateEvent>,
    private val extension: Extension,
) : () -> Unit {
    override fun invoke() {
        val bot = extension.bot
        val scope = eventHandler.coroutineScope
        val consumer: suspend (ButtonInteractionCreateEvent) -> Unit =
            ButtonInteractionCallback(eventHandler, bot)
        val launch = true

        // Bot events, narrowed down to button interactions
        val events: Flow<ButtonInteractionCreateEvent> =
            ButtonInteractionFlow(bot.events.buffer(Channel.UNLIMITED))

        // The unlimited buffer keeps the event stream from waiting on this collector; a failure to
        // start one event is logged and the next is still taken.
        eventHandler.job = events
            .onEach { event ->
                bot.runCatching {
                    if (launch) {
                        scope.launch(block = LaunchedEventConsumer(consumer, event, this))
                    } else {
                        consumer(event)
                    }
                }.onFailure {
                    bot.logger.error(it, EventConsumerErrorMessage(consumer))
                }
            }
            .catch {
                // catch sees only upstream exceptions; after logging, the flow completes and no
                // more events are taken.
                bot.logger.error(it) {
                    "Exception thrown from low-level event handler: $consumer"
                }
            }
            .launchIn(bot.kordRef)
    }
}
