package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the upstream flow so each collection routes values through a
 * WaitForMessageCollector.
 */
class WaitForMessageFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new wrapper per call binds it to this collector only, so separate collections never
        // share one.
        upstream.collect(WaitForMessageCollector<Any?>(collector))
    }
}
