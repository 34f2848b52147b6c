package org.calnovex.krapher.api

import java.net.URI
import java.util.Base64
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.calnovex.krapher.BotInitializer
import org.calnovex.krapher.logger

/**
 * A Minecraft player's profile
 * @property textures The decoded textures property: the skin, with its model
 **/
data class McPlayer(
    val uuid: Uuid,
    val name: String,
    val textures: PropertiesValue?,
)

/** The session server's answer: [id] is the UUID without dashes; each property is a name and a base64 value. */
@Serializable
private class SessionProfile(val id: String, val name: String, val properties: List<Map<String, String>> = emptyList())

private val json = Json { ignoreUnknownKeys = true }

/**
 * Tries to get a [McPlayer] from the session server by UUID; null when it knows none.
 **/
fun getMcPlayer(uuid: Uuid): McPlayer? = try {
    // toHexString gives the 32-digit form without dashes that the profile path uses.
    val response = URI.create("${BotInitializer.config.sessionServer}/session/minecraft/profile/${uuid.toHexString()}").toURL().readText()
    // A blank answer means the server knows no such player.
    if (response.isBlank()) {
        null
    } else {
        val profile = json.decodeFromString<SessionProfile>(response)
        // The textures value is base64 of a JSON object decoded into PropertiesValue, and without
        // that property textures is null.
        val textures = profile.properties.find { it["name"] == "textures" }?.get("value")
            ?.let { json.decodeFromString<PropertiesValue>(String(Base64.getDecoder().decode(it))) }
        // parseHex because the session server's id has no dashes.
        McPlayer(Uuid.parseHex(profile.id), profile.name, textures)
    }
} catch (e: Exception) {
    // Any failure, whether network, HTTP status or JSON, is logged and turned into null instead of
    // thrown.
    logger.warn("Something went wrong while fetching Minecraft profile for UUID: $uuid")
    e.printStackTrace()
    null
}
