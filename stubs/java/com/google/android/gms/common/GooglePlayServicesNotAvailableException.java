package com.google.android.gms.common;

/**
 * Stand-in for the error thrown when Google Play services is missing from the device.
 */
public class GooglePlayServicesNotAvailableException extends Exception {
}
