/*
 * Configures /profiles search-username. It looks up the Minecraft player by the given name and
 * renders the profile through LookupExtension, with the name as typed for the title.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.commands.application.slash.PublicSlashCommand
import dev.alvitra.core.components.forms.ModalForm
import org.calnovex.krapher.api.getMcPlayer
import org.calnovex.krapher.i18n.Translations

internal class SearchUsernameSubCommand(
    private val extension: LookupExtension,
) : suspend (PublicSlashCommand<LookupExtension.SearchUsernameArguments, ModalForm>) -> Unit {
    override suspend fun invoke(command: PublicSlashCommand<LookupExtension.SearchUsernameArguments, ModalForm>) {
        command.name = Translations.Commands.Profiles.SearchUsername.name
        command.description = Translations.Commands.Profiles.SearchUsername.description

        command.action {
            val username = arguments.username
            // A null player, meaning not found, is passed on as is; mcPlayerProfileEmbed turns it
            // into the red "not found" embed.
            val player = getMcPlayer(username)

            respond {
                // The title keeps the query as typed: "wenmoor" stays lowercase while the Name
                // field shows "Wenmoor".
                extension.mcPlayerProfileEmbed(this, username, player)
            }
        }
    }
}
