/*
 * Base of HomeFragment that injects its fields once, on first attach, from the app-wide component.
 */
package com.peltabex.quicknap.ui.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.peltabex.quicknap.di.ApplicationComponent;

/**
 * Written by hand in the shape of Hilt's output (no annotation processor runs): injects HomeFragment's fields when
 * it is attached.
 */
public abstract class Hilt_HomeFragment extends Fragment {
  private boolean injected = false;

  Hilt_HomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // After super.onAttach the fragment has a host, so requireContext in inject does not throw;
    // injection thus comes before onCreate and view creation.
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ApplicationComponent.of(requireContext())
          .injectHomeFragment((HomeFragment) this);
    }
  }
}
