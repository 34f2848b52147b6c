/*
 * Runs the member-update handler and catches any Exception it throws. The exception is logged
 * through the bot's logger together with the extension name, the event type and its package, and
 * the handler, instead of being passed on.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.guild.MemberUpdateEvent
import dev.alvitra.core.ExtensibleBot
import dev.alvitra.core.events.EventHandler

class MemberUpdateCallback(
	private val handler: EventHandler<MemberUpdateEvent>,
	private val bot: ExtensibleBot,
) : suspend (MemberUpdateEvent) -> Unit {
	override suspend fun invoke(event: MemberUpdateEvent) {
		try {
			handler.call(event)
		} catch (exception: Exception) {
			bot.logger.error(exception) {
				"Exception thrown by event handler in '${handler.extension.name}' extension - " +
					"Event type is ${MemberUpdateEvent::class.simpleName} " +
					"(from ${MemberUpdateEvent::class.java.packageName}); " +
					"handler is $handler"
			}
		}
	}
}
