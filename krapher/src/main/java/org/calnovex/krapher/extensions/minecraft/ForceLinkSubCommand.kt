/*
 * Sets the command's translated name and description, adds ModeratorCheck ahead of the action, and
 * gives it an action that calls Kamera and answers with one embed whose text and colour follow the
 * result.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.DISCORD_BLURPLE
import dev.alvitra.core.DISCORD_RED
import dev.alvitra.core.commands.application.slash.EphemeralSlashCommand
import dev.alvitra.core.components.forms.ModalForm
import dev.kord.rest.builder.message.embed
import kotlin.uuid.Uuid
import kotlinx.rpc.withService
import org.calnovex.kamera.api.LinkService
import org.calnovex.krapher.KameraClient
import org.calnovex.krapher.i18n.Translations

/**
 * Configures the moderator-only force-link command, which verifies a link between a member and a UUID
 * through Kamera and shows the service's message.
 */
internal class ForceLinkSubCommand :
    suspend (EphemeralSlashCommand<LinkingExtension.ForceLinkArguments, ModalForm>) -> Unit {

    override suspend fun invoke(command: EphemeralSlashCommand<LinkingExtension.ForceLinkArguments, ModalForm>) {
        command.name = Translations.Commands.Link.ForceLink.name

        command.description = Translations.Commands.Link.ForceLink.description

        command.check(ModeratorCheck())

        command.action {
            val result = try {
                // Uuid.parse sits inside the try, so a malformed uuid argument, like a failed
                // call, is printed and yields null.
                KameraClient.get().withService<LinkService>().forceVerification(Uuid.parse(arguments.uuid), arguments.member.id.value)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            respond {
                embed {
                    title = Translations.Responses.Link.Embed.title.translate()
                    // Only a result with success true shows the service's message in blurple; null
                    // or false shows the translated error in red.
                    description = if (result?.success == true) result.message else Translations.Responses.Link.Embed.error.translate()
                    color = if (result?.success == true) DISCORD_BLURPLE else DISCORD_RED
                }
            }
        }
    }
}
