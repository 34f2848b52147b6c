// Starts the stand-ins for Discord, the Kamera mod and Mojang's profile API on 127.0.0.1 (ports 8090,
// 8091 and 8092, or those given) and reads typed lines: Discord's (see DiscordStub.type) and the Kamera
// mod's `link <code>`, a player confirming a pending link in game.
package org.calnovex.stubs

import io.ktor.server.engine.EmbeddedServer
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) {
    val ports = args.map(String::toInt).ifEmpty { listOf(8090, 8091, 8092) }
    val discord = DiscordStub()
    val kamera = KameraStub()
    println("Discord stand-in: http://127.0.0.1:${discord.start(ports[0]).port()}")
    println("Kamera stand-in: ws://127.0.0.1:${kamera.start(ports[1]).port()}/kamera")
    println("Mojang stand-in: http://127.0.0.1:${MojangStub().start(ports[2]).port()}")
    generateSequence(::readLine).forEach { line ->
        runBlocking { if (line.startsWith("link ")) kamera.confirm(line.removePrefix("link ").trim()) else discord.type(line) }
    }
    Thread.currentThread().join()
}

fun EmbeddedServer<*, *>.port(): Int = runBlocking { engine.resolvedConnectors().first().port }
