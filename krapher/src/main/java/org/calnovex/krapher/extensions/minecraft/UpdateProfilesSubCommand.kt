/*
 * Configures /misc update-profiles. Only moderators pass the check. The command answers with the
 * warning embed and its button and starts nothing itself; the run begins only when the button is
 * pressed.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.commands.application.slash.EphemeralSlashCommand
import dev.alvitra.core.components.forms.ModalForm
import org.calnovex.krapher.i18n.Translations

internal class UpdateProfilesSubCommand : suspend (EphemeralSlashCommand<Arguments, ModalForm>) -> Unit {
    override suspend fun invoke(command: EphemeralSlashCommand<Arguments, ModalForm>) {
        with(command) {
            name = Translations.Commands.Misc.UpdateProfiles.name
            description = Translations.Commands.Misc.UpdateProfiles.description

            check(ModeratorCheck())

            action {
                respond(UpdateProfilesWarning())
            }
        }
    }
}
