/*
 * Base of MainActivity that injects its fields once and gives it the component's view model
 * factory, so by viewModels() builds MainViewModel with the shared connection.
 */
package com.peltabex.quicknap.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.peltabex.quicknap.di.ApplicationComponent;

/**
 * Written by hand in the shape of Hilt's output (no annotation processor runs): injects MainActivity's fields
 * before its onCreate, and makes its view models through the app-wide component.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Runs before super.onCreate, and so before MainActivity's own onCreate code reads
    // swipeSongAdapter or glide.
    inject();
    super.onCreate(savedInstanceState);
  }

  protected void inject() {
    // The flag keeps a second call from replacing the injected objects.
    if (!injected) {
      injected = true;
      ApplicationComponent.of(this).injectMainActivity((MainActivity) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ApplicationComponent.of(this).viewModelFactory();
  }
}
