/*
 * Forwards a value downstream only if it is a MessageCreateEvent; any other value, null included,
 * is ignored without error.
 */
package dev.alvitra.core.utils

import dev.kord.core.event.message.MessageCreateEvent

import kotlinx.coroutines.flow.FlowCollector

class WaitForReplyCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MessageCreateEvent) {
            downstream.emit(value)
        }
    }
}
