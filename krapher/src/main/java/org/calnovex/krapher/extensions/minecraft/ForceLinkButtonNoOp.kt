/*
 * Function object taking nothing; calling it has no effect.
 */
package org.calnovex.krapher.extensions.minecraft

object ForceLinkButtonNoOp : () -> Unit {
    // Does nothing.
    override fun invoke() { }
}
