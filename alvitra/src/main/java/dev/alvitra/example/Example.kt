/*
 * Drives four list builders outside Discord. Each builder is named, validated and built against
 * one Arguments. The resulting list then parses the command-line text at its index directly, with
 * no guild.
 */
package dev.alvitra.example

import dev.alvitra.core.ArgumentParsingException
import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.commands.converters.impl.ListSerializedConverterBuilder
import dev.alvitra.core.commands.converters.impl.ListSnowflakeConverterBuilder
import dev.alvitra.core.commands.converters.impl.ListStringConverterBuilder
import dev.alvitra.core.commands.converters.impl.ListSupportedLocaleConverterBuilder
import dev.alvitra.core.utils.WaitForNonNullFlow
import dev.alvitra.core.utils.component6
import dev.alvitra.i18n.Key
import dev.alvitra.i18n.generated.CoreTranslations
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.serialization.builtins.serializer

/**
 * Parses its four command-line texts as a list of Discord ids, of words of 2 to 10 letters, of
 * Discord locales and of JSON numbers, printing each list or the error.
 */
suspend fun main(args: Array<String>) {
	// Shared by every build call; the lists are parsed below directly rather than through
	// Arguments.parse.
	val arguments = Arguments()
	val builders = listOf(
		ListSnowflakeConverterBuilder(),
		ListStringConverterBuilder().apply { minLength = 2; maxLength = 10 },
		ListSupportedLocaleConverterBuilder(),
		ListSerializedConverterBuilder(Int.serializer()).apply { typeName = CoreTranslations.Converters.Number.signatureType },
	)

	builders.forEachIndexed { index, builder ->
		builder.name = Key("list$index")
		// These keys have no bundle, so translate returns the key itself, such as list0 for the
		// first builder.
		builder.description = Key("list$index")
		// Must come after name and description are set, or it throws InvalidArgumentException.
		builder.validateArgument()

		val list = builder.build(arguments)
		// An absent text is read as empty and splits into no items; a parse error is printed as
		// its message.
		println(try { list.parse(args.getOrElse(index) { "" }) } catch (e: ArgumentParsingException) { e.message })
	}

	println(WaitForNonNullFlow(flowOf(1, null, 2)).toList())

	// Kotlin's standard library gives lists only component1 to component5, so the sixth binding
	// relies on the imported component6; this prints 1..6.
	val (first, _, _, _, _, sixth) = (1..6).toList()
	println("$first..$sixth")
}
