/*
 * Registers one handler for message-creation events during setup, passing a registration factory
 * together with a relay handler instance.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.message.MessageCreateEvent
import dev.alvitra.core.extensions.Extension
import dev.alvitra.core.extensions.event

class ChatExtension: Extension() {
    override val name = "krapher.minecraft.chat"

    override suspend fun setup() {
        event<MessageCreateEvent>(registration = ::MessageCreateRegistration, body = ChatRelayHandler())
    }
}
