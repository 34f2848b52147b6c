/*
 * Collecting this flow collects the source and forwards only its non-null values downstream.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow<T>(val source: Flow<T>) : Flow<Any> {
	override suspend fun collect(collector: FlowCollector<Any>) = source.collect(FilteredFlowCollector(collector))
}
