package io.github.elbevex.weathernow.location;

/**
 * Thrown when no location can be given. Reason 0: location permission denied; reason 1: no
 * location known (no fix from the device, or no fallback location set).
 */
public class LocationUnavailableException extends Exception {

    private int reason;

    public LocationUnavailableException(int reason, String message) {
        super(message);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
