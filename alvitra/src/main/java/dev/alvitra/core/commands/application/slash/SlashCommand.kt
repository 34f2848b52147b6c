/*
 * Slash commands are objects that an extension fills in through check, action and the sub-command
 * builders. register then adds them to Discord's registration, and run answers their invocations.
 * Registration and parsing both translate each argument's name from a fresh arguments() instance.
 * Because of that, the options a command registers are the ones parse looks up, as long as the
 * lambda builds the same arguments every time. The ephemeral and public variants differ only in a
 * flag. It picks how the interaction is deferred and how follow-ups are sent.
 */
package dev.alvitra.core.commands.application.slash

import dev.alvitra.core.ArgumentParsingException
import dev.alvitra.core.checks.types.CheckContextWithCache
import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.components.forms.ModalForm
import dev.alvitra.core.extensions.Extension
import dev.alvitra.i18n.Key
import dev.alvitra.i18n.generated.CoreTranslations
import dev.kord.common.annotation.KordUnsafe
import dev.kord.core.behavior.interaction.respondEphemeral
import dev.kord.core.behavior.interaction.response.FollowupPermittingInteractionResponseBehavior
import dev.kord.core.behavior.interaction.response.createEphemeralFollowup
import dev.kord.core.behavior.interaction.response.createPublicFollowup
import dev.kord.core.entity.Member
import dev.kord.core.entity.interaction.GuildChatInputCommandInteraction
import dev.kord.core.event.interaction.ChatInputCommandInteractionCreateEvent
import dev.kord.rest.builder.interaction.BaseInputChatBuilder
import dev.kord.rest.builder.interaction.RootInputChatBuilder
import dev.kord.rest.builder.interaction.subCommand
import dev.kord.rest.builder.message.create.FollowupMessageCreateBuilder

/**
 * A slash command, or a group of [subCommands], whose options are the [arguments] it makes. When run,
 * its checks go first, and a failing one answers with its message; then it is acknowledged (ephemerally
 * or publicly), its options are parsed and its action runs.
 */
public abstract class SlashCommand<A : Arguments, M : ModalForm>(
	private val extension: Extension,
	public val arguments: () -> A,
	private val ephemeral: Boolean,
) {
	/**
	 * Must be set before registration or running, since both translate it; the bot also matches it
	 * against the invoked command's name.
	 */
	public lateinit var name: Key
	public lateinit var description: Key
	/**
	 * Each check runs on a fresh context of its own, and the first one that fails stops run.
	 */
	public val checks: MutableList<suspend CheckContextWithCache<ChatInputCommandInteractionCreateEvent>.() -> Unit> = mutableListOf()
	public var body: (suspend SlashCommandContext<A>.() -> Unit)? = null
	/**
	 * A command with sub-commands registers only these, so its own arguments are then not offered
	 * as options.
	 */
	public val subCommands: MutableList<SlashCommand<*, *>> = mutableListOf()

	public fun check(fn: suspend CheckContextWithCache<ChatInputCommandInteractionCreateEvent>.() -> Unit) {
		checks += fn
	}

	/**
	 * Each call replaces the previous action instead of adding one.
	 */
	public fun action(fn: suspend SlashCommandContext<A>.() -> Unit) {
		body = fn
	}

	/**
	 * The sub-command's body runs before the sub-command is added, so its name and description are
	 * set by the time register reads them.
	 */
	public suspend fun <B : Arguments> ephemeralSubCommand(arguments: () -> B, body: suspend EphemeralSlashCommand<B, ModalForm>.() -> Unit) {
		subCommands += EphemeralSlashCommand<B, ModalForm>(extension, arguments).apply { body() }
	}

	public suspend fun <B : Arguments> publicSubCommand(arguments: () -> B, body: suspend PublicSlashCommand<B, ModalForm>.() -> Unit) {
		subCommands += PublicSlashCommand<B, ModalForm>(extension, arguments).apply { body() }
	}

	/** Adds this command's sub-commands, or else its own options, to its registration. */
	internal fun register(builder: RootInputChatBuilder) {
		if (subCommands.isEmpty()) return options(builder)

		for (sub in subCommands) builder.subCommand(sub.name.translate(), sub.description.translate()) { sub.options(this) }
	}

	/**
	 * Builds a fresh arguments instance just to read its converters; each converter picks its own
	 * option type, text by default.
	 */
	private fun options(builder: BaseInputChatBuilder) {
		for (arg in arguments().args) arg.converter.option(builder, arg.name.translate(), arg.description.translate())
	}

	@OptIn(KordUnsafe::class)
	internal suspend fun run(event: ChatInputCommandInteractionCreateEvent) {
		for (check in checks) {
			val context = CheckContextWithCache(event).apply { check() }
			if (!context.passed) {
				// A failed check is answered before any deferral, so this is the interaction's
				// first and only response; without a message, a generic text is used.
				event.interaction.respondEphemeral { content = context.message ?: CoreTranslations.Checks.failedWithoutMessage.translate() }
				return
			}
		}

		// Deferring acknowledges the interaction, and every later reply is a follow-up on this
		// response.
		val response = if (ephemeral) event.interaction.deferEphemeralResponseUnsafe() else event.interaction.deferPublicResponseUnsafe()
		// A new instance per run, so one invocation's parsed values sit in its own converters when
		// the lambda builds new ones.
		val arguments = arguments()
		try {
			// Null outside a guild, so a MemberConverter then finds no one.
			val guild = (event.interaction as? GuildChatInputCommandInteraction)?.guild
			// Each option value is turned into text with toString and is parsed by the argument
			// registered under the same name.
			arguments.parse(event.interaction.command.options.mapValues { it.value.value.toString() }, guild)
		} catch (e: ArgumentParsingException) {
			// Parse errors are always sent ephemerally, even for a public command.
			response.createEphemeralFollowup { content = e.message }
			return
		}

		try {
			body?.invoke(SlashCommandContext(event, arguments, response, ephemeral))
		} catch (e: Exception) {
			// The exception is logged with the command and extension names, and the user sees a
			// generic error instead of the exception text.
			extension.bot.logger.error(e) { "Exception thrown by the action of /${name.translate()} in '${extension.name}' extension" }
			response.createEphemeralFollowup { content = CoreTranslations.Commands.Error.user.translate() }
		}
	}
}

public class EphemeralSlashCommand<A : Arguments, M : ModalForm>(extension: Extension, arguments: () -> A) :
	SlashCommand<A, M>(extension, arguments, true)

public class PublicSlashCommand<A : Arguments, M : ModalForm>(extension: Extension, arguments: () -> A) :
	SlashCommand<A, M>(extension, arguments, false)

/** What an action sees: the [event], its parsed [arguments], and a way to [respond]. */
public class SlashCommandContext<A : Arguments>(
	public val event: ChatInputCommandInteractionCreateEvent,
	public val arguments: A,
	private val response: FollowupPermittingInteractionResponseBehavior,
	private val ephemeral: Boolean,
) {
	/** The member who ran the command, outside DMs. */
	public val member: Member? get() = (event.interaction as? GuildChatInputCommandInteraction)?.user

	/** Sends a follow-up message, ephemeral when the command is. */
	public suspend fun respond(builder: suspend FollowupMessageCreateBuilder.() -> Unit) {
		// The follow-up kind follows the command's flag, so every reply of one command is either
		// ephemeral or public.
		if (ephemeral) response.createEphemeralFollowup { builder() } else response.createPublicFollowup { builder() }
	}
}
