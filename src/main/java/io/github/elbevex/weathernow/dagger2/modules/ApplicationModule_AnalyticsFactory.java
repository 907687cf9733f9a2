/*
 * Adapts ApplicationModule.analytics to a Provider. Each get() pulls a Context from the supplied
 * provider, calls the module method and rejects a null result. Nothing here caches the result, so
 * every call reruns the module method.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_AnalyticsFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null is stored and fails
    // later inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is fetched on every call before the module runs; a null return becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.analytics(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_AnalyticsFactory(module, contextProvider);
  }
}
