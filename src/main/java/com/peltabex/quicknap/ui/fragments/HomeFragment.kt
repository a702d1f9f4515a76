/*
 * Shows the full sound list on the home screen. It gets the activity-scoped MainViewModel,
 * attaches the injected NoiseAdapter to the RecyclerView, and then observes mediaItems to show or
 * hide the progress bar and pass loaded sounds to the adapter. A tapped sound goes to the view
 * model, and the fragment then navigates along globalActionToSongFragment.
 */
package com.peltabex.quicknap.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltabex.quicknap.R
import com.peltabex.quicknap.ui.adapters.NoiseAdapter
import com.peltabex.quicknap.ui.viewmodels.MainViewModel
import com.peltabex.quicknap.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {

    @Inject
    lateinit var songAdapter: NoiseAdapter

    lateinit var mainViewModel: MainViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares one MainViewModel instance with the
        // other fragments in that activity.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        setupRecyclerView()
        subscribeToObservers()

        songAdapter.setItemClickListener {
            mainViewModel.playOrToggleSound(it)
            findNavController().navigate(R.id.globalActionToSongFragment)
        }
    }

    private fun setupRecyclerView() = requireView().findViewById<RecyclerView>(R.id.rvAllSongs).apply {
        adapter = songAdapter
        layoutManager = LinearLayoutManager(requireContext())
    }

    private fun subscribeToObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the
        // requireView calls below always have a view.
        mainViewModel.mediaItems.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.allSongsProgressBar).isVisible =
                        false
                    // A success with null data only hides the progress bar and leaves the current
                    // list unchanged.
                    result.data?.let { songs ->
                        songAdapter.setSounds(songs)
                    }
                }
                Status.LOADING ->
                    requireView().findViewById<ProgressBar>(R.id.allSongsProgressBar).isVisible =
                        true
                else -> Unit
            }
        }
    }
}
