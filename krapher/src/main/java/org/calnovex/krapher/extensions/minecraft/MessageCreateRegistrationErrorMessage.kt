/*
 * A lazy log message for a message-create handler that failed to register, built from the
 * exception's string form.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.EventHandlerRegistrationException

class MessageCreateRegistrationErrorMessage(private val e: EventHandlerRegistrationException) : () -> Any {
    override fun invoke(): Any =
        "Failed to register event handler - $e"
}
