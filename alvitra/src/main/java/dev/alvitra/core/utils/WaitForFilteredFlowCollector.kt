/*
 * WaitForFilteredFlow routes each source value through this collector, which drops nulls.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.FlowCollector

class WaitForFilteredFlowCollector<in T>(val downstream: FlowCollector<T>) : FlowCollector<Any?> {
	/**
	 * This returns only after downstream's emit returns, so a slow downstream also holds back the
	 * source's next emission.
	 */
	override suspend fun emit(value: Any?) {
		// Only non-null values are passed on
		if (value != null) {
			@Suppress("UNCHECKED_CAST")
			downstream.emit(value as T)
		}
	}
}
