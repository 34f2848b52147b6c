package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that yields only the non-null values of the upstream flow; an empty upstream completes
 * without emitting anything.
 */
public class _KordWaitForInvokeSuspendInlinedFilterIsInstanceClosure9x1(
    private val upstream: Flow<*>,
) : Flow<Any> {
    override suspend fun collect(
        collector: FlowCollector<Any>,
    ) {
        val downstream = WaitForFilterCollector9(collector)

        upstream.collect(downstream)
    }
}
