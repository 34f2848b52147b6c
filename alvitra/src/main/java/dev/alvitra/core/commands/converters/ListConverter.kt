package dev.alvitra.core.commands.converters

import dev.alvitra.core.ArgumentParsingException
import dev.alvitra.core.commands.converters.builders.ListConverterBuilder
import dev.kord.core.behavior.GuildBehavior

/**
 * Parses each whitespace-separated item of a text with [single]; a bad item fails the whole list when
 * [raiseErrors] is set and is left out otherwise. The [validator] sees the parsed list.
 */
public class ListConverter<T>(
	public val single: Converter<T>,
	public val raiseErrors: Boolean,
	public val validator: Validator<List<T>>?,
) : Converter<List<T>>() {
	public var builder: ListConverterBuilder<T>? = null

	public fun withBuilder(builder: ListConverterBuilder<T>): ListConverter<T> = apply { this.builder = builder }

	override suspend fun convert(text: String, guild: GuildBehavior?): List<T> {
		val items = buildList {
			// Runs of whitespace split the items and empty pieces are dropped: " a  b " gives [a,
			// b], and blank text gives an empty list.
			for (item in text.split(Regex("\\s+")).filter { it.isNotEmpty() }) {
				try {
					add(single.convert(item, guild))
				} catch (e: ArgumentParsingException) {
					// Without raiseErrors a bad item is skipped, so the list can end up empty.
					if (raiseErrors) throw e
				}
			}
		}
		validator?.invoke(items)

		return items
	}
}
