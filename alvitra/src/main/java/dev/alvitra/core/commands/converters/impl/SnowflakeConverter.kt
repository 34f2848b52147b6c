/*
 * Reads argument text as a Discord id.
 */
package dev.alvitra.core.commands.converters.impl

import dev.alvitra.core.ArgumentParsingException
import dev.alvitra.core.commands.converters.Converter
import dev.alvitra.i18n.generated.CoreTranslations
import dev.kord.common.entity.Snowflake
import dev.kord.core.behavior.GuildBehavior

/** A Discord id. */
public class SnowflakeConverter : Converter<Snowflake>() {
	/**
	 * Accepts any text that parses as an unsigned 64-bit number, so "42" works, while "-1", "abc"
	 * or anything above ULong's maximum fail with the invalid message.
	 */
	override suspend fun convert(text: String, guild: GuildBehavior?): Snowflake =
		text.toULongOrNull()?.let(::Snowflake)
			?: throw ArgumentParsingException(CoreTranslations.Converters.Snowflake.Error.invalid.translate(text))
}
