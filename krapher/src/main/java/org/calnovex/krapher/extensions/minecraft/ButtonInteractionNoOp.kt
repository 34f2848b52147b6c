/*
 * Function object taking nothing; calling it returns Unit with no effect.
 */
package org.calnovex.krapher.extensions.minecraft

object ButtonInteractionNoOp : () -> Unit {
	override fun invoke() = Unit
}
