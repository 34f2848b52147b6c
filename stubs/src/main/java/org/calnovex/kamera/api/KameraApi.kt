// Stand-in for the Kamera mod's API (outside code): only the services and members the bot calls.
package org.calnovex.kamera.api

import kotlin.uuid.Uuid
import kotlinx.rpc.annotations.Rpc
import kotlinx.serialization.Serializable

/** A link between a Minecraft player and a Discord id; pending until the player confirms it in game. */
@Serializable
data class LinkStatus(val uuid: Uuid, val snowflake: ULong, val verified: Boolean)

@Serializable
data class LinkResult(val success: Boolean, val message: String)

@Rpc
interface LinkService {
    suspend fun getLinkStatusBySnowflake(snowflake: ULong): LinkStatus?

    suspend fun getLinkStatusByUuid(uuid: Uuid): LinkStatus?

    /** Opens a pending link; a successful result's message is the code the player confirms it with in game. */
    suspend fun requestLink(uuid: Uuid, snowflake: ULong): LinkResult

    suspend fun unlinkBySnowflake(snowflake: ULong): Boolean

    suspend fun forceVerification(uuid: Uuid, snowflake: ULong): LinkResult
}

@Rpc
interface ChatService {
    suspend fun sendMessage(name: String, username: String, id: ULong, content: String)
}

@Rpc
interface ConsoleService {
    /** Runs a server console command and returns its output. */
    suspend fun runCommand(command: String): String
}
