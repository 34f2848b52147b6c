/*
 * Configures a message handler that relays the chat channel to Minecraft. Its check block limits
 * events to the configured chat channel and to authors that are not bots; the action sends the
 * player name, username, numeric id and text through Kamera's ChatService.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.common.entity.Snowflake
import dev.kord.core.event.message.MessageCreateEvent
import dev.alvitra.core.checks.inChannel
import dev.alvitra.core.checks.isNotBot
import dev.alvitra.core.events.EventHandler
import kotlinx.rpc.withService
import org.calnovex.kamera.api.ChatService
import org.calnovex.krapher.BotInitializer
import org.calnovex.krapher.KameraClient
import org.calnovex.krapher.api.getPlayer

class ChatRelayHandler : suspend (EventHandler<MessageCreateEvent>) -> Unit {
    override suspend fun invoke(handler: EventHandler<MessageCreateEvent>) {
        with(handler) {
            check {
                inChannel(Snowflake(BotInitializer.config.chat))
                isNotBot()
                passIf(event.message.author?.isBot == false && event.message.author?.isBot != null)
            }

            action {
                // Messages with no member, from a bot or from another channel send nothing,
                // whatever the checks let through.
                event.member?.let { author ->
                    if (!author.isBot) {
                        if (event.message.channelId == Snowflake(BotInitializer.config.chat)) {
                            val name = getPlayer(author).name
                            KameraClient.get().withService<ChatService>()
                                .sendMessage(
                                    name,
                                    author.username,
                                    author.id.value,
                                    event.message.content
                                )
                        }
                    }
                }
            }
        }
    }
}
