package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the non-null values of the source flow. */
class WaitForNonNullFlow<out T : Any>(private val source: Flow<T?>) : Flow<T> {
	/**
	 * Each collect call starts a fresh collection of the source, so a cold source is re-run per
	 * collector.
	 */
	override suspend fun collect(collector: FlowCollector<T>) {
		source.collect {
			// Values pass unchanged and in order, with only nulls skipped: 1, null, 2 gives [1,
			// 2].
			if (it != null) {
				collector.emit(it)
			}
		}
	}
}
