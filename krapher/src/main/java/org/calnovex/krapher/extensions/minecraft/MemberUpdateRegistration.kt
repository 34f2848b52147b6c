/*
 * Subscribes a member-update handler to the bot's events. The flow is buffered without limit and
 * filtered by MemberUpdateFlow. MemberUpdateLauncher then starts each event on the handler's
 * coroutine scope, where MemberUpdateCallback logs the handler's exceptions. Anything that escapes
 * to the flow itself is logged by catch. The job is launched in the Kord scope and stored on the
 * handler.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.guild.MemberUpdateEvent
import dev.alvitra.core.events.EventHandler
import dev.alvitra.core.extensions.Extension
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MemberUpdateRegistration(
	private val eventHandler: EventHandler<MemberUpdateEvent>,
	private val extension: Extension,
) : () -> Unit {
	override fun invoke() {
		val bot = extension.bot
		val consumer = MemberUpdateCallback(eventHandler, bot)
		eventHandler.job = MemberUpdateFlow(
			bot.events.buffer(Channel.UNLIMITED),
		)
			.onEach(MemberUpdateLauncher(bot, true, eventHandler.coroutineScope, consumer))
			.catch { exception ->
				bot.logger.error(exception, EventConsumerErrorMessage(consumer))
			}.launchIn(bot.kordRef)
	}
}
