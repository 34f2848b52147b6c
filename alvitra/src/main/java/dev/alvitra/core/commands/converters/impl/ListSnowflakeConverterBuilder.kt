/*
 * Builds a list argument of Snowflake values by wrapping a SnowflakeConverter with toList, passing
 * the negated ignoreErrors flag and the validator, then registering it through Arguments.arg.
 */
package dev.alvitra.core.commands.converters.impl

import dev.kord.common.entity.Snowflake
import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.commands.converters.ListConverter
import dev.alvitra.core.commands.converters.builders.ListConverterBuilder

public class ListSnowflakeConverterBuilder : ListConverterBuilder<Snowflake>() {
	override fun build(arguments: Arguments): ListConverter<Snowflake> =
		arguments.arg(
			name,
			description,

			SnowflakeConverter()
				.toList(!ignoreErrors, validator = validator)
				.withBuilder(this)
		)
}
