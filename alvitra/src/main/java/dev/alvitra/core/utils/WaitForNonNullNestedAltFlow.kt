package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the non-null values of the source flow. */
class WaitForNonNullNestedAltFlow<out T : Any>(private val source: Flow<T?>) : Flow<T> {
	override suspend fun collect(collector: FlowCollector<T>) {
		// Nulls are dropped silently; an all-null or empty source completes without emitting
		// anything.
		source.collect {
			if (it != null) {
				// The null check smart-casts T? to T, so the value can be emitted without a cast.
				collector.emit(it)
			}
		}
	}
}
