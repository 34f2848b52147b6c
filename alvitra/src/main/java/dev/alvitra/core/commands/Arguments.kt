package dev.alvitra.core.commands

import dev.alvitra.core.ArgumentParsingException
import dev.alvitra.core.commands.converters.Converter
import dev.alvitra.core.commands.converters.builders.ConverterBuilder
import dev.alvitra.core.commands.converters.impl.MemberConverter
import dev.alvitra.core.commands.converters.impl.StringConverter
import dev.alvitra.i18n.Key
import dev.alvitra.i18n.generated.CoreTranslations
import dev.kord.core.behavior.GuildBehavior

/** The arguments of a command: each converter with the name and description it was added under. */
public open class Arguments {
	public class Argument(public val name: Key, public val description: Key, public val converter: Converter<*>)

	/**
	 * Parsed in this order, which is the order the arguments were added.
	 */
	public val args: MutableList<Argument> = mutableListOf()

	public fun <C : Converter<*>> arg(name: Key, description: Key, converter: C): C {
		args += Argument(name, description, converter)

		return converter
	}

	/** A text option. */
	public fun string(body: ConverterBuilder.() -> Unit): StringConverter = add(ConverterBuilder().apply(body), StringConverter())

	/** A user option, resolved to the guild's member. */
	public fun member(body: ConverterBuilder.() -> Unit): MemberConverter = add(ConverterBuilder().apply(body), MemberConverter())

	private fun <C : Converter<*>> add(builder: ConverterBuilder, converter: C): C {
		// Runs before name and description are read, so a missing one is an
		// InvalidArgumentException instead of an uninitialized property error.
		builder.validateArgument()

		return arg(builder.name, builder.description, converter)
	}

	/** Parses each argument from the text of the option of its name; a missing or bad value is an [ArgumentParsingException]. */
	public suspend fun parse(values: Map<String, String>, guild: GuildBehavior?) {
		for (arg in args) {
			val name = arg.name.translate()
			// Every argument is required, and options are keyed by their translated name.
			val text = values[name] ?: throw ArgumentParsingException(CoreTranslations.ArgumentParser.Error.requiresOneValue.translate(name))

			try {
				arg.converter.parse(text, guild)
			} catch (e: ArgumentParsingException) {
				// Wraps the converter's message with the argument's name, so the user knows which
				// argument failed.
				throw ArgumentParsingException(CoreTranslations.ArgumentParser.Error.errorInArgument.translate(name, e.message))
			}
		}
	}
}
