/*
 * Emits to the downstream collector only for MessageCreateEvent values, suspending until
 * downstream accepts them; all other values are discarded.
 */
package dev.alvitra.core.utils

import dev.kord.core.event.message.MessageCreateEvent

import kotlinx.coroutines.flow.FlowCollector

class WaitForReplyNestedCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MessageCreateEvent) {
            downstream.emit(value)
        }
    }
}
