/*
 * Contract through which Hilt_MainActivity asks ApplicationComponent to fill MainActivity's
 * fields.
 */
package com.peltabex.quicknap.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
