/*
 * Wind speed units as two singleton constants. Each constant converts a value in its own unit to
 * km/h or to mph, and the conversion into its own unit is the identity.
 */
package io.github.elbevex.weathernow.api.data.unit;

public abstract class WindSpeed implements IUnit {
    public static final WindSpeed MILES_PER_HOUR = new WindSpeed() {
        @Override
        public final String name() {
            return "mph";
        }

        @Override
        public double toKilometersPerHour(double milesPerHour) {
            // 20 mph gives 20 × 1.60934 = 32.1868 km/h.
            return (1.60934d * milesPerHour);
        }

        @Override
        public double toMilesPerHour(double value) {
            return value;
        }
    };

    public static final WindSpeed KILOMETERS_PER_HOUR = new WindSpeed() {
        @Override
        public final String name() {
            return "km/h";
        }

        @Override
        public final double toKilometersPerHour(double value) {
            return value;
        }

        @Override
        public final double toMilesPerHour(double kilometersPerHour) {
            // 100 km/h gives 100 × 0.621371 = 62.1371 mph.
            return (kilometersPerHour * 0.621371d);
        }
    };

    /**
     * Converts the specified value in this unit of measurement to kilometers per hour.
     */
    public abstract double toKilometersPerHour(double value);

    /**
     * Call this on the constant that matches the value's current unit, for example
     * KILOMETERS_PER_HOUR.toMilesPerHour(100).
     */
    public abstract double toMilesPerHour(double value);
}
