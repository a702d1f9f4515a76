/*
 * Gives the song screen the current track's duration and a playback position polled every
 * UPDATE_PLAYER_POSITION_INTERVAL milliseconds. The duration is read from the connection's
 * metadata and is 0 when there is none. The position is computed from the last playback state with
 * currentPlaybackPosition, so it advances between state changes while the player is playing.
 */
package com.peltabex.quicknap.ui.viewmodels

import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.peltabex.quicknap.musicplayer.MusicServiceConnection
import com.peltabex.quicknap.utils.Constants.UPDATE_PLAYER_POSITION_INTERVAL
import com.peltabex.quicknap.utils.currentPlaybackPosition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class MusicViewModel @Inject constructor(
    musicServiceConnection: MusicServiceConnection
) : ViewModel() {

    private val playbackState = musicServiceConnection.playbackState

    val curSongDuration: LiveData<Long> = musicServiceConnection.curPlayingSong.map {
        it?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0L
    }

    private val _curPlayerPosition = MutableLiveData<Long>()
    val curPlayerPosition: LiveData<Long> = _curPlayerPosition

    init {
        // The loop runs until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            while (true) {
                // Null until the service has sent a playback state, and then nothing is emitted.
                val pos = playbackState.value?.currentPlaybackPosition
                // Only changed positions are published, so a paused player causes no observer
                // calls.
                if (pos != null && pos != _curPlayerPosition.value) {
                    _curPlayerPosition.value = pos
                }
                delay(UPDATE_PLAYER_POSITION_INTERVAL)
            }
        }
    }
}
