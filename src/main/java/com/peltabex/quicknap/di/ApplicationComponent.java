/*
 * Wires the app's objects by hand. The constructor builds the providers, each inject method fills
 * the @Inject fields of one activity, fragment or service, and viewModelFactory builds view models
 * from a map keyed by class name. Hilt_* base classes reach the instance through of(). The
 * DoubleCheck providers live in this instance, so sharing holds only while the component is built
 * once, as Hilt_QuickNapApplication does.
 */
package com.peltabex.quicknap.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.RequestManager;
import com.peltabex.quicknap.musicplayer.MusicService;
import com.peltabex.quicknap.musicplayer.MusicServiceConnection;
import com.peltabex.quicknap.musicplayer.MusicService_GeneratedInjector;
import com.peltabex.quicknap.ui.MainActivity;
import com.peltabex.quicknap.ui.MainActivity_GeneratedInjector;
import com.peltabex.quicknap.ui.adapters.NoiseAdapter;
import com.peltabex.quicknap.ui.adapters.NoiseAdapter_Factory;
import com.peltabex.quicknap.ui.fragments.HomeFragment;
import com.peltabex.quicknap.ui.fragments.HomeFragment_GeneratedInjector;
import com.peltabex.quicknap.ui.fragments.HomeFragment_MembersInjector;
import com.peltabex.quicknap.ui.fragments.MusicFragments;
import com.peltabex.quicknap.ui.fragments.MusicFragments_GeneratedInjector;
import com.peltabex.quicknap.ui.fragments.MusicFragments_MembersInjector;
import com.peltabex.quicknap.ui.viewmodels.MainViewModel;
import com.peltabex.quicknap.ui.viewmodels.MainViewModel_HiltModules;
import com.peltabex.quicknap.ui.viewmodels.MusicViewModel_Factory;
import com.peltabex.quicknap.ui.viewmodels.MusicViewModel_HiltModules_KeyModule_ProvideFactory;

import java.util.HashMap;
import java.util.Map;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The app-wide component, written by hand in the shape of Dagger's output: no annotation processor runs, since it
 * would generate the committed factories and members injectors a second time. Singletons: the Glide RequestManager
 * and the MusicServiceConnection. Each service injection gets its own player and MusicDatabase.
 */
public final class ApplicationComponent implements HomeFragment_GeneratedInjector,
    MusicFragments_GeneratedInjector, MusicService_GeneratedInjector, MainActivity_GeneratedInjector {
  private final Context applicationContext;

  /**
   * DoubleCheck keeps the first result, so every consumer gets the same RequestManager bound to
   * the application context.
   */
  private final Provider<RequestManager> provideGlideInstanceProvider;

  private final Provider<MusicServiceConnection> provideMusicServiceConnectionProvider;

  private final Provider<NoiseAdapter> noiseAdapterProvider;

  /** View model providers by the key strings of the *_HiltModules. */
  private final Map<String, Provider<? extends ViewModel>> viewModelProviders = new HashMap<>();

  /**
   * Assignment order matters: NoiseAdapter_Factory and MusicViewModel_Factory receive the provider
   * fields' current values, so those fields must be set first.
   */
  public ApplicationComponent(Context applicationContext) {
    this.applicationContext = applicationContext;
    this.provideGlideInstanceProvider =
        DoubleCheck.provider(() -> AppModule.INSTANCE.provideGlideInstance(applicationContext));
    this.provideMusicServiceConnectionProvider =
        DoubleCheck.provider(() -> AppModule.INSTANCE.provideMusicServiceConnection(applicationContext));
    this.noiseAdapterProvider = NoiseAdapter_Factory.create(provideGlideInstanceProvider);
    // The key must equal the view model's class name, as viewModelFactory looks it up with
    // modelClass.getName(); both view models get the one MusicServiceConnection.
    viewModelProviders.put(MainViewModel_HiltModules.KeyModule.provide(),
        () -> new MainViewModel(provideMusicServiceConnectionProvider.get()));
    viewModelProviders.put(MusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        MusicViewModel_Factory.create(provideMusicServiceConnectionProvider));
  }

  /** The component of the app that the context belongs to. */
  @SuppressWarnings("unchecked")
  public static ApplicationComponent of(Context context) {
    // Any activity, fragment or service context leads to the same component through the
    // application context; the cast holds because QuickNapApplication extends
    // Hilt_QuickNapApplication.
    return ((GeneratedComponentManager<ApplicationComponent>) context.getApplicationContext()).generatedComponent();
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    HomeFragment_MembersInjector.create(noiseAdapterProvider).injectMembers(homeFragment);
  }

  @Override
  public void injectMusicFragments(MusicFragments musicFragments) {
    MusicFragments_MembersInjector.create(provideGlideInstanceProvider).injectMembers(musicFragments);
  }

  @Override
  public void injectMusicService(MusicService service) {
    // The player is made here for this service alone, and MusicService.onDestroy releases it.
    service.musicDatabase = ServiceModule_ProvidesMusicDatabaseFactory.providesMusicDatabase();
    service.exoPlayer = ServiceModule_ProvideExoplayerFactory.provideExoplayer(applicationContext,
        ServiceModule.INSTANCE.provideAudioAttributes());
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    // The swipe adapter is new for each activity, while glide is the process-wide RequestManager.
    mainActivity.swipeSongAdapter = AppModule_ProvideSwipeSongAdapterFactory.provideSwipeSongAdapter();
    mainActivity.glide = provideGlideInstanceProvider.get();
  }

  /** The default view model factory of the activities and fragments that Hilt_* classes make. */
  public ViewModelProvider.Factory viewModelFactory() {
    // A new factory object per call, but all of them read the same provider map, so their view
    // models share the singletons.
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Lookup is by fully qualified class name; for example, MainViewModel's name maps to the
        // lambda that builds it with the shared connection.
        Provider<? extends ViewModel> provider = viewModelProviders.get(modelClass.getName());
        if (provider == null) {
          // Any class without an entry ends here, including subclasses of mapped view models,
          // since their names differ.
          throw new IllegalArgumentException("No view model provider for " + modelClass.getName());
        }
        // cast checks the built object against the requested class, so a provider stored under the
        // wrong key throws ClassCastException here.
        return modelClass.cast(provider.get());
      }
    };
  }
}
