/*
 * Mixes looping ambient sounds, each with its own ExoPlayer built when switched on and released
 * when switched off. The players map is the one record of which sounds are on. The icon click, the
 * seek bar listener and the pause fab all act through it, and onDestroy releases whatever is left.
 */
package com.peltabex.quicknap.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.peltabex.quicknap.R
import com.peltabex.quicknap.databinding.ActivityMusicSettingBinding
import com.peltabex.quicknap.utils.Constants.SOUND_SERVER_URL

/**
 * The custom mix: each of the 17 ambient sounds loops from the sound server while its icon is on, at the volume of
 * its seek bar; the fab pauses and resumes the whole mix.
 */
class MusicSettingActivity : AppCompatActivity() {

    /**
     * Ties a sound's name, which is also its loop file name on the server, to its icon, its volume
     * bar and the icon images for on and off.
     */
    private class AmbientSound(
        val name: String,
        val icon: ImageView,
        val volume: SeekBar,
        val onIcon: Int,
        val offIcon: Int
    )

    private lateinit var binding: ActivityMusicSettingBinding

    /** The sounds that are on, by name. */
    val players = mutableMapOf<String, ExoPlayer>()

    /**
     * Starts false, so the first fab press pauses; with no sound on, a press only swaps the fab
     * icon.
     */
    private var mixPaused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMusicSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sounds = with(binding) {
            listOf(
                AmbientSound("birds", iconBirds, birdVolume, R.drawable.bird_tor, R.drawable.bird_grey),
                AmbientSound("bowl", iconBowl, bowlVolume, R.drawable.bowl_tor, R.drawable.bowl_grey),
                AmbientSound("cat", iconCat, catVolume, R.drawable.cat_tor, R.drawable.cat_grey),
                AmbientSound("fire", iconFire, fireVolume, R.drawable.fire_tor, R.drawable.fire_grey),
                AmbientSound("flute", iconFlute, fluteVolume, R.drawable.flute_tor, R.drawable.flute_grey),
                AmbientSound("grass", iconGrass, grassVolume, R.drawable.grass_tor, R.drawable.grass_grey),
                AmbientSound("harp", iconHarp, harpVolume, R.drawable.harp_tor, R.drawable.harp_grey),
                AmbientSound("keyboard", iconKeyboard, keyboardVolume, R.drawable.keyboard_tor, R.drawable.keyboard_grey),
                AmbientSound("musical", iconMusical, musicVolume, R.drawable.musical_note_tor, R.drawable.musical_note_grey),
                AmbientSound("ocean", iconOcean, oceanVolume, R.drawable.ocean_tor, R.drawable.ocean_grey),
                AmbientSound("om", iconOm, omVolume, R.drawable.om_tor, R.drawable.om_grey),
                AmbientSound("piano", iconPiano, pianoVolume, R.drawable.piano_tor, R.drawable.piano_grey),
                AmbientSound("railway", iconRailway, railVolume, R.drawable.railway_tor, R.drawable.railway_grey),
                AmbientSound("rain", iconRain, rainVolume, R.drawable.rainy_tor, R.drawable.rainy_grey),
                AmbientSound("tabla", iconTabla, tablaVolume, R.drawable.tabla_tor, R.drawable.tabla_grey),
                AmbientSound("thunder", iconThunder, thunderVolume, R.drawable.thunder_tor, R.drawable.thunder_grey),
                AmbientSound("wind", iconWind, windVolume, R.drawable.wind_tor, R.drawable.wind_grey)
            )
        }
        sounds.forEach { sound ->
            sound.icon.setOnClickListener { toggle(sound) }
            sound.volume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Example: progress 30 on a bar with max 100 sets volume 0.3. A sound that is
                    // off has no player, so the position stays only on the bar until it is
                    // switched on.
                    players[sound.name]?.volume = progress / seekBar.max.toFloat()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            })
        }
        binding.fab.setOnClickListener { setMixPaused(!mixPaused) }
    }

    private fun toggle(sound: AmbientSound) {
        // Removing first settles the branch: a player found means the sound was on and is now
        // switched off.
        val player = players.remove(sound.name)
        if (player != null) {
            player.release()
            sound.icon.setImageResource(sound.offIcon)
            return
        }
        players[sound.name] = ExoPlayer.Builder(this).build().apply {
            // The loop URL comes from the sound name; for example, rain plays loops/rain.wav from
            // the sound server.
            setMediaItem(MediaItem.fromUri("$SOUND_SERVER_URL/loops/${sound.name}.wav"))
            repeatMode = Player.REPEAT_MODE_ONE
            // Starts at the bar's current position, so a volume chosen while the sound was off
            // takes effect.
            volume = sound.volume.progress / sound.volume.max.toFloat()
            prepare()
        }
        sound.icon.setImageResource(sound.onIcon)
        // A sound turned on while the mix is paused resumes the mix.
        setMixPaused(false)
    }

    private fun setMixPaused(paused: Boolean) {
        mixPaused = paused
        // Covers every player that is on, including one toggle has just added, which is prepared
        // but plays only once this sets playWhenReady.
        players.values.forEach { it.playWhenReady = !paused }
        binding.fab.setImageResource(if (paused) R.drawable.ic_play else R.drawable.ic_pause)
    }

    override fun onDestroy() {
        // Releases every player still on, each of which holds its own decoder and network
        // resources.
        players.values.forEach { it.release() }
        players.clear()
        super.onDestroy()
    }
}
