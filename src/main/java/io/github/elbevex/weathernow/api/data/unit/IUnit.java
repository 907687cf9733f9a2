/*
 * Common contract for units: name() returns the short label that is shown for a unit, such as
 * "km".
 */
package io.github.elbevex.weathernow.api.data.unit;

public interface IUnit {
    String name();
}
