/*
 * A lazy log message for an invalid message-create handler, built from the exception's string
 * form.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.InvalidEventHandlerException

class MessageCreateInvalidHandlerMessage(private val e: InvalidEventHandlerException) : () -> Any {
    override fun invoke(): Any =
        "Failed to register event handler - $e"
}
