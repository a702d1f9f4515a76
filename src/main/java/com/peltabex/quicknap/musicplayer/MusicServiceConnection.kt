/*
 * Holds the app's one MediaBrowser connection to MusicService, started on construction, and
 * republishes the session's playback state and metadata as LiveData. Once connected, the
 * controller callback posts every change, and transportControls sends commands back to the
 * session.
 */
package com.peltabex.quicknap.musicplayer

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Connects to [MusicService] and hands its session's state and transport controls to the view models.
 */
class MusicServiceConnection(context: Context) {

    private val _isConnected = MutableLiveData<Boolean>()
    val isConnected: LiveData<Boolean> = _isConnected

    private val _playbackState = MutableLiveData<PlaybackStateCompat?>()
    val playbackState: LiveData<PlaybackStateCompat?> = _playbackState

    private val _curPlayingSong = MutableLiveData<MediaMetadataCompat?>()
    val curPlayingSong: LiveData<MediaMetadataCompat?> = _curPlayingSong

    private lateinit var mediaController: MediaControllerCompat

    /**
     * Declared before mediaBrowser because property initializers run in order, and the browser is
     * built with this callback and connects at once.
     */
    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)

    /**
     * Connecting in the initializer starts the connection as soon as the singleton is first built.
     */
    private val mediaBrowser = MediaBrowserCompat(
        context,
        ComponentName(context, MusicService::class.java),
        mediaBrowserConnectionCallback,
        null
    ).apply { connect() }

    /** Only usable once connected. */
    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    /**
     * The callback receives the children MusicService sends for parentId, including ones it sends
     * late, after its catalog loads.
     */
    fun subscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.subscribe(parentId, callback)
    }

    fun unsubscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.unsubscribe(parentId, callback)
    }

    private inner class MediaBrowserConnectionCallback(
        private val context: Context
    ) : MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            // The controller is built only here because the browser's session token is available
            // only while connected.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(MediaControllerCallback())
            }
            // postValue lets these callbacks update the LiveData from any thread.
            _isConnected.postValue(true)
        }

        override fun onConnectionSuspended() {
            _isConnected.postValue(false)
        }

        override fun onConnectionFailed() {
            _isConnected.postValue(false)
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            _playbackState.postValue(state)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            _curPlayingSong.postValue(metadata)
        }

        /**
         * A destroyed session is reported the same way as a suspended connection.
         */
        override fun onSessionDestroyed() {
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }
    }
}
