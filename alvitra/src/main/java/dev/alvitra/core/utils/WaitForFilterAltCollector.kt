/*
 * Adapts a collector that takes only non-null values so that it can collect from a flow whose
 * elements may be null.
 */
package dev.alvitra.core.utils

import kotlinx.coroutines.flow.FlowCollector

public class WaitForFilterAltCollector(
    private val downstream:
        FlowCollector<Any>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only non-null values are passed on
        if (value is Any) {
            downstream.emit(value)
        }
    }
}
