/*
 * Custom Dagger scope: a component carrying it holds one instance per scoped binding.
 */
package io.github.elbevex.weathernow.dagger2;

import javax.inject.Scope;

@Scope
public @interface PerActivity {
}
