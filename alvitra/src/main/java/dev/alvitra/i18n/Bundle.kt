package dev.alvitra.i18n

import java.util.Locale
import java.util.ResourceBundle

/**
 * A set of translations: the [fileFormat] file named [name] (its dots are folders) in [classLoader],
 * whose entries are [messageFormat] patterns. Only properties files of java.text.MessageFormat
 * patterns are read; English is the default locale.
 */
public class Bundle(
	public val name: String,
	public val fileFormat: String,
	public val messageFormat: String,
	private val classLoader: ClassLoader,
) {
	/** The entry for [key], or null when the bundle has none. */
	public fun get(key: String, locale: Locale = Locale.ENGLISH): String? {
		// ResourceBundle caches loaded bundles and falls back through parent locales. It throws
		// MissingResourceException when no bundle named name exists.
		val bundle = ResourceBundle.getBundle(name, locale, classLoader)

		// containsKey also searches parent bundles, so a fallback locale's entry is returned
		// rather than null.
		return if (bundle.containsKey(key)) bundle.getString(key) else null
	}
}
