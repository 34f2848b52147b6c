/*
 * Provides the /misc command, which has update-profiles and cancel-updates. The extension applies
 * the nickname pattern whenever a guild member is updated, and it starts a run over all members
 * when the update-profiles button is pressed. updateProfile is the shared step. The member-update
 * event calls it without a channel, so nothing is posted. The bulk run passes its channel, and
 * each member gets a progress message there. The running bulk task is kept in updateTask.
 */
package org.calnovex.krapher.extensions.minecraft

import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.extensions.Extension
import dev.alvitra.core.extensions.event
import dev.alvitra.core.scheduling.Task
import dev.kord.core.behavior.channel.MessageChannelBehavior
import dev.kord.core.behavior.channel.createMessage
import dev.kord.core.behavior.edit
import dev.kord.core.entity.Member
import dev.kord.core.event.guild.MemberUpdateEvent
import dev.kord.core.event.interaction.ButtonInteractionCreateEvent
import org.calnovex.krapher.BotInitializer
import org.calnovex.krapher.api.getPlayer
import org.calnovex.krapher.i18n.Translations
import org.calnovex.krapher.i18n.Translations.Responses.Misc.UpdateProfiles
import org.calnovex.krapher.logger

class MiscExtension : Extension() {
    override val name = "krapher.minecraft.misc"

    /** The running profile update, if any. */
    var updateTask: Task? = null

    override suspend fun setup() {
        // Member updates use the custom MemberUpdateRegistration, and the guild check drops events
        // that come from outside a guild.
        event<MemberUpdateEvent>(registration = ::MemberUpdateRegistration) {
            check(MemberUpdateGuildCheck())
            // There is no channel here, so the rule is applied silently; the member-update test
            // asserts that no "Checking" text appears.
            action { updateProfile(null, event.member) }
        }

        ephemeralSlashCommand {
            name = Translations.Commands.Misc.name
            description = Translations.Commands.Misc.description

            ephemeralSubCommand(::Arguments, UpdateProfilesSubCommand())
            // The cancel subcommand gets this extension, through which it can reach updateTask.
            ephemeralSubCommand(::Arguments, CancelUpdatesSubCommand(this@MiscExtension))
        }

        event<ButtonInteractionCreateEvent>(ButtonInteractionHandlerFactory, ::ButtonInteractionRegistration) {
            check(UpdateProfilesButtonCheck())
            action(UpdateProfilesButtonAction(this@MiscExtension))
        }
    }

    /**
     * Applies the nickname pattern of the settings to [member]: a linked member whose nickname doesn't
     * follow it gets the pattern with their Minecraft name. With a [channel], a "checking" message there
     * is edited to the outcome.
     */
    suspend fun updateProfile(channel: MessageChannelBehavior?, member: Member) {
        // With no channel, message stays null and every later edit is skipped.
        val message = channel?.createMessage(UpdateProfiles.checking.translate(member.effectiveName))
        // The pattern is read on each call, so a change to the settings applies to the next member
        // checked.
        val pattern = BotInitializer.config.nicknamePattern
        var nickname: String? = null

        val outcome = try {
            // The player is looked up only when a pattern is set; a null mcPlayer leads to the
            // "not linked" outcome.
            val player = pattern?.let { getPlayer(member).mcPlayer }
            // Replaces {name} with the Minecraft name: with the pattern "{name}" and player
            // Brikkel, the result is "Brikkel".
            nickname = player?.let { pattern.replace("{name}", it.name) }

            when {
                // The order matters: no pattern wins over not linked, and both of these come
                // before comparing the nickname.
                pattern == null -> UpdateProfiles.Checking.Fine.noRestrictions
                nickname == null -> UpdateProfiles.Checking.Fine.notLinked
                member.nickname == nickname -> UpdateProfiles.Checking.Fine.followsPattern
                else -> {
                    // The message shows the target nickname before the edit; if the edit throws,
                    // this text is overwritten by the error outcome.
                    message?.edit { content = UpdateProfiles.Checking.needsUpdate.translate(member.effectiveName, nickname) }
                    // A failing edit throws into the catch below and yields the error outcome
                    // instead of "updated".
                    member.edit { this.nickname = nickname }
                    UpdateProfiles.Checking.updated
                }
            }
        } catch (e: Exception) {
            // Every failure, whether in the lookup or in the edit, ends here, so a bulk run goes
            // on with the next member.
            logger.error(e) { "Failed to update the profile of ${member.username}" }
            UpdateProfiles.Checking.error
        }

        // Each outcome is translated with the same two arguments, the member's name and the
        // nickname; nickname is still null in the no-pattern and not-linked cases.
        message?.edit { content = outcome.translate(member.effectiveName, nickname) }
    }
}
