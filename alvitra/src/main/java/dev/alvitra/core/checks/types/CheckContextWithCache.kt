package dev.alvitra.core.checks.types

import dev.kord.core.event.Event

/** What a check decides about an [event]: it passes unless something fails it; the first failure's message is kept. */
public class CheckContextWithCache<out T : Event>(public val event: T) {
	/**
	 * Starts true and, once false, never turns back.
	 */
	public var passed: Boolean = true
		private set
	public var message: String? = null
		private set

	/**
	 * Only the first failure counts; later calls change neither [passed] nor its message.
	 */
	public fun fail(message: String? = null) {
		if (passed) {
			passed = false
			this.message = message
		}
	}

	public fun passIf(condition: Boolean, message: String? = null): Unit = failIf(!condition, message)

	public fun failIf(condition: Boolean, message: String? = null) {
		if (condition) fail(message)
	}

	public fun failIfNot(condition: Boolean, message: String? = null): Unit = failIf(!condition, message)
}
