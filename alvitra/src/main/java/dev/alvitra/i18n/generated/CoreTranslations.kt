/*
 * Declares typed handles for the entries of one shared string bundle, so callers name a message by
 * a Kotlin property path instead of a raw string. CoreTranslations owns the single Bundle
 * instance, and every nested object builds its Key values from a full dotted string, then binds
 * each one to that instance through withBundle. The object nesting mirrors the dotted paths, so
 * CoreTranslations.Checks.HasRole.failed stands for "checks.hasRole.failed". Each nested object is
 * its own JVM class, initialized on first access, and reading CoreTranslations.bundle from its
 * field initializers forces the outer object to finish initializing first. No text is looked up
 * here; only the Bundle and the Key values are built and stored.
 */
package dev.alvitra.i18n.generated

import dev.alvitra.i18n.Bundle
import dev.alvitra.i18n.Key

/**
 * The outer object holds only the bundle and the namespaces below it. Because nested objects are
 * separate classes, initializing CoreTranslations builds just the Bundle, and no Key exists until
 * its own enclosing object is first touched. JVM class initialization runs once per class and is
 * synchronized, so each Key here is built at most once, even when several threads reach it
 * together. Within each object, plain keys come before nested objects and both are in name order,
 * which gives a new entry one obvious place.
 */
public object CoreTranslations {
    /**
     * All four constructor arguments are fixed values: the name "alvitra.strings", the string
     * "properties", the string "icu-v1", and the class loader that loaded CoreTranslations. Every
     * Key in this object tree passes this one value to withBundle, so a change here moves all of
     * them together. If the constructor throws, the JVM marks CoreTranslations as failed: the
     * first access surfaces an ExceptionInInitializerError, and later accesses, including those
     * made from nested objects' initializers, get NoClassDefFoundError instead of a Key.
     */
    public val bundle: Bundle = Bundle("alvitra.strings", "properties", "icu-v1", CoreTranslations::class.java.classLoader)

    /**
     * Keys for argument-parsing failures sit one level deeper, under Error, so every string in
     * this group starts with "argumentParser.error.".
     */
    public object ArgumentParser {
        public object Error {
            /**
             * The Key constructor receives the full dotted path, not a path relative to the
             * enclosing object. The nesting is only a Kotlin namespace and is never passed to Key,
             * so moving a property into another object leaves its string unchanged unless the
             * literal is edited as well, and the two would then disagree.
             */
            public val errorInArgument: Key = Key("argumentParser.error.errorInArgument").withBundle(CoreTranslations.bundle)

            public val invalidValue: Key = Key("argumentParser.error.invalidValue").withBundle(CoreTranslations.bundle)

            public val noFilledArguments: Key = Key("argumentParser.error.noFilledArguments").withBundle(CoreTranslations.bundle)

            public val notAllValid: Key = Key("argumentParser.error.notAllValid").withBundle(CoreTranslations.bundle)

            public val requiresOneValue: Key = Key("argumentParser.error.requiresOneValue").withBundle(CoreTranslations.bundle)

            public val someFilledArguments: Key = Key("argumentParser.error.someFilledArguments").withBundle(CoreTranslations.bundle)

            public val unknownConverterType: Key = Key("argumentParser.error.unknownConverterType").withBundle(CoreTranslations.bundle)
        }
    }

    /**
     * This top-level ChannelType shares its simple name with Checks.ChannelType further down. By
     * Kotlin scoping, the nested one wins inside Checks, so code written there that means this
     * object must spell it CoreTranslations.ChannelType.
     */
    public object ChannelType {
        /**
         * Each value here pairs one channel kind with a key under "channelType."; unknown is
         * stored exactly like the other thirteen entries and gets no special handling in this
         * file.
         */
        public val dm: Key = Key("channelType.dm").withBundle(CoreTranslations.bundle)

        public val groupDm: Key = Key("channelType.groupDm").withBundle(CoreTranslations.bundle)

        public val guildCategory: Key = Key("channelType.guildCategory").withBundle(CoreTranslations.bundle)

        public val guildDirectory: Key = Key("channelType.guildDirectory").withBundle(CoreTranslations.bundle)

        public val guildForum: Key = Key("channelType.guildForum").withBundle(CoreTranslations.bundle)

        public val guildMedia: Key = Key("channelType.guildMedia").withBundle(CoreTranslations.bundle)

        public val guildNews: Key = Key("channelType.guildNews").withBundle(CoreTranslations.bundle)

        public val guildStageVoice: Key = Key("channelType.guildStageVoice").withBundle(CoreTranslations.bundle)

        public val guildText: Key = Key("channelType.guildText").withBundle(CoreTranslations.bundle)

        public val guildVoice: Key = Key("channelType.guildVoice").withBundle(CoreTranslations.bundle)

        public val privateThread: Key = Key("channelType.privateThread").withBundle(CoreTranslations.bundle)

        public val publicGuildThread: Key = Key("channelType.publicGuildThread").withBundle(CoreTranslations.bundle)

        public val publicNewsThread: Key = Key("channelType.publicNewsThread").withBundle(CoreTranslations.bundle)

        public val unknown: Key = Key("channelType.unknown").withBundle(CoreTranslations.bundle)
    }

    /**
     * Checks mixes two shapes: two keys directly under "checks.", then one object per check, each
     * holding a single key named failed. The failure text of a check is therefore reached as
     * Checks.<Name>.failed; for example, Checks.InGuild.failed carries "checks.inGuild.failed".
     */
    public object Checks {
        public val failedWithoutMessage: Key = Key("checks.failedWithoutMessage").withBundle(CoreTranslations.bundle)

        public val responseTemplate: Key = Key("checks.responseTemplate").withBundle(CoreTranslations.bundle)

        /**
         * Each of these one-key objects initializes on its own, so reading Checks.AnyGuild.failed
         * builds only that Key and leaves every other check object, and the two keys on Checks
         * itself, untouched.
         */
        public object AnyGuild {
            public val failed: Key = Key("checks.anyGuild.failed").withBundle(CoreTranslations.bundle)
        }

        /**
         * The Channel comparisons come in four forms, Higher, HigherOrEqual, Lower and
         * LowerOrEqual, with no Equal or NotEqual object, unlike the GuildNsfwLevel and TopRole
         * groups.
         */
        public object ChannelHigher {
            public val failed: Key = Key("checks.channelHigher.failed").withBundle(CoreTranslations.bundle)
        }

        public object ChannelHigherOrEqual {
            public val failed: Key = Key("checks.channelHigherOrEqual.failed").withBundle(CoreTranslations.bundle)
        }

        public object ChannelIsNsfw {
            public val failed: Key = Key("checks.channelIsNsfw.failed").withBundle(CoreTranslations.bundle)
        }

        public object ChannelLower {
            public val failed: Key = Key("checks.channelLower.failed").withBundle(CoreTranslations.bundle)
        }

        public object ChannelLowerOrEqual {
            public val failed: Key = Key("checks.channelLowerOrEqual.failed").withBundle(CoreTranslations.bundle)
        }

        /**
         * For any code written inside Checks, this object shadows the top-level ChannelType. Its
         * string, "checks.channelType.failed", shares nothing with the "channelType." keys, so the
         * two can be translated independently.
         */
        public object ChannelType {
            public val failed: Key = Key("checks.channelType.failed").withBundle(CoreTranslations.bundle)
        }

        /**
         * The six GuildNsfwLevel objects cover Equal, NotEqual, Higher, HigherOrEqual, Lower and
         * LowerOrEqual, each with its own failed key; the same six-way split appears again for
         * TopRole near the end of Checks.
         */
        public object GuildNsfwLevelEqual {
            public val failed: Key = Key("checks.guildNsfwLevelEqual.failed").withBundle(CoreTranslations.bundle)
        }

        public object GuildNsfwLevelHigher {
            public val failed: Key = Key("checks.guildNsfwLevelHigher.failed").withBundle(CoreTranslations.bundle)
        }

        public object GuildNsfwLevelHigherOrEqual {
            public val failed: Key = Key("checks.guildNsfwLevelHigherOrEqual.failed").withBundle(CoreTranslations.bundle)
        }

        public object GuildNsfwLevelLower {
            public val failed: Key = Key("checks.guildNsfwLevelLower.failed").withBundle(CoreTranslations.bundle)
        }

        public object GuildNsfwLevelLowerOrEqual {
            public val failed: Key = Key("checks.guildNsfwLevelLowerOrEqual.failed").withBundle(CoreTranslations.bundle)
        }

        public object GuildNsfwLevelNotEqual {
            public val failed: Key = Key("checks.guildNsfwLevelNotEqual.failed").withBundle(CoreTranslations.bundle)
        }

        /**
         * HasPermission and HasPermissions differ only by a trailing s, and so do their strings,
         * "checks.hasPermission.failed" and "checks.hasPermissions.failed". Picking the wrong one
         * still compiles and yields a valid Key for the other message.
         */
        public object HasPermission {
            public val failed: Key = Key("checks.hasPermission.failed").withBundle(CoreTranslations.bundle)
        }

        public object HasPermissions {
            public val failed: Key = Key("checks.hasPermissions.failed").withBundle(CoreTranslations.bundle)
        }

        public object HasRole {
            public val failed: Key = Key("checks.hasRole.failed").withBundle(CoreTranslations.bundle)
        }

        public object InCategory {
            public val failed: Key = Key("checks.inCategory.failed").withBundle(CoreTranslations.bundle)
        }

        public object InChannel {
            public val failed: Key = Key("checks.inChannel.failed").withBundle(CoreTranslations.bundle)
        }

        public object InGuild {
            public val failed: Key = Key("checks.inGuild.failed").withBundle(CoreTranslations.bundle)
        }

        public object IsBot {
            public val failed: Key = Key("checks.isBot.failed").withBundle(CoreTranslations.bundle)
        }

        public object IsBotAdmin {
            public val failed: Key = Key("checks.isBotAdmin.failed").withBundle(CoreTranslations.bundle)
        }

        public object IsBotOwner {
            public val failed: Key = Key("checks.isBotOwner.failed").withBundle(CoreTranslations.bundle)
        }

        public object IsInThread {
            public val failed: Key = Key("checks.isInThread.failed").withBundle(CoreTranslations.bundle)
        }

        /**
         * Many positive checks have a negated partner named with Not or IsNot. Each negated object
         * holds its own literal string rather than one derived from the positive form, so renaming
         * one side does not affect the other.
         */
        public object IsNotBot {
            public val failed: Key = Key("checks.isNotBot.failed").withBundle(CoreTranslations.bundle)
        }

        public object IsNotBotAdmin {
            public val failed: Key = Key("checks.isNotBotAdmin.failed").withBundle(CoreTranslations.bundle)
        }

        public object IsNotBotOwner {
            public val failed: Key = Key("checks.isNotBotOwner.failed").withBundle(CoreTranslations.bundle)
        }

        public object IsNotInThread {
            public val failed: Key = Key("checks.isNotInThread.failed").withBundle(CoreTranslations.bundle)
        }

        /**
         * NoGuild and NotInGuild are separate entries with separate strings,
         * "checks.noGuild.failed" and "checks.notInGuild.failed", even though their names sit
         * close together in the sorted list.
         */
        public object NoGuild {
            public val failed: Key = Key("checks.noGuild.failed").withBundle(CoreTranslations.bundle)
        }

        public object NotChannelIsNsfw {
            public val failed: Key = Key("checks.notChannelIsNsfw.failed").withBundle(CoreTranslations.bundle)
        }

        public object NotChannelType {
            public val failed: Key = Key("checks.notChannelType.failed").withBundle(CoreTranslations.bundle)
        }

        public object NotHasPermission {
            public val failed: Key = Key("checks.notHasPermission.failed").withBundle(CoreTranslations.bundle)
        }

        public object NotHasPermissions {
            public val failed: Key = Key("checks.notHasPermissions.failed").withBundle(CoreTranslations.bundle)
        }

        public object NotHasRole {
            public val failed: Key = Key("checks.notHasRole.failed").withBundle(CoreTranslations.bundle)
        }

        public object NotInCategory {
            public val failed: Key = Key("checks.notInCategory.failed").withBundle(CoreTranslations.bundle)
        }

        public object NotInChannel {
            public val failed: Key = Key("checks.notInChannel.failed").withBundle(CoreTranslations.bundle)
        }

        public object NotInGuild {
            public val failed: Key = Key("checks.notInGuild.failed").withBundle(CoreTranslations.bundle)
        }

        /**
         * The TopRole objects repeat the six comparison forms used for GuildNsfwLevel, each mapped
         * to "checks.topRole<Form>.failed" with the form's first letter kept upper case.
         */
        public object TopRoleEqual {
            public val failed: Key = Key("checks.topRoleEqual.failed").withBundle(CoreTranslations.bundle)
        }

        public object TopRoleHigher {
            public val failed: Key = Key("checks.topRoleHigher.failed").withBundle(CoreTranslations.bundle)
        }

        public object TopRoleHigherOrEqual {
            public val failed: Key = Key("checks.topRoleHigherOrEqual.failed").withBundle(CoreTranslations.bundle)
        }

        public object TopRoleLower {
            public val failed: Key = Key("checks.topRoleLower.failed").withBundle(CoreTranslations.bundle)
        }

        public object TopRoleLowerOrEqual {
            public val failed: Key = Key("checks.topRoleLowerOrEqual.failed").withBundle(CoreTranslations.bundle)
        }

        public object TopRoleNotEqual {
            public val failed: Key = Key("checks.topRoleNotEqual.failed").withBundle(CoreTranslations.bundle)
        }
    }

    /**
     * defaultDescription is the only key placed directly on Commands; everything else here lives
     * under Error.
     */
    public object Commands {
        public val defaultDescription: Key = Key("commands.defaultDescription").withBundle(CoreTranslations.bundle)

        public object Error {
            public val missingBotPermissions: Key = Key("commands.error.missingBotPermissions").withBundle(CoreTranslations.bundle)

            // Commands.Error holds both a key named user and an object named User, which Kotlin
            // keeps apart by case. Their strings nest: "commands.error.user" is a key of its own,
            // while "commands.error.user.sentry.message" lies beneath it, so one path is both a
            // leaf and a prefix.
            public val user: Key = Key("commands.error.user").withBundle(CoreTranslations.bundle)

            // The User.Sentry chain adds two namespace levels to hold just two keys, message and
            // slash.
            public object User {
                public object Sentry {
                    public val message: Key = Key("commands.error.user.sentry.message").withBundle(CoreTranslations.bundle)

                    public val slash: Key = Key("commands.error.user.sentry.slash").withBundle(CoreTranslations.bundle)
                }
            }
        }
    }

    /**
     * Common holds two keys under "common." with no further nesting.
     */
    public object Common {
        public val assertionFailed: Key = Key("common.assertionFailed").withBundle(CoreTranslations.bundle)

        public val paragraphJoiner: Key = Key("common.paragraphJoiner").withBundle(CoreTranslations.bundle)
    }

    /**
     * Converters groups keys by converter name. Many groups have a signatureType key at their own
     * level and failure keys under an Error object; for example, Converters.Email.Error.invalid
     * carries "converters.email.error.invalid". Several groups depart from that shape, as marked
     * below.
     */
    public object Converters {
        public object Attachment {
            public val signatureType: Key = Key("converters.attachment.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val slashCommandsOnly: Key = Key("converters.attachment.error.slashCommandsOnly").withBundle(CoreTranslations.bundle)
            }
        }

        /**
         * Boolean, Number and String are object names inside Converters, so within Converters the
         * bare names resolve to these objects rather than to kotlin.Boolean, kotlin.Number or
         * kotlin.String. A new property in this scope typed with one of those needs the kotlin.
         * prefix. Boolean also keeps errorType as a direct key instead of using an Error object.
         */
        public object Boolean {
            public val errorType: Key = Key("converters.boolean.errorType").withBundle(CoreTranslations.bundle)

            public val signatureType: Key = Key("converters.boolean.signatureType").withBundle(CoreTranslations.bundle)
        }

        public object Channel {
            public val signatureType: Key = Key("converters.channel.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val invalid: Key = Key("converters.channel.error.invalid").withBundle(CoreTranslations.bundle)

                public val missing: Key = Key("converters.channel.error.missing").withBundle(CoreTranslations.bundle)

                public val wrongType: Key = Key("converters.channel.error.wrongType").withBundle(CoreTranslations.bundle)
            }
        }

        /**
         * Choice has no signatureType and no Error object; its single key, invalidChoice, sits
         * directly under it.
         */
        public object Choice {
            public val invalidChoice: Key = Key("converters.choice.invalidChoice").withBundle(CoreTranslations.bundle)
        }

        public object Color {
            public val signatureType: Key = Key("converters.color.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val unknown: Key = Key("converters.color.error.unknown").withBundle(CoreTranslations.bundle)

                public val unknownOrFailed: Key = Key("converters.color.error.unknownOrFailed").withBundle(CoreTranslations.bundle)
            }
        }

        public object Decimal {
            public val signatureType: Key = Key("converters.decimal.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val invalid: Key = Key("converters.decimal.error.invalid").withBundle(CoreTranslations.bundle)
            }
        }

        /**
         * help is the only key placed directly on Duration; the rest sit under Error.
         */
        public object Duration {
            public val help: Key = Key("converters.duration.help").withBundle(CoreTranslations.bundle)

            public object Error {
                public val badUnitPairs: Key = Key("converters.duration.error.badUnitPairs").withBundle(CoreTranslations.bundle)

                public val invalidUnit: Key = Key("converters.duration.error.invalidUnit").withBundle(CoreTranslations.bundle)

                public val negativeUnsupported: Key = Key("converters.duration.error.negativeUnsupported").withBundle(CoreTranslations.bundle)

                public val positiveOnly: Key = Key("converters.duration.error.positiveOnly").withBundle(CoreTranslations.bundle)

                // This signatureType lies under Error, so its string is
                // "converters.duration.error.signatureType", unlike the converters where
                // signatureType sits directly under the converter name. The literal and the
                // nesting agree, so moving the property would also require editing the string.
                public val signatureType: Key = Key("converters.duration.error.signatureType").withBundle(CoreTranslations.bundle)
            }
        }

        public object Email {
            public val signatureType: Key = Key("converters.email.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val invalid: Key = Key("converters.email.error.invalid").withBundle(CoreTranslations.bundle)
            }
        }

        public object Emoji {
            public val signatureType: Key = Key("converters.emoji.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val invalid: Key = Key("converters.emoji.error.invalid").withBundle(CoreTranslations.bundle)

                public val missing: Key = Key("converters.emoji.error.missing").withBundle(CoreTranslations.bundle)
            }
        }

        public object Guild {
            public val signatureType: Key = Key("converters.guild.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val missing: Key = Key("converters.guild.error.missing").withBundle(CoreTranslations.bundle)
            }
        }

        public object Member {
            public val signatureType: Key = Key("converters.member.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val invalid: Key = Key("converters.member.error.invalid").withBundle(CoreTranslations.bundle)

                public val missing: Key = Key("converters.member.error.missing").withBundle(CoreTranslations.bundle)
            }
        }

        public object Message {
            public val signatureType: Key = Key("converters.message.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val invalidChannelId: Key = Key("converters.message.error.invalidChannelId").withBundle(CoreTranslations.bundle)

                public val invalidGuildId: Key = Key("converters.message.error.invalidGuildId").withBundle(CoreTranslations.bundle)

                public val invalidMessageId: Key = Key("converters.message.error.invalidMessageId").withBundle(CoreTranslations.bundle)

                public val invalidUrl: Key = Key("converters.message.error.invalidUrl").withBundle(CoreTranslations.bundle)

                public val missing: Key = Key("converters.message.error.missing").withBundle(CoreTranslations.bundle)
            }
        }

        /**
         * Number nests one level further than most converters: its four failure keys live in
         * Error.Invalid, giving paths such as "converters.number.error.invalid.tooLarge".
         */
        public object Number {
            public val signatureType: Key = Key("converters.number.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public object Invalid {
                    public val defaultBase: Key = Key("converters.number.error.invalid.defaultBase").withBundle(CoreTranslations.bundle)

                    public val otherBase: Key = Key("converters.number.error.invalid.otherBase").withBundle(CoreTranslations.bundle)

                    public val tooLarge: Key = Key("converters.number.error.invalid.tooLarge").withBundle(CoreTranslations.bundle)

                    public val tooSmall: Key = Key("converters.number.error.invalid.tooSmall").withBundle(CoreTranslations.bundle)
                }
            }
        }

        /**
         * Regex has no plain signatureType key. Instead, SignatureType is an object holding plural
         * and singular, so here the name used as a key elsewhere becomes a namespace.
         */
        public object Regex {
            public object SignatureType {
                public val plural: Key = Key("converters.regex.signatureType.plural").withBundle(CoreTranslations.bundle)

                public val singular: Key = Key("converters.regex.signatureType.singular").withBundle(CoreTranslations.bundle)
            }
        }

        public object Role {
            public val signatureType: Key = Key("converters.role.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val invalid: Key = Key("converters.role.error.invalid").withBundle(CoreTranslations.bundle)

                public val missing: Key = Key("converters.role.error.missing").withBundle(CoreTranslations.bundle)
            }
        }

        /**
         * Serialized holds a single key named error in lower case, where most other converters use
         * an Error object.
         */
        public object Serialized {
            public val error: Key = Key("converters.serialized.error").withBundle(CoreTranslations.bundle)
        }

        public object Snowflake {
            public val signatureType: Key = Key("converters.snowflake.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val invalid: Key = Key("converters.snowflake.error.invalid").withBundle(CoreTranslations.bundle)
            }
        }

        /**
         * Like Number, String keeps its length failures under Error.Invalid, as
         * "converters.string.error.invalid.tooLong" and
         * "converters.string.error.invalid.tooShort".
         */
        public object String {
            public val signatureType: Key = Key("converters.string.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public object Invalid {
                    public val tooLong: Key = Key("converters.string.error.invalid.tooLong").withBundle(CoreTranslations.bundle)

                    public val tooShort: Key = Key("converters.string.error.invalid.tooShort").withBundle(CoreTranslations.bundle)
                }
            }
        }

        public object SupportedLocale {
            public val signatureType: Key = Key("converters.supportedLocale.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val unknown: Key = Key("converters.supportedLocale.error.unknown").withBundle(CoreTranslations.bundle)
            }
        }

        /**
         * Tag has three failure keys; wrongChannelType and wrongChannelTypeWithGetter are distinct
         * strings, and neither is derived from the other.
         */
        public object Tag {
            public val signatureType: Key = Key("converters.tag.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val unknownTag: Key = Key("converters.tag.error.unknownTag").withBundle(CoreTranslations.bundle)

                public val wrongChannelType: Key = Key("converters.tag.error.wrongChannelType").withBundle(CoreTranslations.bundle)

                public val wrongChannelTypeWithGetter: Key = Key("converters.tag.error.wrongChannelTypeWithGetter").withBundle(CoreTranslations.bundle)
            }
        }

        public object Timestamp {
            public val signatureType: Key = Key("converters.timestamp.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val invalid: Key = Key("converters.timestamp.error.invalid").withBundle(CoreTranslations.bundle)
            }
        }

        /**
         * Union has no signatureType. Its unknownConverterType shares a last segment with
         * ArgumentParser.Error.unknownConverterType, but the full strings differ, so these are two
         * independent keys.
         */
        public object Union {
            public object Error {
                public val unknownConverterType: Key = Key("converters.union.error.unknownConverterType").withBundle(CoreTranslations.bundle)
            }
        }

        public object User {
            public val signatureType: Key = Key("converters.user.signatureType").withBundle(CoreTranslations.bundle)

            public object Error {
                public val invalid: Key = Key("converters.user.error.invalid").withBundle(CoreTranslations.bundle)

                public val missing: Key = Key("converters.user.error.missing").withBundle(CoreTranslations.bundle)
            }
        }
    }

    public object Extensions {
        public object About {
            public val commandDescription: Key = Key("extensions.about.commandDescription").withBundle(CoreTranslations.bundle)

            public val commandName: Key = Key("extensions.about.commandName").withBundle(CoreTranslations.bundle)

            public object Copyright {
                public val commandDescription: Key = Key("extensions.about.copyright.commandDescription").withBundle(CoreTranslations.bundle)

                public val commandName: Key = Key("extensions.about.copyright.commandName").withBundle(CoreTranslations.bundle)

                public val intro: Key = Key("extensions.about.copyright.intro").withBundle(CoreTranslations.bundle)

                public object Type {
                    public val frameworks: Key = Key("extensions.about.copyright.type.frameworks").withBundle(CoreTranslations.bundle)

                    public val libraries: Key = Key("extensions.about.copyright.type.libraries").withBundle(CoreTranslations.bundle)

                    // Here the property name and the last path segment differ: pluginsModules maps
                    // to "plugins-modules". The hyphen cannot appear in a plain Kotlin identifier,
                    // so this property's string cannot be rebuilt from its name by the usual rule.
                    public val pluginsModules: Key = Key("extensions.about.copyright.type.plugins-modules").withBundle(CoreTranslations.bundle)

                    public val tools: Key = Key("extensions.about.copyright.type.tools").withBundle(CoreTranslations.bundle)
                }
            }

            public object General {
                public val commandDescription: Key = Key("extensions.about.general.commandDescription").withBundle(CoreTranslations.bundle)

                public val commandName: Key = Key("extensions.about.general.commandName").withBundle(CoreTranslations.bundle)
            }
        }

        /**
         * Help has commandDescription both as a key and, in capitalized form, as an object, so
         * "extensions.help.commandDescription" is a leaf while keys such as
         * "extensions.help.commandDescription.aliases" sit beneath the same path.
         */
        public object Help {
            public val commandAliases: Key = Key("extensions.help.commandAliases").withBundle(CoreTranslations.bundle)

            public val commandArgument: Key = Key("extensions.help.commandArgument").withBundle(CoreTranslations.bundle)

            public val commandDescription: Key = Key("extensions.help.commandDescription").withBundle(CoreTranslations.bundle)

            public val commandName: Key = Key("extensions.help.commandName").withBundle(CoreTranslations.bundle)

            public object CommandArguments {
                public val command: Key = Key("extensions.help.commandArguments.command").withBundle(CoreTranslations.bundle)
            }

            public object CommandDescription {
                public val aliases: Key = Key("extensions.help.commandDescription.aliases").withBundle(CoreTranslations.bundle)

                public val noArguments: Key = Key("extensions.help.commandDescription.noArguments").withBundle(CoreTranslations.bundle)

                public val requiredBotPermissions: Key = Key("extensions.help.commandDescription.requiredBotPermissions").withBundle(CoreTranslations.bundle)

                public val subCommands: Key = Key("extensions.help.commandDescription.subCommands").withBundle(CoreTranslations.bundle)

                /**
                 * This Error object is distinct from Help.Error below; one nests under
                 * CommandDescription and yields
                 * "extensions.help.commandDescription.error.argumentList".
                 */
                public object Error {
                    public val argumentList: Key = Key("extensions.help.commandDescription.error.argumentList").withBundle(CoreTranslations.bundle)
                }
            }

            public object Error {
                public val missingCommandDescription: Key = Key("extensions.help.error.missingCommandDescription").withBundle(CoreTranslations.bundle)

                public val missingCommandTitle: Key = Key("extensions.help.error.missingCommandTitle").withBundle(CoreTranslations.bundle)
            }

            /**
             * Help.Paginator is a different object from the top-level Paginator. Inside Help the
             * bare name Paginator refers to this one, so code there that needs the other must
             * write CoreTranslations.Paginator.
             */
            public object Paginator {
                public val argumentsGroup: Key = Key("extensions.help.paginator.argumentsGroup").withBundle(CoreTranslations.bundle)

                public val footer: Key = Key("extensions.help.paginator.footer").withBundle(CoreTranslations.bundle)

                public val noCommands: Key = Key("extensions.help.paginator.noCommands").withBundle(CoreTranslations.bundle)

                public object Title {
                    public val arguments: Key = Key("extensions.help.paginator.title.arguments").withBundle(CoreTranslations.bundle)

                    public val command: Key = Key("extensions.help.paginator.title.command").withBundle(CoreTranslations.bundle)

                    public val commands: Key = Key("extensions.help.paginator.title.commands").withBundle(CoreTranslations.bundle)
                }
            }
        }

        /**
         * Sentry holds feedbackArgument and idArgument directly, and feedback and id again under
         * Arguments; the result is four separate strings, not aliases of each other.
         */
        public object Sentry {
            public val commandAliases: Key = Key("extensions.sentry.commandAliases").withBundle(CoreTranslations.bundle)

            public val commandName: Key = Key("extensions.sentry.commandName").withBundle(CoreTranslations.bundle)

            public val feedbackArgument: Key = Key("extensions.sentry.feedbackArgument").withBundle(CoreTranslations.bundle)

            public val idArgument: Key = Key("extensions.sentry.idArgument").withBundle(CoreTranslations.bundle)

            public val thanks: Key = Key("extensions.sentry.thanks").withBundle(CoreTranslations.bundle)

            public object Arguments {
                public val feedback: Key = Key("extensions.sentry.arguments.feedback").withBundle(CoreTranslations.bundle)

                public val id: Key = Key("extensions.sentry.arguments.id").withBundle(CoreTranslations.bundle)
            }

            /**
             * long and short are not Kotlin keywords, so these properties need no backticks; their
             * strings end in ".long" and ".short".
             */
            public object CommandDescription {
                public val long: Key = Key("extensions.sentry.commandDescription.long").withBundle(CoreTranslations.bundle)

                public val short: Key = Key("extensions.sentry.commandDescription.short").withBundle(CoreTranslations.bundle)
            }

            /**
             * Converter splits into Error and SentryId, reaching
             * "extensions.sentry.converter.sentryId.signatureType" at the deepest point.
             */
            public object Converter {
                public object Error {
                    public val invalid: Key = Key("extensions.sentry.converter.error.invalid").withBundle(CoreTranslations.bundle)
                }

                public object SentryId {
                    public val signatureType: Key = Key("extensions.sentry.converter.sentryId.signatureType").withBundle(CoreTranslations.bundle)
                }
            }

            public object Error {
                public val invalidId: Key = Key("extensions.sentry.error.invalidId").withBundle(CoreTranslations.bundle)
            }
        }
    }

    /**
     * NsfwLevel mirrors ChannelType's shape: a flat list of keys under "nsfwLevel.", with unknown
     * stored like the others.
     */
    public object NsfwLevel {
        public val ageRestricted: Key = Key("nsfwLevel.ageRestricted").withBundle(CoreTranslations.bundle)

        /**
         * default is only a soft word in Kotlin, so it needs no backticks here, unlike true and
         * false under Utils.String.
         */
        public val default: Key = Key("nsfwLevel.default").withBundle(CoreTranslations.bundle)

        public val explicit: Key = Key("nsfwLevel.explicit").withBundle(CoreTranslations.bundle)

        public val safe: Key = Key("nsfwLevel.safe").withBundle(CoreTranslations.bundle)

        public val unknown: Key = Key("nsfwLevel.unknown").withBundle(CoreTranslations.bundle)
    }

    /**
     * The top-level Paginator holds keys under "paginator." and is unrelated to
     * Extensions.Help.Paginator apart from the shared name.
     */
    public object Paginator {
        public object Button {
            public val delete: Key = Key("paginator.button.delete").withBundle(CoreTranslations.bundle)

            public val done: Key = Key("paginator.button.done").withBundle(CoreTranslations.bundle)

            public val less: Key = Key("paginator.button.less").withBundle(CoreTranslations.bundle)

            public val more: Key = Key("paginator.button.more").withBundle(CoreTranslations.bundle)

            public object Group {
                // switch is not a Kotlin keyword, so the property keeps the bare name and the
                // string ends in ".switch".
                public val switch: Key = Key("paginator.button.group.switch").withBundle(CoreTranslations.bundle)
            }
        }

        public object Footer {
            public val group: Key = Key("paginator.footer.group").withBundle(CoreTranslations.bundle)

            /**
             * Footer has both a page key and a Page object, so "paginator.footer.page" is a leaf
             * while "paginator.footer.page.chunked" lies beneath it.
             */
            public val page: Key = Key("paginator.footer.page").withBundle(CoreTranslations.bundle)

            public object Page {
                public val chunked: Key = Key("paginator.footer.page.chunked").withBundle(CoreTranslations.bundle)
            }
        }
    }

    /**
     * Permission holds one key per permission name under "permission.", plus all and unknown,
     * which are stored exactly like the rest.
     */
    public object Permission {
        public val addReactions: Key = Key("permission.addReactions").withBundle(CoreTranslations.bundle)

        public val administrator: Key = Key("permission.administrator").withBundle(CoreTranslations.bundle)

        public val all: Key = Key("permission.all").withBundle(CoreTranslations.bundle)

        public val attachFiles: Key = Key("permission.attachFiles").withBundle(CoreTranslations.bundle)

        public val banMembers: Key = Key("permission.banMembers").withBundle(CoreTranslations.bundle)

        public val changeNickname: Key = Key("permission.changeNickname").withBundle(CoreTranslations.bundle)

        public val connect: Key = Key("permission.connect").withBundle(CoreTranslations.bundle)

        public val createEvents: Key = Key("permission.createEvents").withBundle(CoreTranslations.bundle)

        public val createGuildExpressions: Key = Key("permission.createGuildExpressions").withBundle(CoreTranslations.bundle)

        public val createInstantInvite: Key = Key("permission.createInstantInvite").withBundle(CoreTranslations.bundle)

        public val createPrivateThreads: Key = Key("permission.createPrivateThreads").withBundle(CoreTranslations.bundle)

        public val createPublicThreads: Key = Key("permission.createPublicThreads").withBundle(CoreTranslations.bundle)

        public val deafenMembers: Key = Key("permission.deafenMembers").withBundle(CoreTranslations.bundle)

        public val embedLinks: Key = Key("permission.embedLinks").withBundle(CoreTranslations.bundle)

        public val kickMembers: Key = Key("permission.kickMembers").withBundle(CoreTranslations.bundle)

        public val manageChannels: Key = Key("permission.manageChannels").withBundle(CoreTranslations.bundle)

        public val manageEvents: Key = Key("permission.manageEvents").withBundle(CoreTranslations.bundle)

        public val manageExpressions: Key = Key("permission.manageExpressions").withBundle(CoreTranslations.bundle)

        public val manageGuild: Key = Key("permission.manageGuild").withBundle(CoreTranslations.bundle)

        public val manageMessages: Key = Key("permission.manageMessages").withBundle(CoreTranslations.bundle)

        public val manageNicknames: Key = Key("permission.manageNicknames").withBundle(CoreTranslations.bundle)

        public val manageRoles: Key = Key("permission.manageRoles").withBundle(CoreTranslations.bundle)

        public val manageThreads: Key = Key("permission.manageThreads").withBundle(CoreTranslations.bundle)

        public val manageWebhooks: Key = Key("permission.manageWebhooks").withBundle(CoreTranslations.bundle)

        public val mentionEveryone: Key = Key("permission.mentionEveryone").withBundle(CoreTranslations.bundle)

        public val moveMembers: Key = Key("permission.moveMembers").withBundle(CoreTranslations.bundle)

        public val muteMembers: Key = Key("permission.muteMembers").withBundle(CoreTranslations.bundle)

        public val prioritySpeaker: Key = Key("permission.prioritySpeaker").withBundle(CoreTranslations.bundle)

        public val readMessageHistory: Key = Key("permission.readMessageHistory").withBundle(CoreTranslations.bundle)

        public val requestToSpeak: Key = Key("permission.requestToSpeak").withBundle(CoreTranslations.bundle)

        public val sendMessages: Key = Key("permission.sendMessages").withBundle(CoreTranslations.bundle)

        public val sendMessagesInThreads: Key = Key("permission.sendMessagesInThreads").withBundle(CoreTranslations.bundle)

        /**
         * sendTTSMessages and useVAD keep their upper-case runs in both the property and the
         * string, so each key string matches the property name exactly rather than a lower-cased
         * form of it.
         */
        public val sendTTSMessages: Key = Key("permission.sendTTSMessages").withBundle(CoreTranslations.bundle)

        public val sendVoiceMessages: Key = Key("permission.sendVoiceMessages").withBundle(CoreTranslations.bundle)

        public val speak: Key = Key("permission.speak").withBundle(CoreTranslations.bundle)

        public val stream: Key = Key("permission.stream").withBundle(CoreTranslations.bundle)

        public val timeoutMembers: Key = Key("permission.timeoutMembers").withBundle(CoreTranslations.bundle)

        public val unknown: Key = Key("permission.unknown").withBundle(CoreTranslations.bundle)

        public val useApplicationCommands: Key = Key("permission.useApplicationCommands").withBundle(CoreTranslations.bundle)

        public val useEmbeddedActivities: Key = Key("permission.useEmbeddedActivities").withBundle(CoreTranslations.bundle)

        public val useExternalApps: Key = Key("permission.useExternalApps").withBundle(CoreTranslations.bundle)

        public val useExternalEmojis: Key = Key("permission.useExternalEmojis").withBundle(CoreTranslations.bundle)

        public val useExternalSounds: Key = Key("permission.useExternalSounds").withBundle(CoreTranslations.bundle)

        public val useExternalStickers: Key = Key("permission.useExternalStickers").withBundle(CoreTranslations.bundle)

        public val useSoundboard: Key = Key("permission.useSoundboard").withBundle(CoreTranslations.bundle)

        public val useVAD: Key = Key("permission.useVAD").withBundle(CoreTranslations.bundle)

        public val viewAuditLog: Key = Key("permission.viewAuditLog").withBundle(CoreTranslations.bundle)

        public val viewChannel: Key = Key("permission.viewChannel").withBundle(CoreTranslations.bundle)

        public val viewCreatorMonetizationAnalytics: Key = Key("permission.viewCreatorMonetizationAnalytics").withBundle(CoreTranslations.bundle)

        public val viewGuildInsights: Key = Key("permission.viewGuildInsights").withBundle(CoreTranslations.bundle)
    }

    /**
     * Utils groups several small key sets; String and Message here share names with objects under
     * Converters, so importing both requires qualifying at least one.
     */
    public object Utils {
        public object Colors {
            public val black: Key = Key("utils.colors.black").withBundle(CoreTranslations.bundle)

            public val blurple: Key = Key("utils.colors.blurple").withBundle(CoreTranslations.bundle)

            public val fuchsia: Key = Key("utils.colors.fuchsia").withBundle(CoreTranslations.bundle)

            public val green: Key = Key("utils.colors.green").withBundle(CoreTranslations.bundle)

            public val lightBlurple: Key = Key("utils.colors.lightBlurple").withBundle(CoreTranslations.bundle)

            public val red: Key = Key("utils.colors.red").withBundle(CoreTranslations.bundle)

            public val white: Key = Key("utils.colors.white").withBundle(CoreTranslations.bundle)

            public val yellow: Key = Key("utils.colors.yellow").withBundle(CoreTranslations.bundle)
        }

        /**
         * Durations holds only ignoredWords, under "utils.durations.".
         */
        public object Durations {
            public val ignoredWords: Key = Key("utils.durations.ignoredWords").withBundle(CoreTranslations.bundle)
        }

        public object Message {
            public val commandNotAvailableInDm: Key = Key("utils.message.commandNotAvailableInDm").withBundle(CoreTranslations.bundle)

            public val useThisChannel: Key = Key("utils.message.useThisChannel").withBundle(CoreTranslations.bundle)
        }

        /**
         * Utils.String shadows kotlin.String inside Utils, the same way Converters.String does
         * inside Converters.
         */
        public object String {
            /**
             * true and false are hard keywords in Kotlin, so these properties must be declared and
             * referenced with backticks, as in Utils.String.`true`, while their strings use the
             * bare words, as in "utils.string.true".
             */
            public val `false`: Key = Key("utils.string.false").withBundle(CoreTranslations.bundle)

            public val `true`: Key = Key("utils.string.true").withBundle(CoreTranslations.bundle)
        }

        /**
         * The unit keys are listed by name, not by size, so day comes first and year last; each
         * maps to "utils.units.<unit>".
         */
        public object Units {
            public val day: Key = Key("utils.units.day").withBundle(CoreTranslations.bundle)

            public val hour: Key = Key("utils.units.hour").withBundle(CoreTranslations.bundle)

            public val minute: Key = Key("utils.units.minute").withBundle(CoreTranslations.bundle)

            public val month: Key = Key("utils.units.month").withBundle(CoreTranslations.bundle)

            public val second: Key = Key("utils.units.second").withBundle(CoreTranslations.bundle)

            public val week: Key = Key("utils.units.week").withBundle(CoreTranslations.bundle)

            public val year: Key = Key("utils.units.year").withBundle(CoreTranslations.bundle)
        }
    }
}
