/*
 * Base of MusicFragments that injects its fields on first attach and builds its view models
 * through the component's factory, so they share the app's MusicServiceConnection.
 */
package com.peltabex.quicknap.ui.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peltabex.quicknap.di.ApplicationComponent;

/**
 * Written by hand in the shape of Hilt's output (no annotation processor runs): injects MusicFragments' fields when
 * it is attached, and makes its view models through the app-wide component.
 */
public abstract class Hilt_MusicFragments extends Fragment {
  private boolean injected = false;

  Hilt_MusicFragments(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, when requireContext has a host to return.
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ApplicationComponent.of(requireContext()).injectMusicFragments((MusicFragments) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment must be attached here, since requireContext throws otherwise.
    return ApplicationComponent.of(requireContext()).viewModelFactory();
  }
}
