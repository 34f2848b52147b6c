/*
 * Holds the keys an argument is registered and parsed under. validateArgument rejects a builder
 * where either key was never set.
 */
package dev.alvitra.core.commands.converters.builders

import dev.alvitra.core.InvalidArgumentException
import dev.alvitra.i18n.Key

/** The name and description an argument is added under. */
public open class ConverterBuilder {
	public lateinit var name: Key
	public lateinit var description: Key

	/**
	 * Name is checked before description, so a builder missing both reports the name.
	 */
	public open fun validateArgument() {
		if (!::name.isInitialized) throw InvalidArgumentException(this, "Required field not provided: name")
		if (!::description.isInitialized) throw InvalidArgumentException(this, "Required field not provided: description")
	}
}
