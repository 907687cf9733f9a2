package io.github.elbevex.weathernow.api.data.unit;

public abstract class Temperature implements IUnit {
    public static final Temperature FAHRENHEIT = new Temperature() {
        @Override
        public final String name() {
            // Both units use the same "°" label, so name() cannot tell Fahrenheit from Celsius.
            return "°";
        }

        @Override
        public final double toDegreeCelsius(double value) {
            // Float literals carry float rounding into the double result. 212 gives about
            // 100.0000048, not exactly 100.
            return ((value - 32.0f) * 0.5555555820465088f);
        }

        @Override
        public final double toDegreeFahrenheit(double value) {
            return value;
        }
    };

    public static final Temperature CELSIUS = new Temperature() {
        @Override
        public final String name() {
            return "°";
        }

        @Override
        public final double toDegreeCelsius(double value) {
            return value;
        }

        @Override
        public final double toDegreeFahrenheit(double celsius) {
            // 100 gives 1.8 * 100 + 32 = 212.
            return ((1.8d * celsius) + 32.0d);
        }
    };

    /**
     * Converts the specified value in this unit of measurement to degrees Celsius.
     */
    public abstract double toDegreeCelsius(double value);

    /**
     * Converts the specified value in this unit of measurement to degrees Fahrenheit.
     */
    public abstract double toDegreeFahrenheit(double value);
}
