/*
 * Builds, when called, the log text for an event consumer that threw, naming the consumer.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.Event

class EventConsumerErrorMessage<T : Event>(
	private val consumer: suspend (T) -> Unit,
) : () -> Any {
	override fun invoke() = "Exception thrown from low-level event handler: $consumer"
}
