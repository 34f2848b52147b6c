/*
 * Builds a Player by looking up the member's link status through LinkService and, when linked,
 * fetching its McPlayer; name prefers the McPlayer's name over the member's.
 */
package org.calnovex.krapher.api

import dev.kord.core.entity.Member
import kotlinx.rpc.withService
import org.calnovex.kamera.api.LinkService
import org.calnovex.krapher.KameraClient

data class Player(
    val member: Member,
    val mcPlayer: McPlayer?
) {
    val name: String
        get() = this.mcPlayer?.name ?: this.member.effectiveName
}

suspend fun getPlayer(member: Member): Player {
    val status = try {
        KameraClient.get().withService<LinkService>().getLinkStatusBySnowflake(member.id.value)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    val mcPlayer = status?.let {
        getMcPlayer(it.uuid)
    }
    return Player(member, mcPlayer)
}
