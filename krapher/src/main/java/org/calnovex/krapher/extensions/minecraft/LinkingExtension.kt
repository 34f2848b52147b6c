/*
 * Registers the ephemeral /link command with three subcommands: new, remove and force-link. Each
 * subcommand is configured by its own class and paired with the argument type it reads.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.extensions.Extension
import org.calnovex.krapher.i18n.Translations

class LinkingExtension : Extension() {
    override val name = "krapher.minecraft.linking"

    /**
     * The UUID arrives as plain text and is parsed only in LinkNewAction, so malformed input
     * reaches the action and ends in its error embed.
     */
    class LinkArguments : Arguments() {
        val uuid by string {
            name = Translations.Args.Link.New.Uuid.name
            description = Translations.Args.Link.New.Uuid.description
        }
    }

    /**
     * Takes the member to link and the UUID text; the member is chosen explicitly here instead of
     * being taken from the caller.
     */
    class ForceLinkArguments : Arguments() {
        val member by member {
            name = Translations.Args.Link.ForceLink.Member.name
            description = Translations.Args.Link.ForceLink.Member.description
        }
        val uuid by string {
            name = Translations.Args.Link.ForceLink.Uuid.name
            description = Translations.Args.Link.ForceLink.Uuid.description
        }
    }

    override suspend fun setup() {
        ephemeralSlashCommand {
            name = Translations.Commands.Link.name
            description = Translations.Commands.Link.description

            ephemeralSubCommand(::LinkArguments, LinkNewSubCommand())
            // Remove uses the bare Arguments, so it has no options and acts on the calling member.
            ephemeralSubCommand(::Arguments, LinkRemoveSubCommand())
            ephemeralSubCommand(::ForceLinkArguments, ForceLinkSubCommand())
        }
    }
}
