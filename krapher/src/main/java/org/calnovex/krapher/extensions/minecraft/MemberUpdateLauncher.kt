package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.guild.MemberUpdateEvent
import dev.alvitra.core.ExtensibleBot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hands each member update to the consumer, on its own coroutine in [scope] when [launch] is set; a
 * failure to do so is logged.
 */
class MemberUpdateLauncher(
	private val bot: ExtensibleBot,
	private val launch: Boolean,
	private val scope: CoroutineScope,
	private val consumer: suspend (MemberUpdateEvent) -> Unit,
) : suspend (MemberUpdateEvent) -> Unit {
	override suspend fun invoke(event: MemberUpdateEvent) {
		try {
			if (launch) {
				// When launch is set, this returns once the coroutine is started. The consumer's
				// own failures are logged by LaunchedEventConsumer.
				scope.launch(block = LaunchedEventConsumer(consumer, event, bot))
			} else {
				consumer(event)
			}
		} catch (t: Throwable) {
			// Catches failures from starting the coroutine or from a direct consumer call.
			bot.logger.error(t, EventConsumerErrorMessage(consumer))
		}
	}
}
