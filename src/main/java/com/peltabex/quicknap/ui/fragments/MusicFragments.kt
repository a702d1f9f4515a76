/*
 * Shows the sound the media service is playing and lets the user control it. The title and image
 * come from the session's metadata, and the play/pause icon comes from its playback state. The
 * seek bar and time labels come from MusicViewModel's polled position and from the duration in the
 * metadata. Button taps and the end of a seek drag go to MainViewModel, which sends them to the
 * service as transport controls, and the new state comes back through the same observers.
 * MainViewModel is taken from the activity so that it is shared with the activity's other screens,
 * while MusicViewModel belongs to this fragment alone.
 */
package com.peltabex.quicknap.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.RequestManager
import com.peltabex.quicknap.R
import com.peltabex.quicknap.data.entities.Music
import com.peltabex.quicknap.ui.viewmodels.MainViewModel
import com.peltabex.quicknap.ui.viewmodels.MusicViewModel
import com.peltabex.quicknap.utils.isPlaying
import com.peltabex.quicknap.utils.toMusic
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The song screen: the current sound, play/pause, skip, and its position on a seek bar.
 */
@AndroidEntryPoint
class MusicFragments : Hilt_MusicFragments(R.layout.fragment_music) {

    @Inject
    lateinit var glide: RequestManager

    private lateinit var mainViewModel: MainViewModel
    private lateinit var musicViewModel: MusicViewModel

    /**
     * Last sound seen in the metadata; it stays null until the first usable metadata arrives, and
     * until then a play/pause tap does nothing.
     */
    private var curPlayingSong: Music? = null

    /** False while the user drags the seek bar, so that the player's position does not move it. */
    private var shouldUpdateSeekbar = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        musicViewModel = ViewModelProvider(this).get(MusicViewModel::class.java)
        // Observers are registered before the listeners, and all of them are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        subscribeToObservers(view)

        view.findViewById<ImageView>(R.id.ivPlayPauseDetail).setOnClickListener {
            curPlayingSong?.let { mainViewModel.playOrToggleSound(it) }
        }
        view.findViewById<ImageView>(R.id.ivSkipPrevious).setOnClickListener {
            mainViewModel.skipToPreviousSong()
        }
        view.findViewById<ImageView>(R.id.ivSkip).setOnClickListener {
            mainViewModel.skipToNextSong()
        }
        view.findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // While the thumb is dragged only the time label follows it; the player is not
                    // sought until the drag ends.
                    if (fromUser) setCurPlayerTime(view, progress.toLong())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    shouldUpdateSeekbar = false
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Seeks once, to where the thumb was released, and only then lets polling move
                    // the bar again, now from the new position.
                    mainViewModel.seekTo(seekBar.progress.toLong())
                    shouldUpdateSeekbar = true
                }
            })
    }

    private fun subscribeToObservers(view: View) {
        val seekBar = view.findViewById<SeekBar>(R.id.seekBar)
        mainViewModel.curPlayingSong.observe(viewLifecycleOwner) { metadata ->
            val sound = metadata?.toMusic() ?: return@observe
            curPlayingSong = sound
            view.findViewById<TextView>(R.id.tvSongName).text = sound.title
            glide.load(sound.imageUrl).into(view.findViewById<ImageView>(R.id.ivSongImage))
        }
        mainViewModel.playbackState.observe(viewLifecycleOwner) { state ->
            view.findViewById<ImageView>(R.id.ivPlayPauseDetail).setImageResource(
                if (state?.isPlaying == true) R.drawable.ic_pause else R.drawable.ic_play
            )
        }
        musicViewModel.curPlayerPosition.observe(viewLifecycleOwner) { position ->
            if (shouldUpdateSeekbar) {
                // Progress and max are both in milliseconds, so the thumb sits at position divided
                // by duration along the bar.
                seekBar.progress = position.toInt()
                setCurPlayerTime(view, position)
            }
        }
        musicViewModel.curSongDuration.observe(viewLifecycleOwner) { duration ->
            seekBar.max = duration.toInt()
            view.findViewById<TextView>(R.id.tvSongDuration).text = minutesAndSeconds(duration)
        }
    }

    private fun setCurPlayerTime(view: View, ms: Long) {
        view.findViewById<TextView>(R.id.tvCurTime).text = minutesAndSeconds(ms)
    }

    /**
     * Example: 1,800,000 ms gives 1,800,000 / 60,000 = 30 minutes and 1,800 % 60 = 0 seconds, so
     * "30:00"; minutes are not wrapped into hours, so 65 minutes shows as "65:00".
     */
    private fun minutesAndSeconds(ms: Long) = "%02d:%02d".format(ms / 60000, ms / 1000 % 60)
}
