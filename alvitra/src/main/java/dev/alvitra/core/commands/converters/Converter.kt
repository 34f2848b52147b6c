package dev.alvitra.core.commands.converters

import dev.alvitra.core.commands.Arguments
import dev.kord.core.behavior.GuildBehavior
import dev.kord.rest.builder.interaction.BaseInputChatBuilder
import dev.kord.rest.builder.interaction.string
import kotlin.reflect.KProperty

/** Checks a parsed value; it throws to reject it. */
public typealias Validator<T> = suspend (T) -> Unit

/**
 * Turns one argument's text into a value; a bad value throws
 * [ArgumentParsingException][dev.alvitra.core.ArgumentParsingException] with the text the user sees.
 */
public abstract class Converter<T> {
	/**
	 * Null until the first parse.
	 */
	private var value: Any? = null

	/** The value of the last [parse]. */
	@Suppress("UNCHECKED_CAST")
	public val parsed: T get() = value as T

	public abstract suspend fun convert(text: String, guild: GuildBehavior?): T

	/**
	 * Only parse records the value. Calling convert directly, as ListConverter does with its item
	 * converter, leaves [parsed] unchanged.
	 */
	public suspend fun parse(text: String, guild: GuildBehavior? = null): T = convert(text, guild).also { value = it }

	/**
	 * Lets an Arguments subclass declare val x by string { ... } and read the parsed value.
	 */
	public operator fun getValue(thisRef: Arguments, property: KProperty<*>): T = parsed

	/** Adds this converter's option to a slash command's registration: a text option unless overridden. */
	public open fun option(builder: BaseInputChatBuilder, name: String, description: String): Unit =
		builder.string(name, description) { required = true }

	/** A converter of whitespace-separated lists of this converter's values. */
	public fun toList(raiseErrors: Boolean = true, validator: Validator<List<T>>? = null): ListConverter<T> =
		ListConverter(this, raiseErrors, validator)
}
