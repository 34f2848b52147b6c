/*
 * When invoked, produces an error message string that embeds the string form of the consumer.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.Event

private class LowLevelErrorMessage(
    private val consumer: suspend (Event) -> Unit
) : () -> Any {
    override fun invoke(): Any =
        "Exception thrown from low-level event handler: $consumer"
}
