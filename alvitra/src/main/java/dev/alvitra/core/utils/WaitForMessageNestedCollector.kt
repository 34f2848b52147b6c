/*
 * Passes values to the downstream collector only when they are MessageCreateEvent instances; every
 * other value, including null, is dropped.
 */
package dev.alvitra.core.utils

import dev.kord.core.event.message.MessageCreateEvent

import kotlinx.coroutines.flow.FlowCollector

class WaitForMessageNestedCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MessageCreateEvent) {
            downstream.emit(value)
        }
    }
}
