/*
 * Builds a list argument of Locale values by wrapping a SupportedLocaleConverter with toList,
 * using the negated ignoreErrors flag and the validator, then passing it to Arguments.arg.
 */
package dev.alvitra.core.commands.converters.impl

import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.commands.converters.ListConverter
import dev.alvitra.core.commands.converters.builders.ListConverterBuilder
import java.util.Locale

public class ListSupportedLocaleConverterBuilder : ListConverterBuilder<Locale>() {
	override fun build(arguments: Arguments): ListConverter<Locale> =
		arguments.arg(
			name,
			description,

			SupportedLocaleConverter()
				.toList(!ignoreErrors, validator = validator)
				.withBuilder(this)
		)
}
