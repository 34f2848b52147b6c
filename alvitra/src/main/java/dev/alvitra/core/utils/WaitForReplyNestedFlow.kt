/*
 * Collecting routes every upstream value through a new WaitForReplyNestedCollector, so the caller
 * receives only MessageCreateEvent values.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitForReplyNestedFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(WaitForReplyNestedCollector(collector))
    }
}
