/*
 * The main screen: a ViewPager2 bar swipes through the catalog, follows the sound the session is
 * playing, and has a play button. Observers fill the adapter from MainViewModel's media items.
 * They move the pager to the current sound whenever the list or the sound changes. Page swipes
 * turn back into play requests.
 */
package com.peltabex.quicknap.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.RequestManager
import com.peltabex.quicknap.R
import com.peltabex.quicknap.data.entities.Music
import com.peltabex.quicknap.databinding.ActivityMainBinding
import com.peltabex.quicknap.ui.adapters.SwipeNoiseAdapter
import com.peltabex.quicknap.ui.viewmodels.MainViewModel
import com.peltabex.quicknap.utils.Status
import com.peltabex.quicknap.utils.isPlaying
import com.peltabex.quicknap.utils.toMusic
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the navigation graph, and the bottom bar with the current sound.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val mainViewModel: MainViewModel by viewModels()

    @Inject
    lateinit var swipeSongAdapter: SwipeNoiseAdapter

    @Inject
    lateinit var glide: RequestManager

    private lateinit var binding: ActivityMainBinding

    /**
     * Null until the session reports metadata; until then swipes and the play button do nothing.
     */
    private var curPlayingSong: Music? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        subscribeToObservers()

        binding.vpSong.adapter = swipeSongAdapter
        binding.vpSong.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Swiping away from the current sound plays that page's sound; before any sound was
                // chosen, the bar only shows the catalog.
                val sound = swipeSongAdapter.sounds[position]
                // A page change made by switchViewPagerToSong selects the current sound itself, so
                // the id check keeps it from sending a play request.
                if (curPlayingSong != null && sound.mediaId != curPlayingSong?.mediaId) {
                    mainViewModel.playOrToggleSound(sound)
                }
            }
        })
        binding.ivPlayPause.setOnClickListener {
            curPlayingSong?.let { mainViewModel.playOrToggleSound(it) }
        }
        // The tapped sound is not used; any tap only opens the song screen through the global
        // action.
        swipeSongAdapter.setItemClickListener {
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
                .navController.navigate(R.id.globalActionToSongFragment)
        }
        binding.imageCustom.setOnClickListener {
            startActivity(Intent(this, MusicSettingActivity::class.java))
        }
    }

    private fun subscribeToObservers() {
        mainViewModel.mediaItems.observe(this) { result ->
            if (result.status == Status.SUCCESS) {
                result.data?.let { sounds ->
                    swipeSongAdapter.setSounds(sounds)
                    // The list may arrive after the current sound, so the pager is moved again
                    // once items exist.
                    curPlayingSong?.let { switchViewPagerToSong(it) }
                }
            }
        }
        mainViewModel.curPlayingSong.observe(this) { metadata ->
            val sound = metadata?.toMusic() ?: return@observe
            // Null metadata, or a null from toMusic, returned early and kept the previous sound.
            curPlayingSong = sound
            glide.load(sound.imageUrl).into(binding.ivCurSongImage)
            switchViewPagerToSong(sound)
        }
        // Any state that is not playing, including a null state, shows the play icon.
        mainViewModel.playbackState.observe(this) { state ->
            binding.ivPlayPause.setImageResource(
                if (state?.isPlaying == true) R.drawable.ic_pause else R.drawable.ic_play
            )
        }
    }

    private fun switchViewPagerToSong(sound: Music) {
        // Example: with pages [a, b, c] and current sound c, index 2 becomes the current page; a
        // sound not in the list leaves the pager where it is.
        val index = swipeSongAdapter.sounds.indexOfFirst { it.mediaId == sound.mediaId }
        if (index != -1) binding.vpSong.currentItem = index
    }
}
