/*
 * Shared names and timings: the media browser root id, a service tag, and the position poll
 * interval and splash delay, both in milliseconds.
 */
package com.peltabex.quicknap.utils

object Constants {
    /** The remote sound server; here the stand-in from stubs/ on this machine (see README). */
    const val SOUND_SERVER_URL = "http://localhost:8642"

    const val MEDIA_ROOT_ID = "root_id"
    const val SERVICE_TAG = "MusicService"
    const val UPDATE_PLAYER_POSITION_INTERVAL = 100L
    const val SPLASH_DELAY = 1500L
}
