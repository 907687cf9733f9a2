package io.github.elbevex.weathernow.api.data.unit;

/**
 * Each constant converts from its own unit, and its identity method returns the value unchanged.
 */
public abstract class Precipitation implements IUnit {
    public static final Precipitation INCHES = new Precipitation() {
        @Override
        public final String name() {
            return "in";
        }

        @Override
        public final double toInches(double value) {
            return value;
        }

        @Override
        public final double toMillimeters(double inches) {
            // 25.4 mm per inch, so 2 in gives 50.8 mm.
            return (25.4d * inches);
        }
    };

    public static final Precipitation MILLIMETERS = new Precipitation() {
        @Override
        public final String name() {
            return "mm";
        }
        @Override
        public final double toInches(double value) {
            // The inverse of 25.4, rounded. 25.4 mm gives about 1.0 in.
            return (0.0393701d * value);
        }

        @Override
        public final double toMillimeters(double value) {
            return value;
        }
    };

    /**
     * Converts the specified value in this unit of measurement to inches.
     */
    public abstract double toInches(double value);

    /**
     * Converts the specified value in this unit of measurement to millimeters.
     */
    public abstract double toMillimeters(double value);
}
