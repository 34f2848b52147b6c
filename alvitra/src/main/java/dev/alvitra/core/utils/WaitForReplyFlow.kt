/*
 * Each collect call wraps the given collector in a new WaitForReplyCollector, filtering upstream
 * values down to MessageCreateEvent.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaitForReplyFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(WaitForReplyCollector(collector))
    }
}
