package org.calnovex.krapher.checks

import dev.alvitra.core.checks.types.CheckContextWithCache
import dev.alvitra.core.checks.userFor
import dev.kord.core.entity.Member
import org.calnovex.krapher.BotInitializer

/** Passes members holding one of the moderator roles of the settings, and fails everyone else. */
fun CheckContextWithCache<*>.isModerator() {
    // Users outside a server aren't Members, so they fail.
    val member = userFor(event) as? Member
    // Role ids are compared as strings against the settings, so an empty list fails everyone.
    failIfNot(member != null && member.roleIds.any { it.toString() in BotInitializer.config.moderators })
}
