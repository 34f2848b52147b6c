/*
 * Wraps an upstream flow so each collection runs the upstream anew and hands the collector only
 * message creation events, still typed as Any?.
 */
package dev.alvitra.core.utils

import dev.kord.core.event.message.MessageCreateEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class WaitForMessageEventAltFlow(
	internal val upstream: Flow<Any?>,
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		upstream.collect { value ->
			// Only message creation events are passed downstream
			if (value is MessageCreateEvent) {
				collector.emit(value)
			}
		}
	}
}
