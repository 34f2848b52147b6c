package org.calnovex.krapher

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import kotlinx.rpc.RpcClient
import kotlinx.rpc.krpc.ktor.client.installKrpc
import kotlinx.rpc.krpc.ktor.client.rpc
import kotlinx.rpc.krpc.serialization.json.json

/** The kotlinx-rpc client of the Kamera mod at the address of the settings. */
object KameraClient {
    /**
     * lazy delays creating the client until first use, after main has loaded the settings. Later
     * calls then reuse the same client.
     */
    private val client by lazy {
        HttpClient(CIO) { installKrpc { serialization { json() } } }.rpc(BotInitializer.config.kamera)
    }

    fun get(): RpcClient = client
}
