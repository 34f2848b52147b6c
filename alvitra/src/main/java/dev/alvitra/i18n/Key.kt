package dev.alvitra.i18n

import java.text.MessageFormat
import java.util.Locale

/** A translation key; its text is what gets looked up in its [bundle]. */
public class Key(public val key: String, public val bundle: Bundle? = null) {
	/**
	 * Returns a new Key and leaves this one's bundle as it was.
	 */
	public fun withBundle(bundle: Bundle): Key = Key(key, bundle)

	/**
	 * The bundle's entry for this key with [replacements] put into its {0}, {1}… places, or the key's
	 * own text when there is no entry.
	 */
	public fun translate(vararg replacements: Any?): String =
		bundle?.get(key)?.let { MessageFormat(it, Locale.ENGLISH).format(replacements) } ?: key

	/**
	 * Gives the raw key, not its translation, so string templates show the key itself.
	 */
	override fun toString(): String = key
}
