package com.peltabex.quicknap.data.entities

/**
 * One sound of the catalog. Every field has a default, so Gson can build it from the server's JSON.
 */
data class Music(
    val mediaId: String = "",
    val title: String = "",
    val subtitle: String = "",
    val songUrl: String = "",
    val imageUrl: String = ""
)
