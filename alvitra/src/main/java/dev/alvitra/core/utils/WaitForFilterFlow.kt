/*
 * Filters nulls out of any upstream flow by sending its elements through WaitForFilterCollector
 * whenever this flow is collected.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class WaitForFilterFlow(
    private val upstream: Flow<*>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(WaitForFilterCollector(collector))
    }
}
