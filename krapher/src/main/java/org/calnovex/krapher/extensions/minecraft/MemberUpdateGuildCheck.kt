/*
 * A check for member-update handlers that passes only for events from a guild, delegating to the
 * framework's anyGuild check.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.event.guild.MemberUpdateEvent
import dev.alvitra.core.checks.anyGuild
import dev.alvitra.core.checks.types.CheckContextWithCache

internal class MemberUpdateGuildCheck : suspend (CheckContextWithCache<MemberUpdateEvent>) -> Unit {
    override suspend fun invoke(check: CheckContextWithCache<MemberUpdateEvent>) {
        check.anyGuild()
    }
}
