/*
 * Decodes argument text as JSON with a given serializer and turns decoding errors into parse
 * errors the user sees.
 */
package dev.alvitra.core.commands.converters.impl

import dev.alvitra.core.ArgumentParsingException
import dev.alvitra.core.commands.converters.Converter
import dev.alvitra.i18n.Key
import dev.alvitra.i18n.generated.CoreTranslations
import dev.kord.core.behavior.GuildBehavior
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** A JSON value read with [serializer]; [typeName] names its type in errors. */
public class SerializedConverter<T>(public val typeName: Key, public val serializer: KSerializer<T>) : Converter<T>() {
	override suspend fun convert(text: String, guild: GuildBehavior?): T =
		try {
			// Uses the default Json configuration; with Int's serializer, "42" gives 42 while
			// "4.2" throws.
			Json.decodeFromString(serializer, text)
		} catch (e: IllegalArgumentException) {
			// The message names both the rejected text and the translated type name.
			throw ArgumentParsingException(CoreTranslations.Converters.Serialized.error.translate(text, typeName.translate()))
		}
}
