package org.calnovex.krapher.extensions.minecraft

/**
 * Used where a callback is required but no default behaviour is wanted.
 */
object LookupExtensionSetupInvokeSuspendInlinedEventDefaultClosure2x2 : () -> Unit {
    // Does nothing.
    override fun invoke() { }
}
