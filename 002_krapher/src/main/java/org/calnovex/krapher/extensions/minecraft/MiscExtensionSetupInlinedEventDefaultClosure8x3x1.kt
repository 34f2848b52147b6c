package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.Event
import dev.alvitra.core.ExtensibleBot
import kotlinx.coroutines.CoroutineScope

class MiscExtensionSetupInlinedEventDefaultClosure8x3x1(
	private val consumer: suspend (Event) -> Unit,
	private val event: Event,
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
