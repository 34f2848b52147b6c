package dev.alvitra.core

import dev.alvitra.core.commands.converters.builders.ConverterBuilder

/** A converter builder that is missing something it needs to build. */
public class InvalidArgumentException(public val builder: ConverterBuilder, message: String) : Exception(message)

/** A value that could not be parsed; the message is what the user is told. */
public class ArgumentParsingException(override val message: String) : Exception(message)
