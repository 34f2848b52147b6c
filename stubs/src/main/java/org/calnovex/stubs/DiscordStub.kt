// Stand-in for Discord (the host the bot runs on): enough of its gateway and REST API for Kord to log in,
// receive the events of the one guild of discord.json and send the bot's answers, which it keeps and
// prints. Typed lines act as the guild's members (see [DiscordStub.type]).
package org.calnovex.stubs

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import io.ktor.websocket.send
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class DiscordStub(private val out: (String) -> Unit = ::println) {
    private val data = Json.parseToJsonElement(resource("discord.json")).jsonObject
    private val guild = data.obj("guild")
    private val guildId = guild.str("id")
    private val channels = data["channels"]!!.jsonArray.map { it.jsonObject }

    /** The guild's members by user id. */
    val members = ConcurrentHashMap(data["members"]!!.jsonArray.associate { it.obj("user").str("id") to it.jsonObject })

    /** The messages the bot sent, by id. */
    val messages = ConcurrentHashMap<String, JsonObject>()
    private val interactions = ConcurrentHashMap<String, JsonObject>()
    private var commands = listOf<JsonObject>()
    private var gateway: DefaultWebSocketServerSession? = null
    private var bot = JsonObject(emptyMap())
    private val sequence = AtomicInteger()
    private val ids = AtomicLong(1_400_000_000_000_000_000)

    /**
     * Nothing here checks the Authorization header or sends rate-limit headers, unlike Discord,
     * which answers 401 to a missing or bad token and 429 when a rate limit is hit.
     */
    fun start(port: Int) = embeddedServer(CIO, port, "127.0.0.1") {
        install(WebSockets)
        routing {
            webSocket("/gateway") { connect() }
            route("/api/v10") {
                get("/gateway/bot") {
                    val url = "ws://127.0.0.1:${call.request.local.localPort}/gateway?v=10&encoding=json"
                    call.reply(json("url" to url, "shards" to 1, "session_start_limit" to json("total" to 1000, "remaining" to 1000, "reset_after" to 0, "max_concurrency" to 1)))
                }
                put("/applications/{app}/commands") {
                    commands = call.body().jsonArray.map {
                        // Each overwrite gives every command new ids and sets
                        // default_member_permissions to null whatever the bot sent, unlike
                        // Discord, which keeps the sent value and the ids of commands it already
                        // has by name.
                        JsonObject(it.jsonObject + json("id" to newId(), "application_id" to call.parameters["app"], "default_member_permissions" to null, "version" to newId()))
                    }
                    out("discord: the bot registered " + commands.flatMap { command ->
                        command.list("options").filter { it.int("type") == 1 }.map { "/${command.str("name")} ${it.str("name")}" }.ifEmpty { listOf("/${command.str("name")}") }
                    }.joinToString())
                    call.reply(JsonArray(commands))
                }
                post("/interactions/{id}/{token}/callback") {
                    val body = call.body().jsonObject
                    // Only type 4 makes a message; a deferral (5) or a component's message update
                    // (7) is accepted and dropped, while Discord edits the button's message on 7,
                    // and no route here edits @original after a deferral.
                    if (body.int("type") == 4) answer(call.parameters["token"]!!, body.obj("data"))
                    call.respond(HttpStatusCode.NoContent)
                }
                post("/webhooks/{app}/{token}") { call.reply(answer(call.parameters["token"]!!, call.body().jsonObject)) }
                post("/channels/{channel}/messages") {
                    val message = message(call.parameters["channel"]!!, bot, call.body().jsonObject)
                    messages[message.str("id")] = message
                    show("discord: bot in #${channels.find { it.str("id") == message.str("channel_id") }?.str("name")}:", message)
                    dispatch("MESSAGE_CREATE", message)
                    call.reply(message)
                }
                patch("/channels/{channel}/messages/{message}") {
                    val edit = call.body().jsonObject.filterKeys { it in SENT } + ("edited_timestamp" to JsonPrimitive(Instant.now().toString()))
                    // No MESSAGE_UPDATE is dispatched for the edit, unlike Discord, which sends
                    // one over the gateway.
                    val message = messages.computeIfPresent(call.parameters["message"]!!) { _, old -> JsonObject(old + edit) }
                        ?: return@patch call.notFound("Unknown Message", 10008)
                    show("discord: bot edited ${message.str("id")}:", message)
                    call.reply(message)
                }
                get("/guilds/{guild}") { call.reply(guild) }
                get("/guilds/{guild}/members") {
                    val after = call.request.queryParameters["after"]?.toLong() ?: 0
                    // The limit parameter is ignored and every member after the id comes back,
                    // unlike Discord, which returns one member by default and at most 1000.
                    call.reply(JsonArray(members.values.filter { it.obj("user").str("id").toLong() > after }.sortedBy { it.obj("user").str("id").toLong() }))
                }
                get("/guilds/{guild}/members/{user}") {
                    call.reply(members[call.parameters["user"]] ?: return@get call.notFound("Unknown Member", 10007))
                }
                patch("/guilds/{guild}/members/{user}") {
                    // No permission is checked, unlike Discord, which refuses a bot without Manage
                    // Nicknames (error 50013).
                    val member = members[call.parameters["user"]] ?: return@patch call.notFound("Unknown Member", 10007)
                    val nick = call.body().jsonObject["nick"] ?: member["nick"]!!
                    out("discord: bot set the nickname of ${member.obj("user").str("username")} to ${nick.jsonPrimitive.content}")
                    call.reply(setNick(member, nick))
                }
            }
        }
    }.start()

    /** The gateway: HELLO, then READY and the guild's GUILD_CREATE on IDENTIFY; heartbeats are acknowledged. */
    private suspend fun DefaultWebSocketServerSession.connect() {
        send(json("op" to 10, "d" to json("heartbeat_interval" to 41250)).toString())
        for (frame in incoming) {
            val payload = Json.parseToJsonElement((frame as? Frame.Text ?: continue).readText()).jsonObject
            when (payload.int("op")) {
                1 -> send(json("op" to 11).toString())
                2 -> {
                    // The token is never checked: its first segment is only decoded as the bot's
                    // id, and the username is fixed, unlike Discord, which closes the gateway with
                    // 4004 on a bad token.
                    val id = String(Base64.getDecoder().decode(payload.obj("d").str("token").removePrefix("Bot ").substringBefore('.')))
                    bot = json("id" to id, "username" to "krapher", "avatar" to null, "bot" to true)
                    gateway = this
                    dispatch("READY", json(
                        "v" to 10, "user" to bot, "private_channels" to emptyList<Any>(), "session_id" to "stub", "_trace" to emptyList<Any>(),
                        "guilds" to listOf(json("id" to guildId, "unavailable" to true)), "application" to json("id" to id, "flags" to 0),
                        "resume_gateway_url" to "ws://127.0.0.1:${call.request.local.localPort}/gateway",
                    ))
                    dispatch("GUILD_CREATE", JsonObject(guild + json(
                        "channels" to channels, "members" to members.values.toList(), "unavailable" to false,
                        "member_count" to members.size, "joined_at" to Instant.now().toString(),
                    )))
                    out("discord: the bot logged in as $id")
                }
            }
        }
    }

    private suspend fun dispatch(type: String, event: JsonObject) {
        val session = gateway ?: return out("discord: the bot is not connected")
        session.send(json("op" to 0, "t" to type, "s" to sequence.incrementAndGet(), "d" to event).toString())
    }

    /**
     * A typed line:
     * - `as <member id> [#<channel id>] <text>` posts a message (in the first channel unless one is given);
     * - `as <member id> [#<channel id>] /<command> [<sub-command>] [<option>:<value> …]` runs a slash command;
     * - `as <member id> press <button id>` presses that button on the last message of the bot's that has it;
     * - `nick <member id> [<nickname>]` is a member changing their nickname.
     */
    suspend fun type(line: String) {
        val words = line.trim().split(Regex("\\s+"), limit = 3)
        val member = members[words.getOrNull(1)]
        when {
            member == null -> out("discord: type `as <member id> [#<channel id>] <text | /command [sub-command] [option:value …] | press <button id>>` or `nick <member id> [nickname]`")
            words[0] == "nick" -> {
                out("discord: ${member.obj("user").str("username")} set their nickname to ${words.getOrNull(2)}")
                setNick(member, JsonPrimitive(words.getOrNull(2)))
            }
            words[0] == "as" -> {
                var text = words.getOrElse(2) { "" }
                var channel = channels.first().str("id")
                if (text.startsWith("#")) {
                    channel = text.drop(1).substringBefore(' ')
                    text = text.substringAfter(' ', "")
                }
                when {
                    text.startsWith("/") -> command(member, channel, text.drop(1))
                    text.startsWith("press ") -> press(member, text.removePrefix("press ").trim())
                    else -> dispatch("MESSAGE_CREATE", JsonObject(message(channel, member.obj("user"), json("content" to text)) + json("member" to member - "user")))
                }
            }
        }
    }

    private suspend fun command(member: JsonObject, channel: String, text: String) {
        val name = text.substringBefore(' ')
        val command = commands.find { it.str("name") == name } ?: return out("discord: no command /$name")
        var rest = text.substringAfter(' ', "").trim()
        var definitions = command.list("options")
        var sub: String? = null
        if (definitions.any { it.int("type") == 1 }) {
            sub = rest.substringBefore(' ')
            definitions = definitions.find { it.str("name") == sub }?.list("options") ?: return out("discord: no command /$name $sub")
            rest = rest.substringAfter(' ', "")
        }
        val options = Regex("([\\w-]+):(.*?)(?=\\s+[\\w-]+:|$)").findAll(rest).map { match ->
            val (option, value) = match.destructured
            // Values stay strings whatever the option's type, and required options and choices go
            // unchecked, unlike Discord, which sends integers, numbers and booleans as JSON
            // numbers and booleans and enforces both.
            json("name" to option, "type" to (definitions.find { it.str("name") == option }?.int("type") ?: 3), "value" to value)
        }.toList()
        val users = options.filter { it.int("type") == 6 }.mapNotNull { members[it.str("value")] }.associateBy { it.obj("user").str("id") }
        val resolved = json("users" to users.mapValues { it.value.obj("user") }, "members" to users.mapValues { it.value - "user" + ("permissions" to JsonPrimitive("0")) })
        val invoked = if (sub == null) options else listOf(json("type" to 1, "name" to sub, "options" to options))
        interact(member, channel, 2, json("id" to command["id"], "name" to name, "type" to 1, "options" to invoked, "resolved" to resolved))
    }

    private suspend fun press(member: JsonObject, button: String) {
        val message = messages.values.filter { message ->
            message.list("components").any { row -> row.list("components").any { it["custom_id"]?.jsonPrimitive?.content == button } }
        }.maxByOrNull { it.str("id").toLong() } ?: return out("discord: no message of the bot's has the button $button")
        interact(member, message.str("channel_id"), 3, json("custom_id" to button, "component_type" to 2), message)
    }

    private suspend fun interact(member: JsonObject, channel: String, type: Int, data: JsonObject, message: JsonObject? = null) {
        val id = newId()
        val interaction = json(
            "id" to id, "application_id" to bot["id"], "type" to type, "data" to data, "guild_id" to guildId, "channel_id" to channel,
            "member" to member + ("permissions" to JsonPrimitive("0")), "token" to "token$id", "version" to 1, "locale" to "en-US",
        )
        interactions["token$id"] = interaction
        dispatch("INTERACTION_CREATE", if (message == null) interaction else JsonObject(interaction + ("message" to message)))
    }

    /** A message of the bot's answering an interaction, as an interaction response or a follow-up. */
    private fun answer(token: String, body: JsonObject): JsonObject {
        val interaction = interactions[token]!!
        val message = message(interaction.str("channel_id"), bot, body)
        // No MESSAGE_CREATE is dispatched for an answer, unlike Discord, which sends one for a
        // non-ephemeral interaction response.
        messages[message.str("id")] = message
        val ephemeral = (message["flags"]?.jsonPrimitive?.int ?: 0) and 64 != 0
        show("discord: bot answered ${interaction.obj("member").obj("user").str("username")}${if (ephemeral) " (ephemeral)" else ""}:", message)
        return message
    }

    private suspend fun setNick(member: JsonObject, nick: JsonElement): JsonObject {
        val updated = JsonObject(member + ("nick" to nick))
        members[member.obj("user").str("id")] = updated
        dispatch("GUILD_MEMBER_UPDATE", JsonObject(updated + ("guild_id" to JsonPrimitive(guildId))))
        return updated
    }

    private fun message(channel: String, author: JsonElement, body: JsonObject) = JsonObject(json(
        "id" to newId(), "channel_id" to channel, "guild_id" to guildId, "author" to author, "content" to "",
        "timestamp" to Instant.now().toString(), "edited_timestamp" to null, "tts" to false, "mention_everyone" to false,
        "mentions" to emptyList<Any>(), "mention_roles" to emptyList<Any>(), "attachments" to emptyList<Any>(),
        "embeds" to emptyList<Any>(), "pinned" to false, "type" to 0,
    ) + body.filterKeys { it in SENT })

    /** Prints a message of the bot's readably: its text, embeds and buttons. */
    private fun show(heading: String, message: JsonObject) {
        val lines = mutableListOf("$heading ${message.str("content")}".trimEnd())
        for (embed in message.list("embeds")) {
            listOf("title", "description").mapNotNullTo(lines) { embed[it]?.let { text -> "  | ${text.jsonPrimitive.content}" } }
            embed.list("fields").mapTo(lines) { "  | ${it.str("name")}: ${it.str("value")}" }
            embed["color"]?.let { lines += "  | colour #%06X".format(it.jsonPrimitive.int) }
            embed["thumbnail"]?.let { lines += "  | thumbnail ${it.jsonObject.str("url")}" }
        }
        message.list("components").flatMap { it.list("components") }.mapTo(lines) { "  [${it["label"]?.jsonPrimitive?.content}] ${it["custom_id"]?.jsonPrimitive?.content}" }
        out(lines.joinToString("\n"))
    }

    /**
     * Ids count up by one from a fixed start, so, unlike Discord's snowflakes, they do not encode
     * when the object was made.
     */
    private fun newId() = ids.incrementAndGet().toString()

    private suspend fun ApplicationCall.body() = Json.parseToJsonElement(receiveText())

    private suspend fun ApplicationCall.reply(body: JsonElement) = respondText(body.toString(), ContentType.Application.Json)

    private suspend fun ApplicationCall.notFound(message: String, code: Int) =
        respondText(json("message" to message, "code" to code).toString(), ContentType.Application.Json, HttpStatusCode.NotFound)

    private companion object {
        /** The fields of a message that the bot sets. */
        val SENT = setOf("content", "embeds", "components", "flags")
    }
}

private fun JsonElement.obj(key: String) = jsonObject[key]!!.jsonObject

private fun JsonElement.str(key: String) = jsonObject[key]?.jsonPrimitive?.content ?: ""

private fun JsonElement.int(key: String) = jsonObject[key]?.jsonPrimitive?.int

private fun JsonElement.list(key: String) = (jsonObject[key] as? JsonArray).orEmpty().map { it.jsonObject }

private fun json(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { (key, value) -> key to element(value) })

private fun element(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is List<*> -> JsonArray(value.map(::element))
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to element(it.value) })
    else -> error("no JSON for $value")
}
