/*
 * A lazy log message for a member-update handler that failed to register, built from the
 * exception's string form.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.EventHandlerRegistrationException

class MemberUpdateRegistrationErrorMessage(
	private val e: EventHandlerRegistrationException,
) : () -> Any {
	override fun invoke() = "Failed to register event handler - $e"
}
