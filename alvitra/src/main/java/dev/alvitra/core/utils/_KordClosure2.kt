package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same as _KordClosure, but nulls are dropped by FilteredFlowAltCollector instead.
 */
class _KordClosure2<T>(val source: Flow<T>) : Flow<Any> {
	override suspend fun collect(collector: FlowCollector<Any>) = source.collect(FilteredFlowAltCollector(collector))
}
