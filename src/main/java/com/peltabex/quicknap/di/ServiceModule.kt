/*
 * Service-level bindings for MusicService: its MusicDatabase and an ExoPlayer set up for music.
 * ApplicationComponent calls these functions directly on each service injection.
 */
package com.peltabex.quicknap.di

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.peltabex.quicknap.data.remote.MusicDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ServiceScoped

@Module
@InstallIn(ServiceComponent::class)
object ServiceModule {

    @ServiceScoped
    @Provides
    fun providesMusicDatabase() = MusicDatabase()

    @ServiceScoped
    @Provides
    fun provideAudioAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    @ServiceScoped
    @Provides
    fun provideExoplayer(
        @ApplicationContext context: Context,
        audioAttributes: AudioAttributes
    ): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build().apply {
        // Passing true makes the player request and give up audio focus itself, pausing when
        // another app takes focus.
        setAudioAttributes(audioAttributes, true)
        // Pauses playback when audio output becomes noisy, such as when headphones are unplugged.
        setHandleAudioBecomingNoisy(true)
    }
}
