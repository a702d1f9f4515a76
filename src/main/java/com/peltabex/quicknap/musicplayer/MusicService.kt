/*
 * A media browser service that loads the catalog once in onCreate and serves it to browsers,
 * answering early requests when it arrives. The MediaSessionConnector links the session to the
 * injected ExoPlayer. Media-id requests go to CatalogPlaybackPreparer, which queues the whole
 * catalog in order. The queue navigator describes each window from that same list.
 */
package com.peltabex.quicknap.musicplayer

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.peltabex.quicknap.data.entities.Music
import com.peltabex.quicknap.data.remote.MusicDatabase
import com.peltabex.quicknap.utils.Constants.MEDIA_ROOT_ID
import com.peltabex.quicknap.utils.Constants.SERVICE_TAG
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Plays the catalog: browsers get it as the children of [MEDIA_ROOT_ID], and the media session's transport
 * controls drive [exoPlayer] with the catalog as its playlist.
 */
@AndroidEntryPoint
class MusicService : Hilt_MusicService() {

    @Inject
    lateinit var exoPlayer: SimpleExoPlayer

    @Inject
    lateinit var musicDatabase: MusicDatabase

    /**
     * The load resumes on the main thread, so catalog and pendingResults are changed there;
     * onDestroy cancels the scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector

    /** Null until the server has answered. */
    private var catalog: List<Music>? = null
    /**
     * Results of onLoadChildren calls made before the catalog arrived; each was detached and is
     * answered once the load finishes.
     */
    private val pendingResults = mutableListOf<Result<MutableList<MediaBrowserCompat.MediaItem>>>()

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, SERVICE_TAG).apply { isActive = true }
        sessionToken = mediaSession.sessionToken
        mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
            setPlaybackPreparer(CatalogPlaybackPreparer())
            // Window index i of the player is the i-th sound of catalog, because
            // onPrepareFromMediaId builds the playlist in catalog order.
            setQueueNavigator(object : TimelineQueueNavigator(mediaSession) {
                override fun getMediaDescription(player: Player, windowIndex: Int) =
                    catalog.orEmpty()[windowIndex].toDescription()
            })
            setPlayer(exoPlayer)
        }
        // Every waiting browser gets the same list. A failed load gives them an empty list, but
        // catalog is then non-null, so later requests are answered at once.
        serviceScope.launch {
            catalog = musicDatabase.getAllSongs()
            pendingResults.forEach { it.sendResult(browsableItems()) }
            pendingResults.clear()
        }
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?) =
        BrowserRoot(MEDIA_ROOT_ID, null)

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        when {
            // Only the root has children; any other id gets null.
            parentId != MEDIA_ROOT_ID -> result.sendResult(null)
            catalog == null -> {
                // detach allows sendResult after this method returns; returning without either
                // sending or detaching is an error for MediaBrowserServiceCompat.
                result.detach()
                pendingResults += result
            }
            else -> result.sendResult(browsableItems())
        }
    }

    override fun onDestroy() {
        // Cancelling first keeps a late catalog load from answering after teardown; the connector
        // drops the player before both are released.
        serviceScope.cancel()
        mediaSessionConnector.setPlayer(null)
        mediaSession.release()
        exoPlayer.release()
        super.onDestroy()
    }

    private fun browsableItems() = catalog.orEmpty().map {
        MediaBrowserCompat.MediaItem(it.toDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }.toMutableList()

    private fun Music.toDescription() = MediaDescriptionCompat.Builder()
        .setMediaId(mediaId)
        .setTitle(title)
        .setSubtitle(subtitle)
        .setMediaUri(Uri.parse(songUrl))
        .setIconUri(Uri.parse(imageUrl))
        .build()

    /** Plays a sound of the catalog by its media id, with the whole catalog queued around it. */
    private inner class CatalogPlaybackPreparer : MediaSessionConnector.PlaybackPreparer {

        override fun getSupportedPrepareActions() =
            PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

        override fun onPrepare(playWhenReady: Boolean) = Unit

        // Example: for catalog [a, b, c] and mediaId b, index is 1, and the player gets all three
        // items and starts at b from position 0; an unknown id or an empty catalog changes
        // nothing.
        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            val sounds = catalog.orEmpty()
            val index = sounds.indexOfFirst { it.mediaId == mediaId }
            if (index < 0) return
            exoPlayer.setMediaItems(sounds.map {
                MediaItem.Builder().setMediaId(it.mediaId).setUri(it.songUrl).build()
            }, index, 0L)
            exoPlayer.prepare()
            // The connector passes true for play-from-media-id and false for
            // prepare-from-media-id, so only the first starts sound.
            exoPlayer.playWhenReady = playWhenReady
        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) = Unit

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit

        override fun onCommand(
            player: Player,
            command: String,
            extras: Bundle?,
            cb: ResultReceiver?
        ) = false
    }
}
