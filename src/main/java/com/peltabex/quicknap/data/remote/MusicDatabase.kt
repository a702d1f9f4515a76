/*
 * Reads the sound catalog, a JSON array at the server's catalog path, on the IO dispatcher and
 * maps it to Music objects; any failure yields an empty list.
 */
package com.peltabex.quicknap.data.remote

import android.util.Log
import com.google.gson.Gson
import com.peltabex.quicknap.data.entities.Music
import com.peltabex.quicknap.utils.Constants.SOUND_SERVER_URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class MusicDatabase {

    /**
     * The catalog of the sound server; empty when the server is down or its answer is not a catalog.
     */
    suspend fun getAllSongs(): List<Music> = withContext(Dispatchers.IO) {
        try {
            // use closes the reader, and with it the connection stream, whether Gson finishes or
            // throws.
            URL("$SOUND_SERVER_URL/catalog").openStream().bufferedReader().use { reader ->
                Gson().fromJson(reader, Array<Music>::class.java).toList()
            }
        } catch (e: Exception) {
            Log.w("MusicDatabase", "catalog not loaded", e)
            emptyList()
        }
    }
}
