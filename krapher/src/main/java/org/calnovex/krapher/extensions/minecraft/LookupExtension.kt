/*
 * Provides the public /profiles command, with a UUID search and a username search, and the shared
 * method that renders a player's profile into a followup message. Each subcommand looks up the
 * player itself and passes the result here together with the query text. The method then asks
 * Kamera for the UUID's link status. When a link exists, it adds a force-link button whose custom
 * id carries both the UUID and the Discord id. Presses of any button go to ForceLinkButtonHandler,
 * which setup registers for button events.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.DISCORD_BLURPLE
import dev.alvitra.core.DISCORD_RED
import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.extensions.Extension
import dev.alvitra.core.extensions.event
import dev.kord.common.entity.ButtonStyle
import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import dev.kord.rest.builder.message.actionRow
import dev.kord.rest.builder.message.create.FollowupMessageCreateBuilder
import dev.kord.rest.builder.message.embed
import kotlinx.rpc.withService
import org.calnovex.kamera.api.LinkService
import org.calnovex.krapher.KameraClient
import org.calnovex.krapher.api.McPlayer
import org.calnovex.krapher.i18n.Translations

class LookupExtension : Extension() {
    override val name = "krapher.minecraft.lookup"

    /**
     * The UUID stays a string here; SearchUuidSubCommand parses it, so malformed text fails there,
     * not in argument parsing.
     */
    class SearchUuidArguments : Arguments() {
        val uuid by string {
            name = Translations.Args.Profiles.SearchUuid.Uuid.name
            description = Translations.Args.Profiles.SearchUuid.Uuid.description
        }
    }

    class SearchUsernameArguments : Arguments() {
        val username by string {
            name = Translations.Args.Profiles.SearchUsername.Username.name
            description = Translations.Args.Profiles.SearchUsername.Username.description
        }
    }

    override suspend fun setup() {
        publicSlashCommand {
            name = Translations.Commands.Profiles.name
            description = Translations.Commands.Profiles.description

            // Each subcommand receives this extension so that it can call mcPlayerProfileEmbed on
            // it.
            publicSubCommand(::SearchUuidArguments, SearchUuidSubCommand(this@LookupExtension))
            publicSubCommand(::SearchUsernameArguments, SearchUsernameSubCommand(this@LookupExtension))
        }

        // Button presses, including the force-link button built below, are routed to
        // ForceLinkButtonHandler.
        event<ButtonInteractionCreateEvent>(
            ButtonInteractionHandlerFactory,
            ::ButtonInteractionRegistration,
            ForceLinkButtonHandler(),
        )
    }

    /**
     * The profile of [player], looked up by [query]: its name, UUID, skin and link status, with a
     * force-link button when the UUID is linked; a red embed when no player was found.
     */
    suspend fun mcPlayerProfileEmbed(builder: FollowupMessageCreateBuilder, query: String, player: McPlayer?) {
        // Not found: only a red embed titled with the query, with no Kamera request and no button.
        if (player == null) {
            builder.embed {
                title = query
                description = "No Minecraft player was found."
                color = DISCORD_RED
            }
            return
        }

        // A failed Kamera request is treated like no link: the embed reads "Not linked" and no
        // button is added.
        val link = try {
            KameraClient.get().withService<LinkService>().getLinkStatusByUuid(player.uuid)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Null when the player has no textures or no SKIN entry; the skin field then reads "None"
        // and there is no thumbnail.
        val skin = player.textures?.textures?.get("SKIN")

        builder.embed {
            title = query
            color = DISCORD_BLURPLE
            field("Name", true) { player.name }
            field("UUID", true) { player.uuid.toString() }
            // The model falls back to "classic" when the skin has no metadata or no model; in the
            // tests Brikkel shows "(classic)" and Wenmoor shows "(slim)".
            field("Skin") { skin?.let { "${it.url} (${it.metadata?.model ?: "classic"})" } ?: "None" }
            field("Link") {
                when {
                    link == null -> "Not linked"
                    // A verified link reads "Linked", any other link reads "Pending"; both mention
                    // the Discord id, e.g. "Pending link to <@2002>".
                    link.verified -> "Linked to <@${link.snowflake}>"
                    else -> "Pending link to <@${link.snowflake}>"
                }
            }
            skin?.let { thumbnail { url = it.url } }
        }

        // Pending and verified links both get the button.
        if (link != null) {
            builder.actionRow {
                // The custom id has the form minecraft:force-link:<uuid>:<snowflake>, so the press
                // carries both values.
                interactionButton(ButtonStyle.Danger, "minecraft:force-link:${player.uuid}:${link.snowflake}") {
                    label = Translations.Commands.Link.ForceLink.name.translate()
                }
            }
        }
    }
}
