/*
 * Narrows a flow of all events to button interactions: each collect collects the upstream afresh,
 * emitting matching events in arrival order and skipping the rest.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.Event
import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ButtonInteractionFlow(
	private val upstream: Flow<Event>,
) : Flow<ButtonInteractionCreateEvent> {
	// Passes on only button interaction events
	override suspend fun collect(collector: FlowCollector<ButtonInteractionCreateEvent>) {
		upstream.collect { value ->
			if (value is ButtonInteractionCreateEvent) {
				collector.emit(value)
			}
		}
	}
}
