/*
 * The application class; all component handling comes from Hilt_QuickNapApplication.
 */
package com.peltabex.quicknap

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class QuickNapApplication : Hilt_QuickNapApplication()
