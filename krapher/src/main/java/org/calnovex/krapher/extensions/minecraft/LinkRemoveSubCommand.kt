/*
 * Sets up the link "remove" subcommand with a translated name and description and an action that
 * asks Kamera's LinkService to unlink the calling member's Discord id. The service answers with a
 * Boolean. A thrown exception and a false answer both end in the red error embed, and only a true
 * answer gives the blurple confirmation embed.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.rest.builder.message.embed
import dev.alvitra.core.DISCORD_BLURPLE
import dev.alvitra.core.DISCORD_RED
import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.commands.application.slash.EphemeralSlashCommand
import dev.alvitra.core.components.forms.ModalForm
import kotlinx.rpc.withService
import org.calnovex.kamera.api.LinkService
import org.calnovex.krapher.KameraClient
import org.calnovex.krapher.i18n.Translations

internal class LinkRemoveSubCommand :
    suspend (EphemeralSlashCommand<Arguments, ModalForm>) -> Unit {

    override suspend fun invoke(command: EphemeralSlashCommand<Arguments, ModalForm>) {
        command.name = Translations.Commands.Link.Remove.name

        command.description = Translations.Commands.Link.Remove.description

        command.action {

            // The !! assumes the command runs with a member present; without one the action throws
            // before any request is sent.
            val discordId = member!!.id.value

            var success: Boolean? = null // null -> request failed, otherwise the service's answer

            try {
                success = KameraClient.get().withService<LinkService>().unlinkBySnowflake(discordId)
            } catch (e: Exception) {
                e.printStackTrace()
                success = null
            }

            // Null (the request threw) and false (the service refused) share one path: in the
            // tests, a second remove with nothing linked gets this red embed.
            if (success == false || success == null) {
                respond {
                    embed {
                        title = Translations.Responses.Link.Embed.title.translate()

                        description = Translations.Responses.Link.Embed.error.translate()

                        color = DISCORD_RED
                    }
                }

                // Leaves the action here, so the confirmation embed below is not sent as well.
                return@action
            }

            respond {
                embed {
                    title = Translations.Responses.Link.Embed.title.translate()

                    description = Translations.Responses.Link.Remove.Embed.description.translate()

                    color = DISCORD_BLURPLE
                }
            }

        }
    }
}
