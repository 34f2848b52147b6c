/*
 * Drops nulls and passes every other value to the wrapped collector; the is-check narrows value to
 * a non-null type so that downstream accepts it.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.FlowCollector

public class WaitForFilterCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only non-null values are passed on
        if (value is Any) {
            downstream.emit(value)
        }
    }
}
