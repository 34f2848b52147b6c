/*
 * Its button id "misc:update-profiles" is exactly what UpdateProfilesButtonCheck matches, so the
 * two must change together.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.DISCORD_RED
import dev.kord.common.entity.ButtonStyle
import dev.kord.rest.builder.message.actionRow
import dev.kord.rest.builder.message.create.FollowupMessageCreateBuilder
import dev.kord.rest.builder.message.embed
import org.calnovex.krapher.i18n.Translations

/**
 * The update-profiles warning, with the button that starts the update.
 */
internal class UpdateProfilesWarning : suspend (FollowupMessageCreateBuilder) -> Unit {
    override suspend fun invoke(builder: FollowupMessageCreateBuilder) {
        builder.embed {
            title = Translations.Responses.Misc.UpdateProfiles.WarnEmbed.title.translate()
            description = Translations.Responses.Misc.UpdateProfiles.WarnEmbed.description.translate()
            color = DISCORD_RED
        }
        builder.actionRow {
            interactionButton(ButtonStyle.Danger, "misc:update-profiles") {
                label = Translations.Responses.Misc.UpdateProfiles.WarnEmbed.Button.label.translate()
            }
        }
    }
}
