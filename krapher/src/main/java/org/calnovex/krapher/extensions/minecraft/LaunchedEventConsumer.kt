/*
 * Launch block that runs the consumer on one event and logs any Throwable it throws, naming the
 * consumer, so the failure ends inside the launched coroutine.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.Event
import dev.alvitra.core.ExtensibleBot
import kotlinx.coroutines.CoroutineScope

class LaunchedEventConsumer<T : Event>(
	private val consumer: suspend (T) -> Unit,
	private val event: T,
	private val bot: ExtensibleBot,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		try {
			consumer(event)
		} catch (t: Throwable) {
			@Suppress("ForbiddenMethodCall")
			bot.logger.error(t) { "Exception thrown from low-level event handler: $consumer" }
		}
	}
}
