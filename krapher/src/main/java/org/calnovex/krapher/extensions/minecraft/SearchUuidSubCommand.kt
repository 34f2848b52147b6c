/*
 * Configures /profiles search-uuid. It parses the given text as a UUID, looks up the player, and
 * renders the profile through LookupExtension, titled with the text as typed.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.commands.application.slash.PublicSlashCommand
import dev.alvitra.core.components.forms.ModalForm
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.calnovex.krapher.api.getMcPlayer
import org.calnovex.krapher.i18n.Translations

internal class SearchUuidSubCommand(
    private val extension: LookupExtension,
) : suspend (PublicSlashCommand<LookupExtension.SearchUuidArguments, ModalForm>) -> Unit {
    @OptIn(ExperimentalUuidApi::class)
    override suspend fun invoke(command: PublicSlashCommand<LookupExtension.SearchUuidArguments, ModalForm>) {
        command.name = Translations.Commands.Profiles.SearchUuid.name
        command.description = Translations.Commands.Profiles.SearchUuid.description

        command.action {
            val uuid = arguments.uuid
            // Uuid.parse throws on malformed text such as "nope" before anything is sent, so the
            // tests see only the framework's generic error message.
            val player = getMcPlayer(Uuid.parse(uuid))

            respond {
                // The raw argument text is used as the title, not the parsed UUID.
                extension.mcPlayerProfileEmbed(this, uuid, player)
            }
        }
    }
}
