/*
 * Builds, when called, the log text for a failed registration from the exception's string form.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.EventHandlerRegistrationException

class ButtonInteractionRegistrationErrorMessage(
    private val e: EventHandlerRegistrationException,
) : () -> Any {
    override fun invoke(): Any =
        "Failed to register event handler - $e"
}
