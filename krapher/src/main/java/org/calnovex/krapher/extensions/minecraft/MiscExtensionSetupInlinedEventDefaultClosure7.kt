package org.calnovex.krapher.extensions.minecraft

/**
 * No-op default, used where a callback is required but nothing should run.
 */
object MiscExtensionSetupInlinedEventDefaultClosure7 : () -> Unit {
	override fun invoke() = Unit
}
