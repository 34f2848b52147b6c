/*
 * Holds one shared message bundle and a tree of nested objects whose properties are translation
 * keys bound to that bundle. Each Key is built from a dotted string that spells out its place in
 * the tree, with object names camel-cased, and is then attached to the bundle with withBundle. The
 * top-level groups separate argument labels, command names and descriptions, and response texts.
 * Callers reach a key by walking the nested objects, for example
 * Translations.Commands.Link.New.name, and no call order is needed because each nested object
 * initializes itself on first access.
 */
package org.calnovex.krapher.i18n

import dev.alvitra.i18n.Bundle
import dev.alvitra.i18n.Key

/**
 * Silences unused-declaration warnings for this object and its members, which the compiler would
 * otherwise raise for any key that no code references.
 */
@Suppress("UNUSED")
public object Translations {
    /**
     * Built once when Translations initializes, from krapher.strings, properties, icu-v1 and the
     * class loader that loaded this object. Every Key below is bound to this single instance.
     * Nested objects compile to separate classes that initialize on first use, and reading bundle
     * from one of them runs the Translations initializer first, so no key is bound while bundle is
     * still null.
     */
    public val bundle: Bundle = Bundle(
        "krapher.strings",
        "properties",
        "icu-v1",
        this::class.java.classLoader
    )

    /**
     * Argument keys, grouped by command path and then by argument, each argument having a name and
     * a description. For example, Args.Profiles.SearchUuid.Uuid.name carries the string
     * args.profiles.searchUuid.uuid.name.
     */
    public object Args {
        public object Cmd {
            public object Run {
                public object Command {
                    /**
                     * Only this string is passed to Key, not the surrounding object names.
                     * Renaming an enclosing object therefore leaves the key string as it is, while
                     * editing the string changes which entry the key names.
                     */
                    public val description: Key = Key("args.cmd.run.command.description").withBundle(bundle)

                    public val name: Key = Key("args.cmd.run.command.name").withBundle(bundle)
                }
            }
        }

        // ForceLink takes two arguments, Member and Uuid, each with its own name and description
        // pair. The nesting keeps ForceLink.Uuid apart from New.Uuid, even though both objects are
        // called Uuid.
        public object Link {
            public object ForceLink {
                public object Member {
                    public val description: Key = Key("args.link.forceLink.member.description").withBundle(bundle)

                    public val name: Key = Key("args.link.forceLink.member.name").withBundle(bundle)
                }

                public object Uuid {
                    public val description: Key = Key("args.link.forceLink.uuid.description").withBundle(bundle)

                    public val name: Key = Key("args.link.forceLink.uuid.name").withBundle(bundle)
                }
            }

            public object New {
                public object Uuid {
                    public val description: Key = Key("args.link.new.uuid.description").withBundle(bundle)

                    public val name: Key = Key("args.link.new.uuid.name").withBundle(bundle)
                }
            }
        }

        public object Profiles {
            public object Lookup {
                public object Member {
                    public val description: Key = Key("args.profiles.lookup.member.description").withBundle(bundle)

                    public val name: Key = Key("args.profiles.lookup.member.name").withBundle(bundle)
                }
            }

            public object SearchUsername {
                public object Username {
                    public val description: Key = Key("args.profiles.searchUsername.username.description").withBundle(bundle)

                    public val name: Key = Key("args.profiles.searchUsername.username.name").withBundle(bundle)
                }
            }

            public object SearchUuid {
                public object Uuid {
                    public val description: Key = Key("args.profiles.searchUuid.uuid.description").withBundle(bundle)

                    public val name: Key = Key("args.profiles.searchUuid.uuid.name").withBundle(bundle)
                }
            }
        }
    }

    /**
     * Command keys, where each group object carries name and description at its own level and each
     * subcommand object sits beneath it. For example, commands.link is the group and
     * commands.link.remove is one of its subcommands.
     */
    public object Commands {
        public object Cmd {
            public val description: Key = Key("commands.cmd.description").withBundle(bundle)

            public val name: Key = Key("commands.cmd.name").withBundle(bundle)

            /**
             * Within Commands.Cmd, the unqualified name List refers to this object and hides
             * kotlin.collections.List in that scope.
             */
            public object List {
                public val description: Key = Key("commands.cmd.list.description").withBundle(bundle)

                public val name: Key = Key("commands.cmd.list.name").withBundle(bundle)
            }

            public object Run {
                public val description: Key = Key("commands.cmd.run.description").withBundle(bundle)

                public val name: Key = Key("commands.cmd.run.name").withBundle(bundle)
            }
        }

        public object Link {
            public val description: Key = Key("commands.link.description").withBundle(bundle)

            public val name: Key = Key("commands.link.name").withBundle(bundle)

            public object ForceLink {
                public val description: Key = Key("commands.link.forceLink.description").withBundle(bundle)

                public val name: Key = Key("commands.link.forceLink.name").withBundle(bundle)
            }

            public object New {
                public val description: Key = Key("commands.link.new.description").withBundle(bundle)

                public val name: Key = Key("commands.link.new.name").withBundle(bundle)
            }

            public object Remove {
                public val description: Key = Key("commands.link.remove.description").withBundle(bundle)

                public val name: Key = Key("commands.link.remove.name").withBundle(bundle)
            }
        }

        /**
         * The subcommands CancelUpdates and UpdateProfiles here share their names with the groups
         * under Responses.Misc that hold their reply texts.
         */
        public object Misc {
            public val description: Key = Key("commands.misc.description").withBundle(bundle)

            public val name: Key = Key("commands.misc.name").withBundle(bundle)

            public object CancelUpdates {
                public val description: Key = Key("commands.misc.cancelUpdates.description").withBundle(bundle)

                public val name: Key = Key("commands.misc.cancelUpdates.name").withBundle(bundle)
            }

            public object UpdateProfiles {
                public val description: Key = Key("commands.misc.updateProfiles.description").withBundle(bundle)

                public val name: Key = Key("commands.misc.updateProfiles.name").withBundle(bundle)
            }
        }

        public object Profiles {
            public val description: Key = Key("commands.profiles.description").withBundle(bundle)

            public val name: Key = Key("commands.profiles.name").withBundle(bundle)

            public object Lookup {
                public val description: Key = Key("commands.profiles.lookup.description").withBundle(bundle)

                public val name: Key = Key("commands.profiles.lookup.name").withBundle(bundle)
            }

            public object SearchUsername {
                public val description: Key = Key("commands.profiles.searchUsername.description").withBundle(bundle)

                public val name: Key = Key("commands.profiles.searchUsername.name").withBundle(bundle)
            }

            public object SearchUuid {
                public val description: Key = Key("commands.profiles.searchUuid.description").withBundle(bundle)

                public val name: Key = Key("commands.profiles.searchUuid.name").withBundle(bundle)
            }
        }
    }

    /**
     * Response texts, grouped by command. Groups named Embed or WarnEmbed hold title, description,
     * error or label keys.
     */
    public object Responses {
        public object Cmd {
            public object Embed {
                public val description: Key = Key("responses.cmd.embed.description").withBundle(bundle)

                public val title: Key = Key("responses.cmd.embed.title").withBundle(bundle)
            }
        }

        public object Link {
            public object Embed {
                /**
                 * Link.Embed supplies title and error. New.Embed and Remove.Embed below each
                 * define only a description.
                 */
                public val error: Key = Key("responses.link.embed.error").withBundle(bundle)

                public val title: Key = Key("responses.link.embed.title").withBundle(bundle)
            }

            public object New {
                public object Embed {
                    public val description: Key = Key("responses.link.new.embed.description").withBundle(bundle)
                }
            }

            public object Remove {
                public object Embed {
                    public val description: Key = Key("responses.link.remove.embed.description").withBundle(bundle)
                }
            }
        }

        public object Misc {
            public object CancelUpdates {
                public object Embed {
                    public val description: Key = Key("responses.misc.cancelUpdates.embed.description").withBundle(bundle)

                    public val title: Key = Key("responses.misc.cancelUpdates.embed.title").withBundle(bundle)
                }
            }

            public object UpdateProfiles {
                /**
                 * Four status keys, cancelled, checking, end and starting, sit directly on
                 * UpdateProfiles, beside the Checking and WarnEmbed groups.
                 */
                public val cancelled: Key = Key("responses.misc.updateProfiles.cancelled").withBundle(bundle)

                /**
                 * The property checking and the object Checking differ only in case, which Kotlin
                 * treats as distinct names. This key string is also the prefix of the keys inside
                 * Checking, so one plain entry and several nested entries share the path
                 * responses.misc.updateProfiles.checking.
                 */
                public val checking: Key = Key("responses.misc.updateProfiles.checking").withBundle(bundle)

                public val end: Key = Key("responses.misc.updateProfiles.end").withBundle(bundle)

                public val starting: Key = Key("responses.misc.updateProfiles.starting").withBundle(bundle)

                /**
                 * Checking holds three outcome keys, error, needsUpdate and updated. Its Fine
                 * group adds three more beneath it.
                 */
                public object Checking {
                    public val error: Key = Key("responses.misc.updateProfiles.checking.error").withBundle(bundle)

                    public val needsUpdate: Key = Key("responses.misc.updateProfiles.checking.needsUpdate").withBundle(bundle)

                    public val updated: Key = Key("responses.misc.updateProfiles.checking.updated").withBundle(bundle)

                    // Fine sits one level below Checking, so its strings gain a .fine segment. For
                    // example, notLinked becomes
                    // responses.misc.updateProfiles.checking.fine.notLinked.
                    public object Fine {
                        public val followsPattern: Key = Key("responses.misc.updateProfiles.checking.fine.followsPattern").withBundle(bundle)

                        public val noRestrictions: Key = Key("responses.misc.updateProfiles.checking.fine.noRestrictions").withBundle(bundle)

                        public val notLinked: Key = Key("responses.misc.updateProfiles.checking.fine.notLinked").withBundle(bundle)
                    }
                }

                /**
                 * WarnEmbed pairs a title and a description with a nested Button object.
                 */
                public object WarnEmbed {
                    public val description: Key = Key("responses.misc.updateProfiles.warnEmbed.description").withBundle(bundle)

                    public val title: Key = Key("responses.misc.updateProfiles.warnEmbed.title").withBundle(bundle)

                    /**
                     * Because Button is nested in WarnEmbed, its only key is
                     * responses.misc.updateProfiles.warnEmbed.button.label.
                     */
                    public object Button {
                        public val label: Key = Key("responses.misc.updateProfiles.warnEmbed.button.label").withBundle(bundle)
                    }
                }
            }
        }
    }
}
