/*
 * Each collection wraps the caller's collector in a new WaitForMessageNestedCollector, so only
 * upstream MessageCreateEvent values reach it.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitForMessageNestedFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(WaitForMessageNestedCollector(collector))
    }
}
