package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.DISCORD_BLURPLE
import dev.alvitra.core.DISCORD_RED
import dev.alvitra.core.commands.application.slash.SlashCommandContext
import dev.kord.rest.builder.message.embed
import kotlin.uuid.Uuid
import kotlinx.rpc.withService
import org.calnovex.kamera.api.LinkService
import org.calnovex.krapher.KameraClient
import org.calnovex.krapher.i18n.Translations

/**
 * Opens a pending link between the member and the given UUID through Kamera, and tells the member how
 * to confirm it in game; a malformed UUID, a refusal or a failed request gets the red error embed.
 */
internal class LinkNewAction : suspend (SlashCommandContext<LinkingExtension.LinkArguments>) -> Unit {
    override suspend fun invoke(context: SlashCommandContext<LinkingExtension.LinkArguments>) {
        val result = try {
            // member!! throws when there is no member. That throw is caught below, so it also gets
            // the error embed.
            KameraClient.get().withService<LinkService>().requestLink(Uuid.parse(context.arguments.uuid), context.member!!.id.value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Exactly one reply is always sent: red on failure, blurple on success.
        context.respond {
            embed {
                title = Translations.Responses.Link.Embed.title.translate()

                if (result == null || !result.success) {
                    description = Translations.Responses.Link.Embed.error.translate()
                    color = DISCORD_RED
                } else {
                    // The service's message is passed as the argument of the translated
                    // description.
                    description = Translations.Responses.Link.New.Embed.description.translate(result.message)
                    color = DISCORD_BLURPLE
                }
            }
        }
    }
}
