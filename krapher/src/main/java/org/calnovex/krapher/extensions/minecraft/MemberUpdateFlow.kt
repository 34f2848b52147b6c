/*
 * Narrows the bot's general event flow to MemberUpdateEvent values, so a registration can
 * subscribe to member updates alone.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.Event
import dev.kord.core.event.guild.MemberUpdateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberUpdateFlow(
	private val upstream: Flow<Event>,
) : Flow<MemberUpdateEvent> {
	// Passes on only member updates
	override suspend fun collect(collector: FlowCollector<MemberUpdateEvent>) {
		// Each collect starts a fresh collection of the upstream flow; events of other types are
		// dropped without trace.
		upstream.collect { value ->
			if (value is MemberUpdateEvent) {
				collector.emit(value)
			}
		}
	}
}
