/*
 * Picks, from Kord's list of Discord locales, the one whose language tag matches the argument
 * text.
 */
package dev.alvitra.core.commands.converters.impl

import dev.alvitra.core.ArgumentParsingException
import dev.alvitra.core.commands.converters.Converter
import dev.alvitra.i18n.generated.CoreTranslations
import dev.kord.common.asJavaLocale
import dev.kord.core.behavior.GuildBehavior
import java.util.Locale

/** One of the locales Discord supports, given by its tag, such as en-US. */
public class SupportedLocaleConverter : Converter<Locale>() {
	/**
	 * Tags are compared ignoring case, so "en-us" matches en-US; the list is rebuilt on every call
	 * and the first match wins.
	 */
	override suspend fun convert(text: String, guild: GuildBehavior?): Locale =
		dev.kord.common.Locale.ALL.map { it.asJavaLocale() }.firstOrNull { it.toLanguageTag().equals(text, ignoreCase = true) }
			?: throw ArgumentParsingException(CoreTranslations.Converters.SupportedLocale.Error.unknown.translate(text))
}
