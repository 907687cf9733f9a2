/*
 * Declares the main screen's child component, which injects the main activity, its presenter and
 * native ad holders.
 */
package io.github.elbevex.weathernow.dagger2.components;

import dagger.Subcomponent;

import io.github.elbevex.weathernow.app.activities.MainActivity;
import io.github.elbevex.weathernow.architechture.presenters.MainActivityPresenter;
import io.github.elbevex.weathernow.dagger2.PerActivity;
import io.github.elbevex.weathernow.dagger2.modules.MainActivityModule;
import io.github.elbevex.weathernow.view.holders.NativeAdViewHolder;

/**
 * PerActivity scope means bindings marked with it are cached per component instance, one per call
 * to mainActivityComponent.
 */
@Subcomponent(modules = {MainActivityModule.class})
@PerActivity
public interface MainActivityComponent {
  void inject(MainActivity mainActivity);
  void inject(MainActivityPresenter mainActivityPresenter);
  void inject(NativeAdViewHolder nativeAdViewHolder);

}
