/*
 * Maps Kord events to the guild, user and channel they concern, and builds checks on those for a
 * CheckContextWithCache. Each check calls failIf, so it fails the context only when its condition
 * holds, and the context keeps the first failing message. Events of types not listed here have no
 * guild, user or channel. For them, anyGuild and inChannel fail, while isNotBot passes.
 */
package dev.alvitra.core.checks

import dev.alvitra.core.checks.types.CheckContextWithCache
import dev.alvitra.i18n.generated.CoreTranslations
import dev.kord.common.entity.Snowflake
import dev.kord.core.behavior.GuildBehavior
import dev.kord.core.behavior.interaction.GuildInteractionBehavior
import dev.kord.core.entity.User
import dev.kord.core.event.Event
import dev.kord.core.event.guild.MemberUpdateEvent
import dev.kord.core.event.interaction.InteractionCreateEvent
import dev.kord.core.event.message.MessageCreateEvent

/** The guild an event happened in, or null. */
public fun guildFor(event: Event): GuildBehavior? = when (event) {
	is MessageCreateEvent -> event.guildId?.let { GuildBehavior(it, event.kord) }
	is InteractionCreateEvent -> (event.interaction as? GuildInteractionBehavior)?.guild
	is MemberUpdateEvent -> event.guild
	else -> null
}

/** The user behind an event (for guild interactions and member updates, the member), or null. */
public fun userFor(event: Event): User? = when (event) {
	is MessageCreateEvent -> event.message.author
	is InteractionCreateEvent -> event.interaction.user
	is MemberUpdateEvent -> event.member
	else -> null
}

/**
 * Only message creations and interactions carry a channel id; any other event yields null.
 */
private fun channelIdFor(event: Event): Snowflake? = when (event) {
	is MessageCreateEvent -> event.message.channelId
	is InteractionCreateEvent -> event.interaction.channelId
	else -> null
}

/**
 * Fails in DMs, where a message has no guild id and an interaction isn't a guild interaction.
 */
public fun CheckContextWithCache<*>.anyGuild(): Unit =
	failIf(guildFor(event) == null, CoreTranslations.Checks.AnyGuild.failed.translate())

/**
 * The failure message names the channel as a mention built from the id, such as <#123>.
 */
public fun CheckContextWithCache<*>.inChannel(id: Snowflake): Unit =
	failIf(channelIdFor(event) != id, CoreTranslations.Checks.InChannel.failed.translate("<#$id>"))

/**
 * A missing user passes, since null == true is false.
 */
public fun CheckContextWithCache<*>.isNotBot(): Unit =
	failIf(userFor(event)?.isBot == true, CoreTranslations.Checks.IsNotBot.failed.translate())
