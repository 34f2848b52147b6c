package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the upstream flow so each collection routes values through a
 * _MessageWaitForMessageInlinedWaitForClosure5Collector.
 */
class _MessageWaitForMessageInlinedWaitForClosure5(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(_MessageWaitForMessageInlinedWaitForClosure5Collector<Any?>(collector))
    }
}
