package org.calnovex.krapher.api

import kotlinx.serialization.Serializable

/**************
 *  DATATYPES *
 **************/

/**
 * An object containing url and optional metadata of a texture
 *
 * @property url The url the texture is located at
 * @property metadata The metadata for the texture. Currently only used for the skin model.
 **/
@Serializable
data class TextureObject(
    val url: String,
    val metadata: TextureObjectMetadata? = null
)
