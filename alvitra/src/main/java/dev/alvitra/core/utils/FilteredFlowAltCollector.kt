/*
 * Passes each non-null value to the downstream collector and suspends until it returns; nulls are
 * dropped and nothing is emitted for them.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowAltCollector<in T>(val downstream: FlowCollector<T>) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Only non-null values are passed on
		if (value != null) {
			@Suppress("UNCHECKED_CAST")
			downstream.emit(value as T)
		}
	}
}
