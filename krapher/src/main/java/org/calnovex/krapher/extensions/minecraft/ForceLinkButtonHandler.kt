/*
 * Sets up the handler for force-link buttons. It registers the moderator check, then the
 * component-id prefix check, and its action reads the UUID and member id from the component id,
 * asks Kamera's LinkService to force the verification and answers privately with the service's
 * message or a translated error.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.kord.core.behavior.interaction.respondEphemeral
import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import dev.kord.rest.builder.message.embed
import dev.alvitra.core.DISCORD_BLURPLE
import dev.alvitra.core.DISCORD_RED
import dev.alvitra.core.events.EventHandler
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.rpc.withService
import org.calnovex.kamera.api.LinkService
import org.calnovex.krapher.KameraClient
import org.calnovex.krapher.i18n.Translations

internal class ForceLinkButtonHandler : suspend (EventHandler<ButtonInteractionCreateEvent>) -> Unit {

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun invoke(eventHandler: EventHandler<ButtonInteractionCreateEvent>) {

        eventHandler.check(
            ForceLinkButtonModeratorCheck()
        )

        eventHandler.check(
            ForceLinkButtonCheck()
        )

        eventHandler.action {
            // The component id carries the UUID at part 2 and the snowflake at part 3, separated by ':'
            val uuid = Uuid.parse(event.interaction.componentId.split(":")[2])
            // For "minecraft:force-link:<uuid>:42" the id is 42. Malformed or missing parts make
            // Uuid.parse, toULong or the index throw here, outside the try below, so no answer is
            // sent.
            val id = event.interaction.componentId.split(":")[3].toULong()

            // Any failure of the call is printed and becomes null, which takes the error branch
            // like an unsuccessful result.
            val result = try {
                KameraClient.get().withService<LinkService>().forceVerification(uuid, id)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (result == null || !result.success){
                event.interaction.respondEphemeral {
                    embed {
                        title = Translations.Responses.Link.Embed.title.translate()
                        description = Translations.Responses.Link.Embed.error.translate()
                        color = DISCORD_RED
                    }
                }
            } else {
                event.interaction.respondEphemeral {
                    embed {
                        title = Translations.Responses.Link.Embed.title.translate()
                        description = result.message
                        color = DISCORD_BLURPLE
                    }
                }
            }
        }
    }
}
