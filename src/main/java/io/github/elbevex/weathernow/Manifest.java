/*
 * Exposes the app's custom permission name as a string constant.
 */
package io.github.elbevex.weathernow;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "io.github.elbevex.weathernow.permission.C2D_MESSAGE";
  }
}
