/*
 * Builds a list argument of strings by wrapping a StringConverter in toList and passing the result
 * to Arguments.arg.
 */
package dev.alvitra.core.commands.converters.impl

import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.commands.converters.ListConverter
import dev.alvitra.core.commands.converters.builders.ListConverterBuilder

public class ListStringConverterBuilder : ListConverterBuilder<String>() {
	/**
	 * Both bounds go straight to StringConverter, maxLength first; a null bound is forwarded
	 * unchanged.
	 */
	public var maxLength: Int? = null
	public var minLength: Int? = null

	override fun build(arguments: Arguments): ListConverter<String> =
		arguments.arg(
			name,
			description,

			StringConverter(maxLength, minLength)
				.toList(!ignoreErrors, validator = validator)
				.withBuilder(this),
		)
}
