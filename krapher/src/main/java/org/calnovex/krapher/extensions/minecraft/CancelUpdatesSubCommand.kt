/*
 * Configures the sub-command that cancels the misc extension's update task: it sets the translated
 * name and description, and its action cancels the task if one is set, then answers with a
 * translated embed. With no task set the answer is the same embed.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.rest.builder.message.embed
import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.commands.application.slash.EphemeralSlashCommand
import dev.alvitra.core.components.forms.ModalForm
import org.calnovex.krapher.i18n.Translations

internal class CancelUpdatesSubCommand(
    private val misc: MiscExtension
) : suspend (EphemeralSlashCommand<Arguments, ModalForm>) -> Unit {
    override suspend fun invoke(command: EphemeralSlashCommand<Arguments, ModalForm>) {
        with(command) {
            name = Translations.Commands.Misc.CancelUpdates.name
            description = Translations.Commands.Misc.CancelUpdates.description

            action {
                misc.updateTask?.cancel()
                respond {
                    embed {
                        title = Translations.Responses.Misc.CancelUpdates.Embed.title.translate()
                        description = Translations.Responses.Misc.CancelUpdates.Embed.description.translate()
                    }
                }
            }
        }
    }
}
