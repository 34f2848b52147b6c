/*
 * Runs a real bot, built with one test extension, against a Discord stub and judges it by what the
 * stub prints and what the extension records in seen. The companion starts the stub and the bot
 * once and waits for the login line before any test runs. Both lists are shared by every test and
 * never cleared, so each test looks for lines only it produces.
 */
package dev.alvitra

import dev.alvitra.core.ExtensibleBot
import dev.alvitra.core.checks.isNotBot
import dev.alvitra.core.commands.Arguments
import dev.alvitra.core.extensions.Extension
import dev.alvitra.core.extensions.event
import dev.alvitra.i18n.Key
import dev.kord.core.event.message.MessageCreateEvent
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.calnovex.stubs.DiscordStub
import org.calnovex.stubs.port
import org.junit.jupiter.api.BeforeAll

/** A small extension of the test's own, run by the library against the Discord stand-in. */
class ExtensionsTest {
	class EchoArguments : Arguments() {
		val text by string { name = Key("text"); description = Key("Some text") }
		val who by member { name = Key("who"); description = Key("A member") }
	}

	class TestExtension : Extension() {
		override val name = "test"

		override suspend fun setup() {
			publicSlashCommand {
				name = Key("test")
				description = Key("Tests")
				ephemeralSubCommand(::EchoArguments) {
					name = Key("echo")
					description = Key("Echoes")
					// With "text:hello there who:2002" typed by 2001 the reply reads "hello there
					// for bruno by ada": who is the resolved member, member the caller.
					action { respond { content = "${arguments.text} for ${arguments.who.username} by ${member?.username}" } }
				}
				publicSubCommand(::Arguments) {
					name = Key("guarded")
					description = Key("Refused")
					// Both checks fail, but the test expects only the first to run, so "second
					// check" never reaches seen and the reply is "first".
					check { seen += "first check"; fail("first") }
					check { seen += "second check"; fail("second") }
					action { seen += "guarded ran" }
				}
				publicSubCommand(::Arguments) {
					name = Key("silent")
					description = Key("Refused without a message")
					// Fails without a message, so the answer is the library's default refusal
					// text.
					check { failIf(true) }
					action { seen += "silent ran" }
				}
				publicSubCommand(::Arguments) {
					name = Key("boom")
					description = Key("Fails")
					action { error("boom") }
				}
			}
			event<MessageCreateEvent> {
				// Runs first, so a "drop" message never reaches the next check and leaves no
				// "checked drop" entry.
				check { failIf(event.message.content == "drop") }
				// Records before isNotBot, so a bot's message shows as checked but is never
				// handled.
				check { seen += "checked ${event.message.content}"; isNotBot() }
				action {
					// Throws after both checks passed, so "checked boom" is recorded and later
					// messages must still be handled.
					if (event.message.content == "boom") error("boom")
					seen += "handled ${event.message.content}"
				}
			}
		}
	}

	companion object {
		/**
		 * Thread-safe lists, since the bot's thread writes while test threads read.
		 */
		val printed = CopyOnWriteArrayList<String>()
		val seen = CopyOnWriteArrayList<String>()
		val discord = DiscordStub { printed += it }

		@JvmStatic
		@BeforeAll
		fun start() {
			// Port 0 lets the stub pick a free port, read back to build the bot's address.
			val port = discord.start(0).port()
			thread(isDaemon = true) {
				runBlocking { ExtensibleBot("MTAwMA.token", listOf(TestExtension()), "http://127.0.0.1:$port").start() }
			}
			await(printed, "discord: the bot logged in")
		}

		/** Waits until a line of [lines] holds [text]. */
		fun await(lines: List<String>, text: String) {
			// Polls up to 200 times 50 ms, about 10 s, then fails listing every line.
			repeat(200) {
				if (lines.any { text in it }) return
				Thread.sleep(50)
			}
			throw AssertionError("Nothing holds \"$text\" in:\n${lines.joinToString("\n")}")
		}

		fun type(line: String) = runBlocking { discord.type(line) }
	}

	@Test
	fun `a sub-command's options are parsed into its arguments`() {
		type("as 2001 /test echo text:hello there who:2002")
		await(printed, "answered ada (ephemeral): hello there for bruno by ada")
	}

	@Test
	fun `a missing or bad option is answered with the parser's or converter's message`() {
		type("as 2001 /test echo text:hi")
		await(printed, "answered ada (ephemeral): **who** needs a value.")
		type("as 2001 /test echo text:hi who:999")
		await(printed, "answered ada (ephemeral): Invalid value for **who**: No member of this server has the id \"999\".")
	}

	@Test
	fun `checks run in order and the first failure answers, keeping the action from running`() {
		type("as 2002 /test guarded")
		await(printed, "answered bruno (ephemeral): first")
		type("as 2002 /test silent")
		await(printed, "answered bruno (ephemeral): You may not do this.")
		assertFalse(seen.any { it in listOf("second check", "guarded ran", "silent ran") })
	}

	@Test
	fun `an action that throws is answered with the user error message`() {
		type("as 2002 /test boom")
		await(printed, "answered bruno (ephemeral): Something went wrong while running this command.")
	}

	@Test
	fun `an event handler drops events its checks fail and goes on after an action throws`() {
		type("as 2002 drop")
		type("as 2003 from a bot")
		type("as 2002 boom")
		type("as 2002 fine")
		// Only the last message is awaited; the assertions below assume the three typed before it
		// were processed by then.
		await(seen, "handled fine")
		assertTrue("checked boom" in seen && "checked from a bot" in seen)
		assertFalse(seen.any { it == "checked drop" || it == "handled from a bot" })
	}
}
