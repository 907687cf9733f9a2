package io.github.elbevex.weathernow.api.data.unit;

/**
 * Each constant converts from its own unit. The identity method returns its input.
 */
public abstract class Pressure implements IUnit {
    public static final Pressure MILLIBARS = new Pressure() {
        @Override
        public final String name() {
            return "mb";
        }

        @Override
        public double toInchesOfMercury(double millibars) {
            // 1013 mb gives about 29.91 inHg.
            return (0.02953d * millibars);
        }

        @Override
        public double toMillibars(double value) {
            return value;
        }
    };

    public static final Pressure INCHES_OF_MERCURY = new Pressure() {
        @Override
        public final String name() {
            return "inHg";
        }

        @Override
        public double toInchesOfMercury(double value) {
            return value;
        }

        @Override
        public double toMillibars(double inchesOfMercury) {
            // 29.92 inHg gives about 1013.2 mb.
            return (33.8639d * inchesOfMercury);
        }
    };

    /**
     * Converts the specified value in this unit of measurement to inches of mercury.
     */
    public abstract double toInchesOfMercury(double value);

    /**
     * Converts the specified value in this unit of measurement to millibars.
     */
    public abstract double toMillibars(double value);
}
