/*
 * Shows the splash layout for SPLASH_DELAY milliseconds, then opens MainActivity and finishes, so
 * back does not return to the splash.
 */
package com.peltabex.quicknap.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.peltabex.quicknap.databinding.ActivitySplashBinding
import com.peltabex.quicknap.utils.Constants.SPLASH_DELAY

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        // Posted to the main looper, so the switch runs on the UI thread after the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, SPLASH_DELAY)
    }
}
