package org.calnovex.krapher.api

import kotlinx.serialization.Serializable

/**
 * The metadata for a texture object
 * @property model The model of the skin
 **/
@Serializable
data class TextureObjectMetadata (
    val model: String
)
