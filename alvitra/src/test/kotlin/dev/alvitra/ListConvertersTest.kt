/*
 * Checks the list converter builders by taking each through the steps a command would: name it,
 * validate it, build it against empty Arguments and parse a whitespace-separated string. A good
 * parse returns the typed list; a failure surfaces as ArgumentParsingException, whose message is
 * compared with the expected text.
 */
package dev.alvitra

import dev.alvitra.core.ArgumentParsingException
import dev.alvitra.core.InvalidArgumentException
import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.commands.converters.builders.ListConverterBuilder
import dev.alvitra.core.commands.converters.impl.ListSerializedConverterBuilder
import dev.alvitra.core.commands.converters.impl.ListSnowflakeConverterBuilder
import dev.alvitra.core.commands.converters.impl.ListStringConverterBuilder
import dev.alvitra.core.commands.converters.impl.ListSupportedLocaleConverterBuilder
import dev.alvitra.i18n.Key
import dev.alvitra.i18n.generated.CoreTranslations
import dev.kord.common.entity.Snowflake
import java.util.Locale
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer

class ListConvertersTest {
	/**
	 * Fills name and description before validateArgument so validation sees them; the builder is
	 * changed in place.
	 */
	private fun <T> parse(builder: ListConverterBuilder<T>, text: String): List<T> = runBlocking {
		builder.name = Key("list")
		builder.description = Key("list")
		builder.validateArgument()
		builder.build(Arguments()).parse(text)
	}

	private fun error(builder: ListConverterBuilder<*>, text: String): String =
		assertFailsWith<ArgumentParsingException> { parse(builder, text) }.message

	@Test
	fun `snowflakes are parsed per item and a bad item fails the list unless errors are ignored`() {
		// Leading, trailing and repeated spaces give no empty items: " 1  22 " parses to 1 and 22.
		assertEquals(listOf(Snowflake(1u), Snowflake(22u)), parse(ListSnowflakeConverterBuilder(), " 1  22 "))
		assertEquals(CoreTranslations.Converters.Snowflake.Error.invalid.translate("x"), error(ListSnowflakeConverterBuilder(), "1 x"))
		// With ignoreErrors the bad item "x" is dropped and the good ones are kept.
		assertEquals(listOf(Snowflake(1u)), parse(ListSnowflakeConverterBuilder().apply { ignoreErrors = true }, "1 x"))
	}

	@Test
	fun `strings are held to their bounds`() {
		// A lambda, so each call gets its own builder.
		val bounded = { ListStringConverterBuilder().apply { minLength = 2; maxLength = 3 } }
		assertEquals(listOf("ab", "abc"), parse(bounded(), "ab abc"))
		assertEquals("\"abcd\" is longer than 3 characters.", error(bounded(), "ab abcd"))
		assertEquals("\"a\" is shorter than 2 characters.", error(bounded(), "a"))
	}

	@Test
	fun `locales must be ones Discord supports`() {
		assertEquals(listOf(Locale.US, Locale("es", "419")), parse(ListSupportedLocaleConverterBuilder(), "en-US es-419"))
		// "fr" passes; the error names the item that failed, "en-ZZ".
		assertEquals("\"en-ZZ\" is not a locale Discord supports.", error(ListSupportedLocaleConverterBuilder(), "fr en-ZZ"))
	}

	@Test
	fun `serialized items are JSON and need a type name`() {
		val numbers = { ListSerializedConverterBuilder(Int.serializer()).apply { typeName = Key("number") } }
		assertEquals(listOf(1, 2), parse(numbers(), "1 2"))
		// Each item is read as JSON; "[1" is not a number, so the whole list fails.
		assertEquals("Cannot read \"[1\" as a number.", error(numbers(), "1 [1"))
		// Without typeName the builder fails with InvalidArgumentException instead of a parsing
		// error.
		assertFailsWith<InvalidArgumentException> { parse(ListSerializedConverterBuilder(Int.serializer()), "1") }
	}

	@Test
	fun `the validator sees the parsed list`() {
		var seen: List<String>? = null
		parse(ListStringConverterBuilder().apply { validator = { seen = it } }, "a b")
		assertEquals(listOf("a", "b"), seen)
	}
}
