package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.commands.application.slash.EphemeralSlashCommand
import dev.alvitra.core.components.forms.ModalForm
import org.calnovex.krapher.i18n.Translations

// Sets up the "run" subcommand: its name, description, check and action
internal class RunSubCommand(
    private val extension: CommandExtension
) : suspend (EphemeralSlashCommand<CommandExtension.RunArguments, ModalForm>) -> Unit {
    /**
     * Called by the framework when it builds the slash command, receiving the command as its
     * receiver.
     */
    override suspend fun invoke(command: EphemeralSlashCommand<CommandExtension.RunArguments, ModalForm>) {
        // Configures the command in place; nothing is returned to the framework.
        with(command) {
            name = Translations.Commands.Cmd.Run.name
            description = Translations.Commands.Cmd.Run.description
            // The check is registered before the action, so the action only runs when this check
            // passes for the invoking user.
            check(ModeratorCheck())

            action(RunCommandAction(extension))
        }
    }
}
