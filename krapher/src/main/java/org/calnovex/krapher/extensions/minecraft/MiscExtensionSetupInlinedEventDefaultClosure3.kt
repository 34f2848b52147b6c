package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.events.EventHandler
import dev.alvitra.core.extensions.Extension
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MiscExtensionSetupInlinedEventDefaultClosure3(
	private val eventHandler: EventHandler<*>,
	private val extension: Extension,
) : () -> Unit {
	override fun invoke() {
		val bot = extension.bot
		val consumer = MiscExtensionSetupInlinedEventDefaultClosure3x1(eventHandler, bot)
		// Events are buffered without limit so a slow handler never blocks the shared event flow;
		// the job is stored on the handler so it can be cancelled later.
		eventHandler.job = MiscExtensionSetupInlinedEventDefaultClosure3x2(
			bot.events.buffer(Int.MAX_VALUE),
		)
			.onEach(MiscExtensionSetupInlinedEventDefaultClosure3x3(bot, true, eventHandler.coroutineScope, consumer))
			.catch { exception ->
				bot.logger.error(exception, MiscExtensionSetupInlinedEventDefaultClosure8x3x2(consumer))
			}.launchIn(bot.kordRef)
	}
}
