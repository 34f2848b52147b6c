/*
 * Relays one Discord message to the Minecraft chat through Kamera's ChatService. Messages with no
 * member or from a bot are dropped; otherwise the player name, username, numeric id and text are
 * sent. The channel is not checked here.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.events.EventContext
import dev.kord.core.event.message.MessageCreateEvent
import kotlinx.rpc.withService
import org.calnovex.kamera.api.ChatService
import org.calnovex.krapher.KameraClient
import org.calnovex.krapher.api.getPlayer

// Forwards a non-bot member's message, with their player name, to the chat service.
class ChatRelayAction : suspend (EventContext<MessageCreateEvent>) -> Unit {
    override suspend fun invoke(action: EventContext<MessageCreateEvent>) {
        val member = action.event.member ?: return
        if (member.isBot) return
        val username = getPlayer(member).name
        KameraClient.get().withService<ChatService>().sendMessage(username, member.username, member.id.value, action.event.message.content)
    }
}
