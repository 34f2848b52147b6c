package org.calnovex.krapher

import dev.alvitra.core.ExtensibleBot
import dev.alvitra.core.scheduling.Scheduler
import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.calnovex.krapher.extensions.minecraft.ChatExtension
import org.calnovex.krapher.extensions.minecraft.CommandExtension
import org.calnovex.krapher.extensions.minecraft.LinkingExtension
import org.calnovex.krapher.extensions.minecraft.LookupExtension
import org.calnovex.krapher.extensions.minecraft.MiscExtension

/**
 * A single logger shared by all of the bot's files.
 */
val logger: KLogger = KotlinLogging.logger("krapher")

/**
 * The bot's settings file. [discord] is Discord's address (Discord itself when absent), [chat] the id of
 * the channel relayed to the Minecraft chat, [moderators] the ids of the moderator roles, [kamera] the
 * Kamera mod's address (ws://host:port/path), and [nicknamePattern] the nickname linked members get,
 * `{name}` standing for their Minecraft name (absent: nicknames are not restricted).
 */
@Serializable
data class KrapherConfig(
    val token: String,
    val discord: String? = null,
    val chat: String,
    val moderators: List<String> = emptyList(),
    val kamera: String,
    val mojangApi: String = "https://api.mojang.com",
    val sessionServer: String = "https://sessionserver.mojang.com",
    val nicknamePattern: String? = null,
)

object BotInitializer {
    // Reading this before main sets it throws UninitializedPropertyAccessException, so
    // KameraClient, lookups and checks must run after main.
    lateinit var config: KrapherConfig
    val scheduler = Scheduler()
}

/** Starts the bot with the settings file named first on the command line. */
suspend fun main(args: Array<String>) {
    // args[0] is required, so a missing argument throws. The default Json is strict, so unknown
    // keys in the file fail decoding.
    BotInitializer.config = Json.decodeFromString(File(args[0]).readText())
    val extensions = listOf(ChatExtension(), CommandExtension(), LinkingExtension(), LookupExtension(), MiscExtension())
    // A null discord address is passed on as it is.
    ExtensibleBot(BotInitializer.config.token, extensions, BotInitializer.config.discord).start()
}
