package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the non-null values of the source flow. */
class WaitForNonNullNestedFlow<out T : Any>(private val source: Flow<T?>) : Flow<T> {
	/**
	 * An empty or all-null source completes normally, and the collector is never called.
	 */
	override suspend fun collect(collector: FlowCollector<T>) {
		source.collect {
			// Emitting inside the source's collect keeps order and lets downstream cancellation
			// stop the source.
			if (it != null) {
				collector.emit(it)
			}
		}
	}
}
