package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.commands.application.slash.EphemeralSlashCommand
import dev.alvitra.core.components.forms.ModalForm
import org.calnovex.krapher.i18n.Translations

/**
 * Configures the link "new" slash command: sets its translated name and description, then
 * delegates the action to LinkNewAction.
 */
internal class LinkNewSubCommand :
    suspend (EphemeralSlashCommand<LinkingExtension.LinkArguments, ModalForm>) -> Unit {

    override suspend fun invoke(command: EphemeralSlashCommand<LinkingExtension.LinkArguments, ModalForm>) {
        command.name = Translations.Commands.Link.New.name

        command.description = Translations.Commands.Link.New.description

        // LinkNewAction holds no state, so a new instance per registration is enough.
        command.action(LinkNewAction())
    }
}
