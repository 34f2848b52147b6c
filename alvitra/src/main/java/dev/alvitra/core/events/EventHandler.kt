package dev.alvitra.core.events

import dev.alvitra.core.checks.types.CheckContextWithCache
import dev.alvitra.core.extensions.Extension
import dev.kord.core.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job

/** Handles events of type [T] for [extension]: its checks in order, then its action if all pass. */
public open class EventHandler<T : Event>(public val extension: Extension) {
	public val checks: MutableList<suspend CheckContextWithCache<T>.() -> Unit> = mutableListOf()
	public var body: (suspend EventContext<T>.() -> Unit)? = null

	/** The listener's job, once registered. */
	public var job: Job? = null

	/** Where the handler's events are handled: the bot's Kord scope, whose failures don't spread. */
	public val coroutineScope: CoroutineScope by lazy {
		// Lazy because kordRef is set only in start, so first use must come after it.
		val kord = extension.bot.kordRef
		// The SupervisorJob is a child of Kord's job: one failing event spares the others, and
		// stopping Kord cancels them all.
		CoroutineScope(kord.coroutineContext + SupervisorJob(kord.coroutineContext.job))
	}

	public fun check(fn: suspend CheckContextWithCache<T>.() -> Unit) {
		checks += fn
	}

	public fun action(fn: suspend EventContext<T>.() -> Unit) {
		body = fn
	}

	/** Runs the checks in order and, if all pass, the action; true when the action ran. */
	public suspend fun call(event: T): Boolean {
		for (check in checks) {
			// Each check gets a fresh context, and the first failure skips the remaining checks
			// and the action.
			if (!CheckContextWithCache(event).apply { check() }.passed) return false
		}
		body?.invoke(EventContext(event))

		return true
	}
}

public class EventContext<T : Event>(public val event: T)
