package dev.alvitra.core.extensions

import dev.alvitra.core.EventHandlerRegistrationException
import dev.alvitra.core.ExtensibleBot
import dev.alvitra.core.InvalidEventHandlerException
import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.commands.application.slash.EphemeralSlashCommand
import dev.alvitra.core.commands.application.slash.PublicSlashCommand
import dev.alvitra.core.commands.application.slash.SlashCommand
import dev.alvitra.core.components.forms.ModalForm
import dev.alvitra.core.events.EventHandler
import dev.kord.core.event.Event
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** A part of a bot: its event handlers and slash commands, added by [setup]. */
public abstract class Extension {
	public abstract val name: String
	/**
	 * Set by ExtensibleBot.start just before setup runs.
	 */
	public lateinit var bot: ExtensibleBot
	public val slashCommands: MutableList<SlashCommand<*, *>> = mutableListOf()

	public abstract suspend fun setup()

	/** Adds a slash command, such as a group of sub-commands, acknowledged ephemerally. */
	public suspend fun ephemeralSlashCommand(
		body: suspend EphemeralSlashCommand<Arguments, ModalForm>.() -> Unit,
	): EphemeralSlashCommand<Arguments, ModalForm> =
		EphemeralSlashCommand<Arguments, ModalForm>(this, ::Arguments).also { it.body(); slashCommands += it }

	/** Adds a slash command, such as a group of sub-commands, acknowledged publicly. */
	public suspend fun publicSlashCommand(
		body: suspend PublicSlashCommand<Arguments, ModalForm>.() -> Unit,
	): PublicSlashCommand<Arguments, ModalForm> =
		PublicSlashCommand<Arguments, ModalForm>(this, ::Arguments).also { it.body(); slashCommands += it }
}

/**
 * Adds a handler of the bot's events of type [T]: made by [constructor], set up by [body] and hooked up to
 * the bot's events by the listener that [registration] makes of it (by default, each event of type [T]
 * handled on its own coroutine in the handler's scope, what the handler throws logged).
 */
public suspend inline fun <reified T : Event> Extension.event(
	noinline constructor: (Extension) -> EventHandler<T> = { EventHandler(it) },
	noinline registration: ((EventHandler<T>, Extension) -> () -> Unit)? = null,
	noinline body: suspend EventHandler<T>.() -> Unit,
): EventHandler<T> = event(T::class, constructor, registration, body)

public suspend fun <T : Event> Extension.event(
	type: KClass<T>,
	constructor: (Extension) -> EventHandler<T>,
	registration: ((EventHandler<T>, Extension) -> () -> Unit)?,
	body: suspend EventHandler<T>.() -> Unit,
): EventHandler<T> {
	// The body configures the handler before anything is validated or registered.
	val handler = constructor(this)
	handler.body()

	// Failures are logged rather than thrown, so one bad handler doesn't stop setup; the handler
	// is still returned, unregistered.
	try {
		if (handler.body == null) throw InvalidEventHandlerException("The event handler has no action")

		// The registration returns a starter function, which is called at once.
		try {
			(registration?.invoke(handler, this) ?: defaultListener(handler, type))()
		} catch (e: Exception) {
			throw EventHandlerRegistrationException(e)
		}
	} catch (e: Exception) {
		bot.logger.error(e) { "Failed to register event handler - $e" }
	}

	return handler
}

/**
 * The unlimited buffer keeps a slow handler from holding back Kord's event flow. Each event gets
 * its own coroutine, so events may be handled concurrently and out of order.
 */
private fun <T : Event> defaultListener(handler: EventHandler<T>, type: KClass<T>): () -> Unit = {
	val bot = handler.extension.bot

	handler.job = bot.events.buffer(Channel.UNLIMITED).filterIsInstance(type).onEach { event ->
		handler.coroutineScope.launch {
			// Failures are caught per event, so the listener keeps collecting after a handler
			// throws.
			try {
				handler.call(event)
			} catch (e: Exception) {
				bot.logger.error(e) {
					"Exception thrown by event handler in '${handler.extension.name}' extension - Event type is ${type.simpleName}; handler is $handler"
				}
			}
		}
	}.launchIn(bot.kordRef)
}
