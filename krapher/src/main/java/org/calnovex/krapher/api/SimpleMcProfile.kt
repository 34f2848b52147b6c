package org.calnovex.krapher.api

import java.net.URI
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.calnovex.krapher.BotInitializer
import org.calnovex.krapher.logger

/**
 * A simplified Minecraft profile
 * @property id The UUID of the player
 * @property name The name of the player
 **/
@Serializable
data class SimpleMcProfile(
    val id: String,
    val name: String,
)

/**
 * Tries to get a [McPlayer] using their username.
 **/
fun getMcPlayer(name: String): McPlayer? = try {
    val uuidResponse = URI.create("${BotInitializer.config.mojangApi}/users/profiles/minecraft/$name").toURL().readText()
    val uuid = Json.decodeFromString<SimpleMcProfile>(uuidResponse).id
    /**
     * Mojang returns the UUID without dashes; the overload taking a Uuid performs the second
     * lookup.
     */
    getMcPlayer(Uuid.parse(uuid))
} catch (e: Exception) {
    // Any failure, including an unknown name, bad JSON or network error, yields null instead of
    // throwing.
    logger.warn("Something went wrong while fetching Minecraft profile for username: $name")
    e.printStackTrace()
    null
}
