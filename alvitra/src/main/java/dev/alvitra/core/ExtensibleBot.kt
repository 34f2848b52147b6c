package dev.alvitra.core

import dev.alvitra.core.commands.application.slash.SlashCommand
import dev.alvitra.core.extensions.Extension
import dev.kord.common.Color
import dev.kord.core.Kord
import dev.kord.core.entity.interaction.SubCommand
import dev.kord.core.event.Event
import dev.kord.core.event.interaction.ChatInputCommandInteractionCreateEvent
import dev.kord.core.on
import dev.kord.gateway.DefaultGateway
import dev.kord.gateway.Intent
import dev.kord.gateway.Intents
import dev.kord.gateway.NON_PRIVILEGED
import dev.kord.gateway.PrivilegedIntent
import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import kotlinx.coroutines.flow.Flow

/** Discord's blurple. */
public val DISCORD_BLURPLE: Color = Color(0x5865F2)

/** Discord's red. */
public val DISCORD_RED: Color = Color(0xED4245)

/**
 * A bot made of [extensions]. [discordUrl] is where Discord is reached: Discord itself when null, else
 * a host such as http://127.0.0.1:8090 that serves Discord's REST API under /api/v10 and its gateway at
 * /gateway.
 */
public class ExtensibleBot(
	private val token: String,
	public val extensions: List<Extension>,
	public val discordUrl: String? = null,
) {
	// Shared by the extensions, their commands and their handlers for logging failures.
	public val logger: KLogger = KotlinLogging.logger {}
	// Set only by start; reading it or [events] before then throws.
	public lateinit var kordRef: Kord

	/** Every event Kord receives. */
	public val events: Flow<Event> get() = kordRef.events

	/** Sets the extensions up, registers their slash commands with Discord and logs in, until logged out. */
	@OptIn(PrivilegedIntent::class)
	public suspend fun start() {
		kordRef = Kord(token) {
			if (discordUrl != null) {
				val target = Url(discordUrl)
				httpClient = HttpClient(OkHttp) {
					install(createClientPlugin("DiscordAddress") {
						// Only requests to discord.com are redirected; requests to other hosts
						// pass through unchanged.
						onRequest { request, _ ->
							if (request.url.host == "discord.com") {
								request.url.protocol = target.protocol
								request.url.host = target.host
								request.url.port = target.port
							}
						}
					})
				}
				val gateway = "${if (target.protocol == URLProtocol.HTTPS) "wss" else "ws"}://${target.host}:${target.port}/gateway?v=10&encoding=json"
				gateways { resources, shards -> shards.map { DefaultGateway { client = resources.httpClient; url = gateway } } }
			}
		}

		// Setup runs first because it is what fills each extension's slashCommands.
		for (extension in extensions) {
			extension.bot = this
			extension.setup()
		}

		val commands = extensions.flatMap { it.slashCommands }
		// Names are translated here and again in slashCommand, so both must give the same text.
		kordRef.createGlobalApplicationCommands {
			for (command in commands) input(command.name.translate(), command.description.translate()) { command.register(this) }
		}
		// Listening starts before login, so no interaction arrives unheard.
		kordRef.on<ChatInputCommandInteractionCreateEvent> { slashCommand(commands, this)?.run(this) }

		// Suspends until logged out. GuildMembers and MessageContent are privileged intents and
		// must be enabled for the bot on Discord.
		kordRef.login { intents = Intents.NON_PRIVILEGED + Intent.GuildMembers + Intent.MessageContent }
	}

	/** The command or sub-command an interaction names. */
	private fun slashCommand(commands: List<SlashCommand<*, *>>, event: ChatInputCommandInteractionCreateEvent): SlashCommand<*, *>? {
		val invoked = event.interaction.command
		// With no matching name this returns null, and the interaction gets no answer.
		val command = commands.firstOrNull { it.name.translate() == invoked.rootName } ?: return null

		return if (invoked is SubCommand) command.subCommands.firstOrNull { it.name.translate() == invoked.name } else command
	}
}
