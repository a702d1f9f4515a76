/*
 * Holds the catalog and the playback state for the screens, and turns user actions into transport
 * controls on the shared MusicServiceConnection. On creation it publishes a loading resource and
 * subscribes to the media root. The service's children arrive in the subscription callback, are
 * converted to Music and published as success, or an error resource is published instead.
 * curPlayingSong and playbackState are the connection's own LiveData, passed through unchanged,
 * and onCleared unsubscribes with the same callback object.
 */
package com.peltabex.quicknap.ui.viewmodels

import android.support.v4.media.MediaBrowserCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.peltabex.quicknap.data.entities.Music
import com.peltabex.quicknap.musicplayer.MusicServiceConnection
import com.peltabex.quicknap.utils.Constants.MEDIA_ROOT_ID
import com.peltabex.quicknap.utils.Resource
import com.peltabex.quicknap.utils.isPlaying
import com.peltabex.quicknap.utils.isPrepared
import com.peltabex.quicknap.utils.toMusic
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val musicServiceConnection: MusicServiceConnection
) : ViewModel() {

    private val _mediaItems = MutableLiveData<Resource<List<Music>>>()
    val mediaItems: LiveData<Resource<List<Music>>> = _mediaItems

    val curPlayingSong = musicServiceConnection.curPlayingSong
    val playbackState = musicServiceConnection.playbackState

    private val subscriptionCallback = object : MediaBrowserCompat.SubscriptionCallback() {
        override fun onChildrenLoaded(
            parentId: String,
            children: MutableList<MediaBrowserCompat.MediaItem>
        ) {
            // postValue works from any thread; items without a media id become null in toMusic and
            // are dropped by mapNotNull.
            _mediaItems.postValue(Resource.success(children.mapNotNull { it.description.toMusic() }))
        }

        override fun onError(parentId: String) {
            _mediaItems.postValue(Resource.error("The catalog could not be loaded", null))
        }
    }

    init {
        // Posted before subscribing, so the first value observers can receive is loading.
        _mediaItems.postValue(Resource.loading(null))
        musicServiceConnection.subscribe(MEDIA_ROOT_ID, subscriptionCallback)
    }

    fun skipToNextSong() {
        musicServiceConnection.transportControls.skipToNext()
    }

    fun skipToPreviousSong() {
        musicServiceConnection.transportControls.skipToPrevious()
    }

    fun seekTo(pos: Long) {
        musicServiceConnection.transportControls.seekTo(pos)
    }

    /**
     * Plays [music], or pauses and resumes it when it is already the current sound.
     */
    fun playOrToggleSound(music: Music) {
        val state = playbackState.value
        // Toggles only when the player is buffering, playing or paused and the requested id
        // matches the current metadata; in any other case, such as a different sound or no
        // prepared state, the service is asked to play that id.
        if (state?.isPrepared == true && music.mediaId == curPlayingSong.value?.description?.mediaId) {
            // isPlaying counts buffering as playing, so a tap while buffering pauses.
            if (state.isPlaying) {
                musicServiceConnection.transportControls.pause()
            } else {
                musicServiceConnection.transportControls.play()
            }
        } else {
            musicServiceConnection.transportControls.playFromMediaId(music.mediaId, null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        musicServiceConnection.unsubscribe(MEDIA_ROOT_ID, subscriptionCallback)
    }
}
