/*
 * Collecting this flow collects upstream through WaitForFilterAltCollector, so the collector sees
 * each upstream element except nulls, in order.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class WaitForFilterAltFlow(
    private val upstream: Flow<*>,
) : Flow<Any> {
    override suspend fun collect(
        collector: FlowCollector<Any>,
    ) {
        upstream.collect(WaitForFilterAltCollector(collector))
    }
}
