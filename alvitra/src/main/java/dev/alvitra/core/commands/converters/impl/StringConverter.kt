/*
 * Returns argument text unchanged after checking its length against optional bounds.
 */
package dev.alvitra.core.commands.converters.impl

import dev.alvitra.core.ArgumentParsingException
import dev.alvitra.core.commands.converters.Converter
import dev.alvitra.i18n.generated.CoreTranslations
import dev.kord.core.behavior.GuildBehavior

/** A text, held to [maxLength] and [minLength] where they are set. */
public class StringConverter(public val maxLength: Int? = null, public val minLength: Int? = null) : Converter<String>() {
	override suspend fun convert(text: String, guild: GuildBehavior?): String {
		// Length counts UTF-16 chars; with maxLength 10, an 11-char text fails here before
		// minLength is checked.
		if (maxLength != null && text.length > maxLength) {
			throw ArgumentParsingException(CoreTranslations.Converters.String.Error.Invalid.tooLong.translate(text, maxLength))
		}

		// Both bounds are inclusive: with minLength 2, "a" fails while "ab" passes.
		if (minLength != null && text.length < minLength) {
			throw ArgumentParsingException(CoreTranslations.Converters.String.Error.Invalid.tooShort.translate(text, minLength))
		}

		return text
	}
}
