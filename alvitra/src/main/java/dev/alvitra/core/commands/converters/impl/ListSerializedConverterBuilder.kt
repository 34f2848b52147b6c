/*
 * Builds a list argument whose elements are each decoded by a SerializedConverter made from
 * typeName and the given serializer, then hands that list converter to Arguments.arg under this
 * builder's name and description.
 */
package dev.alvitra.core.commands.converters.impl

import dev.alvitra.core.InvalidArgumentException
import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.commands.converters.ListConverter
import dev.alvitra.core.commands.converters.builders.ListConverterBuilder
import dev.alvitra.i18n.Key
import kotlinx.serialization.KSerializer

public class ListSerializedConverterBuilder<T>(public val serializer: KSerializer<T>) : ListConverterBuilder<T>() {
	public lateinit var typeName: Key

	override fun build(arguments: Arguments): ListConverter<T> =
		arguments.arg(
			name,
			description,

			SerializedConverter(typeName, serializer)
				.toList(!ignoreErrors, validator = validator)
				.withBuilder(this)
		)

	override fun validateArgument() {
		super.validateArgument()

		// typeName is lateinit, so this check turns a missing value into an
		// InvalidArgumentException naming this builder; otherwise build would fail with
		// UninitializedPropertyAccessException.
		if (!::typeName.isInitialized) {
			throw InvalidArgumentException(this, "Required field not provided: typeName")
		}
	}
}
