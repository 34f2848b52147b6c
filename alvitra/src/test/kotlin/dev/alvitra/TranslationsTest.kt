/*
 * Checks that a generated key fills its placeholder from translate's arguments, and that a key
 * with no entry, generated or made by hand, translates to its own key text.
 */
package dev.alvitra

import dev.alvitra.i18n.Key
import dev.alvitra.i18n.generated.CoreTranslations
import kotlin.test.Test
import kotlin.test.assertEquals

class TranslationsTest {
	@Test
	fun `a key translates to its entry with values put in, or to its own text`() {
		assertEquals("\"x\" is not a Discord id.", CoreTranslations.Converters.Snowflake.Error.invalid.translate("x"))
		assertEquals("converters.color.error.unknown", CoreTranslations.Converters.Color.Error.unknown.translate())
		assertEquals("no.bundle", Key("no.bundle").translate())
	}
}
