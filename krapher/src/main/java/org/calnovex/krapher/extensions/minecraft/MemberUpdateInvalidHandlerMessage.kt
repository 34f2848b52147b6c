/*
 * A lazy log message for an invalid member-update handler, built from the exception's string form.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.InvalidEventHandlerException

class MemberUpdateInvalidHandlerMessage(
	private val e: InvalidEventHandlerException,
) : () -> Any {
	override fun invoke() = "Failed to register event handler - $e"
}
