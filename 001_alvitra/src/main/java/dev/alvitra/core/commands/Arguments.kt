package dev.alvitra.core.commands

import dev.alvitra.core.commands.converters.Converter
import dev.alvitra.i18n.Key

/** The arguments of a command: each converter with the name and description it was added under. */
public open class Arguments {
	public class Argument(public val name: Key, public val description: Key, public val converter: Converter<*>)

	public val args: MutableList<Argument> = mutableListOf()

	public fun <C : Converter<*>> arg(name: Key, description: Key, converter: C): C {
		args += Argument(name, description, converter)

		return converter
	}
}
