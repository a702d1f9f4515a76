/*
 * App-wide bindings: one MusicServiceConnection and one Glide RequestManager per process, and a
 * new SwipeNoiseAdapter per request; ApplicationComponent calls these functions directly through
 * AppModule.INSTANCE.
 */
package com.peltabex.quicknap.di

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.peltabex.quicknap.R
import com.peltabex.quicknap.musicplayer.MusicServiceConnection
import com.peltabex.quicknap.ui.adapters.SwipeNoiseAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideMusicServiceConnection(@ApplicationContext context: Context) =
        MusicServiceConnection(context)

    /**
     * Unscoped: each call, and so each MainActivity injection, builds a new adapter.
     */
    @Provides
    fun provideSwipeSongAdapter() = SwipeNoiseAdapter()

    /**
     * Every Glide request shows ic_image while loading and on error, and the disk cache keeps only
     * the fetched source data.
     */
    @Singleton
    @Provides
    fun provideGlideInstance(@ApplicationContext context: Context) = Glide.with(context)
        .setDefaultRequestOptions(
            RequestOptions()
                .placeholder(R.drawable.ic_image)
                .error(R.drawable.ic_image)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
        )
}
