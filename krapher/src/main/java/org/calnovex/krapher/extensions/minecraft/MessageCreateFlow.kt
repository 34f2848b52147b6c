/*
 * Narrows a general event flow to message-creation events: each collection collects the source and
 * forwards only matching events, silently dropping all others.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.Event
import dev.kord.core.event.message.MessageCreateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageCreateFlow(
    private val source: Flow<Event>,
) : Flow<MessageCreateEvent> {
    override suspend fun collect(
        collector: FlowCollector<MessageCreateEvent>
    ) {
        source.collect {
            if (it is MessageCreateEvent) {
                collector.emit(it)
            }
        }
    }
}
