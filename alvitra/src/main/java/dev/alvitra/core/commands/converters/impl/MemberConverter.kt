/*
 * Resolves argument text, read as a user id, to a member of the invoking guild, and registers the
 * option as a Discord user option.
 */
package dev.alvitra.core.commands.converters.impl

import dev.alvitra.core.ArgumentParsingException
import dev.alvitra.core.commands.converters.Converter
import dev.alvitra.i18n.generated.CoreTranslations
import dev.kord.common.entity.Snowflake
import dev.kord.core.behavior.GuildBehavior
import dev.kord.core.entity.Member
import dev.kord.rest.builder.interaction.BaseInputChatBuilder
import dev.kord.rest.builder.interaction.user

/** A member of the guild, given by user id; registered as a user option. */
public class MemberConverter : Converter<Member>() {
	/**
	 * Fails with the same missing-member message in three cases: the text isn't an unsigned
	 * number, there is no guild, or the guild has no member with that id.
	 */
	override suspend fun convert(text: String, guild: GuildBehavior?): Member =
		text.toULongOrNull()?.let { guild?.getMemberOrNull(Snowflake(it)) }
			?: throw ArgumentParsingException(CoreTranslations.Converters.Member.Error.missing.translate(text))

	/**
	 * Required, like the default text option.
	 */
	override fun option(builder: BaseInputChatBuilder, name: String, description: String): Unit =
		builder.user(name, description) { required = true }
}
