/*
 * Runs one consumer on one event, logging any Throwable with the bot's logger and swallowing it so
 * that invoke never rethrows.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.Event
import dev.alvitra.core.ExtensibleBot

private class LowLevelEventRunner(
    private val consumer: suspend (Event) -> Unit,
    private val event: Event,
    private val bot: ExtensibleBot,
) {
    suspend operator fun invoke() {
        try {
            consumer(event)
        } catch (t: Throwable) {
            bot.logger.error(t) { "Exception thrown from low-level event handler: $consumer" }
        }
    }
}
