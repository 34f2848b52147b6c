/*
 * Runs the bot in-process against Discord, Kamera and Mojang stub servers and drives it by typing
 * lines on the Discord stub's console. Every line the Discord and Kamera stubs print lands in one
 * shared list. expect types a line and then polls only what was printed after it until all the
 * given texts appear. Links live in the Kamera stub's map. Before each test the map is cleared and
 * the nickname pattern is reset, so no test depends on another's links or settings.
 */
package org.calnovex.krapher

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.fail
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.calnovex.kamera.api.LinkStatus
import org.calnovex.stubs.DiscordStub
import org.calnovex.stubs.KameraStub
import org.calnovex.stubs.MojangStub
import org.calnovex.stubs.port
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.BeforeEach

/**
 * The bot as its start joins it, against the stand-ins started here. Ada (2001) is a moderator, Bruno
 * (2002) and Cleo (2004) are not, 2003 is a bot; Brikkel and Wenmoor are Minecraft players.
 */
class BotTest {
	companion object {
		/**
		 * A thread-safe list, since the stubs append from their own threads while the test thread
		 * reads.
		 */
		val printed = CopyOnWriteArrayList<String>()
		val discord = DiscordStub { printed += it }
		val kamera = KameraStub { printed += it }
		/**
		 * The tests expect the Mojang stub to answer these UUIDs as Brikkel and Wenmoor.
		 */
		val brikkel = Uuid.parse("3f2a8c1e-5b7d-4e09-a6c2-d8f1b4e7a903")
		val wenmoor = Uuid.parse("9c4b7e2a-1d3f-4a6b-8e5c-0d2f7a1b3c48")

		@JvmStatic
		@BeforeAll
		fun start() {
			// Port 0 lets each stub take a free port, which port() reads back for the settings.
			val mojang = "http://127.0.0.1:${MojangStub().start(0).port()}"
			val settings = File.createTempFile("krapher", ".json")
			// The pattern "{name}" makes the expected nickname exactly the Minecraft name.
			settings.writeText(
				"""{"token": "MTAwMA.test", "discord": "http://127.0.0.1:${discord.start(0).port()}", "chat": "300",
				"moderators": ["200"], "kamera": "ws://127.0.0.1:${kamera.start(0).port()}/kamera", "mojangApi": "$mojang",
				"sessionServer": "$mojang", "nicknamePattern": "{name}"}""",
			)
			// main runs on a daemon thread, so it does not keep the JVM alive after the tests end.
			thread(isDaemon = true) { runBlocking { main(arrayOf(settings.path)) } }
			// Waits for the login line, so that no test types anything before the bot is ready.
			expect("discord: the bot logged in")
		}

		/** Types [line] on the stand-ins' console, then waits until what they print after it holds [texts]. */
		fun expect(vararg texts: String, line: String? = null): String {
			// The size is taken before typing, so only output that follows the line is counted.
			val start = printed.size
			line?.let { runBlocking { discord.type(it) } }
			// Polls 200 times at 50 ms intervals, about ten seconds, then fails and shows
			// everything printed since the start.
			repeat(200) {
				val output = printed.drop(start).joinToString("\n")
				// The output is returned so that callers can also assert on texts that must be
				// absent.
				if (texts.all { it in output }) return output
				Thread.sleep(50)
			}
			fail("Not all of ${texts.toList()} in:\n${printed.drop(start).joinToString("\n")}")
		}

		/**
		 * verified defaults to true; passing false gives a pending link.
		 */
		fun link(uuid: Uuid, id: ULong, verified: Boolean = true) {
			kamera.links[uuid] = LinkStatus(uuid, id, verified)
		}
	}

	@BeforeEach
	fun unlinkEveryone() {
		kamera.links.clear()
		// The pattern is restored because one test sets it to null.
		BotInitializer.config = BotInitializer.config.copy(nicknamePattern = "{name}")
	}

	@Test
	fun `chat relay sends a member's message in the chat channel with the linked or own name`() {
		link(wenmoor, 2001u)
		// A bot's message and a message in another channel are typed first; the relay must ignore
		// both.
		runBlocking { discord.type("as 2003 from a bot"); discord.type("as 2002 #301 elsewhere") }
		val output = expect("<Bruno> hi   (from bruno, 2002)", line = "as 2002 hi")
		expect("<Wenmoor> hello   (from ada, 2001)", line = "as 2001 hello")
		assertFalse("from a bot" in output || "elsewhere" in output)
	}

	@Test
	fun `link new opens a pending link, or answers with the error embed when refused`() {
		// #5865F2 is the colour of the blurple success embed.
		expect("confirm the link with the code", "colour #5865F2", line = "as 2002 /link new uuid:$brikkel")
		// The new link is stored for 2002 with verified false, that is, pending.
		assertEquals(LinkStatus(brikkel, 2002u, false), kamera.links[brikkel])
		link(wenmoor, 2001u)
		// Wenmoor is already linked, so the request is refused and the red embed follows.
		expect("Something went wrong. Check the UUID", "colour #ED4245", line = "as 2002 /link new uuid:$wenmoor")
	}

	@Test
	fun `link remove unlinks, or answers with the error embed when nothing was linked`() {
		link(brikkel, 2002u)
		expect("Your account link was removed.", line = "as 2002 /link remove")
		assertEquals(null, kamera.links[brikkel])
		// Nothing is left to unlink, so the second remove gets the error embed.
		expect("Something went wrong. Check the UUID", "colour #ED4245", line = "as 2002 /link remove")
	}

	@Test
	fun `force-link links for moderators and refuses others`() {
		// Bruno fails the moderator check, and no link is made.
		expect("answered bruno (ephemeral): You may not do this.", line = "as 2002 /link force-link member:2004 uuid:$brikkel")
		expect("Linked $brikkel to <@2004>.", line = "as 2001 /link force-link member:2004 uuid:$brikkel")
		assertEquals(LinkStatus(brikkel, 2004u, true), kamera.links[brikkel])
	}

	@Test
	fun `search-uuid shows the profile with a force-link button when linked, and answers bad queries`() {
		link(brikkel, 2002u, verified = false)
		// A pending link still gets the button; the button line shows its label and custom id.
		expect(
			"| $brikkel", "Name: Brikkel", "Skin: http://textures.minecraft.net/texture/5a1c2e7f0b3d49c8a6e2f1d7b4c9e0a3 (classic)",
			"Link: Pending link to <@2002>", "[force-link] minecraft:force-link:$brikkel:2002",
			line = "as 2002 /profiles search-uuid uuid:$brikkel",
		)
		// A random UUID finds no player, which gives the red "not found" embed.
		expect("No Minecraft player was found.", "colour #ED4245", line = "as 2002 /profiles search-uuid uuid:${Uuid.random()}")
		// The malformed UUID makes parsing throw, which leaves only the generic error.
		expect("Something went wrong while running this command.", line = "as 2002 /profiles search-uuid uuid:nope")
	}

	@Test
	fun `search-username shows the profile under the query as given`() {
		val output = expect("| wenmoor", "Name: Wenmoor", "(slim)", "Link: Not linked", line = "as 2002 /profiles search-username username:wenmoor")
		// Without a link there is no force-link button.
		assertFalse("force-link" in output)
		expect("| nobody", "No Minecraft player was found.", line = "as 2002 /profiles search-username username:nobody")
	}

	@Test
	fun `the force-link button forces the link for moderators only`() {
		link(wenmoor, 2002u, verified = false)
		expect("[force-link] minecraft:force-link:$wenmoor:2002", line = "as 2001 /profiles search-uuid uuid:$wenmoor")
		// Bruno's press is typed without waiting; the assertion below checks that no answer to him
		// says "Linked".
		runBlocking { discord.type("as 2002 press minecraft:force-link:$wenmoor:2002") }
		expect("answered ada (ephemeral):", "Linked $wenmoor to <@2002>.", line = "as 2001 press minecraft:force-link:$wenmoor:2002")
		assertFalse(printed.any { "answered bruno" in it && "Linked $wenmoor" in it })
	}

	@Test
	fun `update-profiles warns moderators with its button and refuses others`() {
		expect("You may not do this.", line = "as 2002 /misc update-profiles")
		expect("Update every profile?", "[Update profiles] misc:update-profiles", line = "as 2001 /misc update-profiles")
	}

	@Test
	fun `the update button applies the nickname rule to every member`() {
		// Only Cleo (2004) is linked, so she is renamed and Bruno is reported as not linked.
		link(brikkel, 2004u)
		expect("[Update profiles] misc:update-profiles", line = "as 2001 /misc update-profiles")
		expect(
			"answered ada: Starting the profile update…", "Checking Bruno…", "bot set the nickname of cleo to Brikkel",
			": the nickname is now Brikkel.", "Bruno: not linked to a Minecraft account.", "The profile update is done.",
			line = "as 2001 press misc:update-profiles",
		)
		// Checks that the Discord stub's stored member now carries the new nick.
		assertEquals("Brikkel", discord.members["2004"]!!["nick"]!!.jsonPrimitive.content)
		// On the second run Cleo's nickname already matches, so nothing is edited.
		expect("Brikkel: the nickname already follows the pattern.", "The profile update is done.", line = "as 2001 press misc:update-profiles")
		BotInitializer.config = BotInitializer.config.copy(nicknamePattern = null)
		// With the pattern null, every member gets the "no restrictions" outcome.
		expect("Bruno: nicknames have no restrictions.", "The profile update is done.", line = "as 2001 press misc:update-profiles")
	}

	@Test
	fun `cancel-updates answers with its embed`() {
		expect("Profile update cancelled", line = "as 2001 /misc cancel-updates")
	}

	@Test
	fun `a member update applies the nickname rule to that member without messages`() {
		link(wenmoor, 2004u)
		// The nick line makes the Discord stub send a member update for 2004, which triggers the
		// silent rename.
		val output = expect("bot set the nickname of cleo to Wenmoor", line = "nick 2004 Someone")
		assertFalse("Checking" in output)
	}

	@Test
	fun `cmd run runs the command on the server for moderators only`() {
		// Bruno is refused, and the output before the next command must not show /stop reaching
		// the console.
		val refused = expect("You may not do this.", line = "as 2002 /cmd run command:stop")
		expect("kamera console: /say hello world", "Ran /say hello world", line = "as 2001 /cmd run command:say hello world")
		assertFalse("/stop" in refused)
	}
}
