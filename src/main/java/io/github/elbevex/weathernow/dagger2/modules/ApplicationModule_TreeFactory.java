/*
 * Supplies the logging tree from ApplicationModule.tree(). Each get() calls the module again,
 * which constructs a new DebugTimberTree, and a null return is rejected with a
 * NullPointerException.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class ApplicationModule_TreeFactory implements Factory<Timber.Tree> {
  private final ApplicationModule module;

  public ApplicationModule_TreeFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Timber.Tree get() {
    return Preconditions.checkNotNull(
        module.tree(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Timber.Tree> create(ApplicationModule module) {
    return new ApplicationModule_TreeFactory(module);
  }
}
