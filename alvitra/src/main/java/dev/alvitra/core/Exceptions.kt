package dev.alvitra.core

import dev.alvitra.core.commands.converters.builders.ConverterBuilder

/** A converter builder that is missing something it needs to build. */
public class InvalidArgumentException(public val builder: ConverterBuilder, message: String) : Exception(message)

/** A value that could not be parsed; the message is what the user is told. */
public class ArgumentParsingException(override val message: String) : Exception(message)

/** An event handler that can't be registered, such as one without an action. */
public class InvalidEventHandlerException(message: String) : Exception(message)

/** An event handler whose registration with the bot's events failed. */
public class EventHandlerRegistrationException(cause: Throwable) : Exception(cause.toString(), cause)
