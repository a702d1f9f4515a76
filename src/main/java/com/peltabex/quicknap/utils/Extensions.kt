/*
 * Small helpers over the media-compat types: they classify a playback state, estimate the live
 * position and turn a media description into Music.
 */
package com.peltabex.quicknap.utils

import android.os.SystemClock
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.peltabex.quicknap.data.entities.Music

/**
 * Paused counts as prepared, so MainViewModel can resume the current sound instead of requesting
 * it again; every other state, stopped included, does not.
 */
inline val PlaybackStateCompat.isPrepared
    get() = state == PlaybackStateCompat.STATE_BUFFERING ||
            state == PlaybackStateCompat.STATE_PLAYING ||
            state == PlaybackStateCompat.STATE_PAUSED

/** Playing, or about to play once buffered. */
inline val PlaybackStateCompat.isPlaying
    get() = state == PlaybackStateCompat.STATE_BUFFERING ||
            state == PlaybackStateCompat.STATE_PLAYING

/**
 * Example: position 5,000 ms, last updated 200 ms ago at speed 1.0, gives 5,200; in any state
 * other than playing, the stored position is returned as is.
 */
inline val PlaybackStateCompat.currentPlaybackPosition: Long
    get() = if (state == PlaybackStateCompat.STATE_PLAYING) {
        (position + (SystemClock.elapsedRealtime() - lastPositionUpdateTime) * playbackSpeed).toLong()
    } else position

/**
 * A description without a media id gives null, and callers drop it.
 */
fun MediaDescriptionCompat.toMusic(): Music? = mediaId?.let { id ->
    Music(id, title.toString(), subtitle.toString(), mediaUri.toString(), iconUri.toString())
}

fun MediaMetadataCompat.toMusic(): Music? = description?.toMusic()
