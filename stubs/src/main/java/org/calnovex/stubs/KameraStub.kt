// Stand-in for the Kamera mod (a Minecraft server mod): its services, kept in memory, served over
// kotlinx-rpc on 127.0.0.1; chat lines and console commands are printed as the server would show them.
package org.calnovex.stubs

import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.routing.routing
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlin.uuid.Uuid
import kotlinx.rpc.krpc.ktor.server.Krpc
import kotlinx.rpc.krpc.ktor.server.rpc
import kotlinx.rpc.krpc.serialization.json.json
import org.calnovex.kamera.api.ChatService
import org.calnovex.kamera.api.ConsoleService
import org.calnovex.kamera.api.LinkResult
import org.calnovex.kamera.api.LinkService
import org.calnovex.kamera.api.LinkStatus

class KameraStub(private val out: (String) -> Unit = ::println) : LinkService, ChatService, ConsoleService {
    /** Links by UUID; a Discord id has at most one. */
    val links = ConcurrentHashMap<Uuid, LinkStatus>()
    private val codes = ConcurrentHashMap<String, Uuid>()

    override suspend fun getLinkStatusBySnowflake(snowflake: ULong) = links.values.firstOrNull { it.snowflake == snowflake }

    override suspend fun getLinkStatusByUuid(uuid: Uuid) = links[uuid]

    override suspend fun requestLink(uuid: Uuid, snowflake: ULong): LinkResult {
        val current = links[uuid]
        if (current != null && current.verified && current.snowflake != snowflake) {
            return LinkResult(false, "$uuid is already linked to another account")
        }
        unlinkBySnowflake(snowflake)
        links[uuid] = LinkStatus(uuid, snowflake, false)
        val code = Random.nextInt(100000, 1000000).toString()
        codes[code] = uuid
        out("kamera: pending link of $uuid to $snowflake, code $code")
        return LinkResult(true, code)
    }

    /** The player's confirmation in game, typed on the console as `link <code>`. */
    fun confirm(code: String) {
        val uuid = codes.remove(code)
        val link = uuid?.let { links.computeIfPresent(it) { _, link -> link.copy(verified = true) } }
        out(if (link != null) "kamera: $uuid confirmed its link to ${link.snowflake}" else "kamera: no pending link has code $code")
    }

    override suspend fun unlinkBySnowflake(snowflake: ULong): Boolean {
        codes.values.removeIf { links[it]?.snowflake == snowflake }
        return links.values.removeIf { it.snowflake == snowflake }
    }

    override suspend fun forceVerification(uuid: Uuid, snowflake: ULong): LinkResult {
        unlinkBySnowflake(snowflake)
        links[uuid] = LinkStatus(uuid, snowflake, true)
        out("kamera: forced the link of $uuid to $snowflake")
        return LinkResult(true, "Linked $uuid to <@$snowflake>.")
    }

    override suspend fun sendMessage(name: String, username: String, id: ULong, content: String) =
        out("kamera chat: [Discord] <$name> $content   (from $username, $id)")

    override suspend fun runCommand(command: String): String {
        out("kamera console: /$command")
        return "Ran /$command"
    }

    /** Serves the services at ws://127.0.0.1:[port]/kamera. */
    fun start(port: Int) = embeddedServer(CIO, port, "127.0.0.1") {
        install(Krpc)
        routing {
            rpc("/kamera") {
                rpcConfig { serialization { json() } }
                registerService<LinkService> { this@KameraStub }
                registerService<ChatService> { this@KameraStub }
                registerService<ConsoleService> { this@KameraStub }
            }
        }
    }.start()
}
