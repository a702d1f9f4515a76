package com.peltabex.quicknap.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.peltabex.quicknap.di.ApplicationComponent;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Written by hand in the shape of Hilt's output (no annotation processor runs): injects MainActivity's fields
 * before its onCreate, and makes its view models through the app-wide component.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) component()).injectMainActivity((MainActivity) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return component().viewModelFactory();
  }

  private ApplicationComponent component() {
    return ((GeneratedComponentManager<ApplicationComponent>) getApplicationContext()).generatedComponent();
  }
}
