package dev.alvitra.core.utils

import kotlinx.coroutines.flow.FlowCollector

/**
 * FilteredFlow routes every source value through this collector, so only non-null values reach the
 * wrapped downstream collector.
 */
class FilteredFlowCollector<in T>(val downstream: FlowCollector<T>) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Only non-null values are passed on
		if (value != null) {
			@Suppress("UNCHECKED_CAST")
			downstream.emit(value as T)
		}
	}
}
