/*
 * Extension that registers the ephemeral cmd command with one sub-command; RunArguments declares
 * its single string argument and RunSubCommand configures the rest.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.extensions.Extension
import org.calnovex.krapher.i18n.Translations

class CommandExtension : Extension() {
    override val name = "krapher.minecraft.command"

    class RunArguments : Arguments() {
        val command by string {
            name = Translations.Args.Cmd.Run.Command.name
            description = Translations.Args.Cmd.Run.Command.description
        }
    }

    override suspend fun setup() {
        ephemeralSlashCommand {
            name = Translations.Commands.Cmd.name
            description = Translations.Commands.Cmd.description

            // this@CommandExtension is needed because plain this here is the slash command being
            // built.
            ephemeralSubCommand(::RunArguments, RunSubCommand(this@CommandExtension))
        }
    }
}
