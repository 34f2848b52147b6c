/*
 * Acts as a filtering collector: each emitted value is type-checked, and anything but a message
 * creation event, null included, is discarded without error.
 */
package dev.alvitra.core.utils

import dev.kord.core.event.message.MessageCreateEvent

import kotlinx.coroutines.flow.FlowCollector

public class WaitForMessageCollector<T>(
	internal val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Only message creation events are passed downstream
		if (value is MessageCreateEvent) {
			downstream.emit(value)
		}
	}
}
