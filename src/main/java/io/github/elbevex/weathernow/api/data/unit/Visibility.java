/*
 * Visibility units as two singleton constants. Each constant converts a value in its own unit to
 * kilometers or to miles, and the conversion into its own unit returns the value unchanged.
 */
package io.github.elbevex.weathernow.api.data.unit;

public abstract class Visibility implements IUnit {
    public static final Visibility MILES = new Visibility() {
        @Override
        public final String name() {
            return "mi";
        }

        @Override
        public final double toKilometers(double miles) {
            // 10 miles gives 10 × 1.60934 = 16.0934 km.
            return (miles * 1.60934d);
        }

        @Override
        public final double toMiles(double value) {
            return value;
        }
    };

    public static final Visibility KILOMETERS = new Visibility() {
        @Override
        public final String name() {
            return "km";
        }

        @Override
        public final double toKilometers(double value) {
            return value;
        }

        @Override
        public final double toMiles(double kilometers) {
            // 10 km gives 6.21371 miles. A round trip through both factors returns about 9.99999,
            // not exactly 10.
            return (kilometers * 0.621371d);
        }
    };

    public abstract double toKilometers(double value);

    public abstract double toMiles(double value);
}
