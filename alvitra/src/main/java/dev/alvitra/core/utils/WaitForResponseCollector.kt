/*
 * Lets only MessageCreateEvent values through to the downstream collector; values of any other
 * type, and null, are skipped.
 */
package dev.alvitra.core.utils

import dev.kord.core.event.message.MessageCreateEvent

import kotlinx.coroutines.flow.FlowCollector

class WaitForResponseCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MessageCreateEvent) {
            downstream.emit(value)
        }
    }
}
