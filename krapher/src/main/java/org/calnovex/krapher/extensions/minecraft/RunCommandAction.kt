/*
 * Reads the command argument, sends it to Kamera's ConsoleService and reports the command together
 * with the returned output. No exception is caught here, so a failed request ends the action
 * before any reply.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.DISCORD_BLURPLE
import dev.alvitra.core.commands.application.slash.SlashCommandContext
import dev.kord.rest.builder.message.embed
import kotlinx.rpc.withService
import org.calnovex.kamera.api.ConsoleService
import org.calnovex.krapher.KameraClient
import org.calnovex.krapher.i18n.Translations

/**
 * Runs the given command on the server's console through Kamera and answers with its output.
 */
internal class RunCommandAction(
    private val extension: CommandExtension
) : suspend (SlashCommandContext<CommandExtension.RunArguments>) -> Unit {
    override suspend fun invoke(context: SlashCommandContext<CommandExtension.RunArguments>) {
        val command = context.arguments.command
        val output = KameraClient.get().withService<ConsoleService>().runCommand(command)

        context.respond {
            embed {
                title = Translations.Responses.Cmd.Embed.title.translate()
                // Both command and output go into the description; the tests expect "Ran /say
                // hello world" for the command "say hello world".
                description = Translations.Responses.Cmd.Embed.description.translate(command, output)
                color = DISCORD_BLURPLE
            }
        }
    }
}
