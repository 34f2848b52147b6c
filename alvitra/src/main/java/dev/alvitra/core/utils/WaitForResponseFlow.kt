/*
 * Wraps a flow so that collecting it collects the upstream through a WaitForResponseCollector
 * around the given collector.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitForResponseFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(WaitForResponseCollector(collector))
    }
}
