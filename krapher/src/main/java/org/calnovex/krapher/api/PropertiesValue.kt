/*
 * Serializable profile record with id, name, timestamp and textures keyed by string;
 * signatureRequired defaults to false.
 */
package org.calnovex.krapher.api

import kotlinx.serialization.Serializable

@Serializable
data class PropertiesValue(
    val timestamp: Long,
    val profileId: String,
    val profileName: String,
    val signatureRequired: Boolean?=false,
    val textures: Map<String,TextureObject>
)
