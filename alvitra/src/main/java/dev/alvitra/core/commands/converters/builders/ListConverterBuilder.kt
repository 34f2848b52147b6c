package dev.alvitra.core.commands.converters.builders

import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.commands.converters.ListConverter
import dev.alvitra.core.commands.converters.Validator

/** Builds a list argument; bad items are errors unless [ignoreErrors] is set. */
public abstract class ListConverterBuilder<T> : ConverterBuilder() {
	/**
	 * The inverse of ListConverter.raiseErrors: false makes one bad item fail the whole list.
	 */
	public var ignoreErrors: Boolean = false
	public var validator: Validator<List<T>>? = null

	public abstract fun build(arguments: Arguments): ListConverter<T>
}
