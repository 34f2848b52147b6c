// Stand-in for Mojang's profile API (api.mojang.com and sessionserver.mojang.com): its two look-ups,
// in Mojang's JSON shapes, for the players of players.json, on 127.0.0.1.
package org.calnovex.stubs

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import kotlin.io.encoding.Base64
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/** A Minecraft account: [uuid] in 32 hex digits, [skin] its skin's URL, [slim] for the slim model. */
@Serializable
class McAccount(val name: String, val uuid: String, val skin: String, val slim: Boolean = false)

class MojangStub(private val players: List<McAccount> = Json.decodeFromString(resource("players.json"))) {
    /**
     * Every request is answered, unlike Mojang's API, which rate-limits callers with 429
     * responses.
     */
    fun start(port: Int) = embeddedServer(CIO, port, "127.0.0.1") {
        routing {
            get("/users/profiles/minecraft/{name}") {
                val player = players.find { it.name.equals(call.parameters["name"], ignoreCase = true) }
                    ?: return@get call.respond(HttpStatusCode.NotFound)
                call.respondText(buildJsonObject { put("id", player.uuid); put("name", player.name) }.toString(), ContentType.Application.Json)
            }
            get("/session/minecraft/profile/{uuid}") {
                val player = players.find { it.uuid == call.parameters["uuid"]!!.replace("-", "").lowercase() }
                    ?: return@get call.respond(HttpStatusCode.NoContent)
                val textures = buildJsonObject {
                    put("timestamp", System.currentTimeMillis())
                    put("profileId", player.uuid)
                    put("profileName", player.name)
                    putJsonObject("textures") {
                        putJsonObject("SKIN") {
                            put("url", player.skin)
                            if (player.slim) putJsonObject("metadata") { put("model", "slim") }
                        }
                    }
                }
                val profile = buildJsonObject {
                    put("id", player.uuid)
                    put("name", player.name)
                    putJsonArray("properties") {
                        add(buildJsonObject { put("name", "textures"); put("value", Base64.encode(textures.toString().toByteArray())) })
                    }
                }
                call.respondText(profile.toString(), ContentType.Application.Json)
            }
        }
    }.start()
}

internal fun resource(name: String): String = MojangStub::class.java.getResource("/$name")!!.readText()
