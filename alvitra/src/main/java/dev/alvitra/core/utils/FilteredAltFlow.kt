package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same as FilteredFlow, but nulls are dropped by FilteredFlowAltCollector instead.
 */
class FilteredAltFlow<T>(val source: Flow<T>) : Flow<Any> {
	/**
	 * Each collect starts a new collection of [source].
	 */
	override suspend fun collect(collector: FlowCollector<Any>) = source.collect(FilteredFlowAltCollector(collector))
}
