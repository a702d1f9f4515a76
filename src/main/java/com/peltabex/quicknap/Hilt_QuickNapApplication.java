/*
 * Lazily builds the single ApplicationComponent of the process; ApplicationComponent.of reaches it
 * through the application context.
 */
package com.peltabex.quicknap;

import android.app.Application;

import com.peltabex.quicknap.di.ApplicationComponent;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Written by hand in the shape of Hilt's output (no annotation processor runs): holds the app-wide component that
 * the Hilt_* activity, fragment and service classes inject from.
 */
public abstract class Hilt_QuickNapApplication extends Application
    implements GeneratedComponentManager<ApplicationComponent> {
  private ApplicationComponent component;

  /**
   * Synchronized so that two first calls at once still share one component and its singletons.
   */
  @Override
  public synchronized ApplicationComponent generatedComponent() {
    if (component == null) {
      component = new ApplicationComponent(this);
    }
    return component;
  }
}
