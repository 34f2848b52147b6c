/*
 * Collecting this flow collects the source through WaitForFilteredFlowCollector, so downstream
 * receives only non-null values.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitForFilteredFlow<T>(val source: Flow<T>) : Flow<Any> {
	override suspend fun collect(collector: FlowCollector<Any>) = source.collect(WaitForFilteredFlowCollector(collector))
}
