package com.google.android.gms.ads;

/**
 * Stand-in for an ad's size in dp; a width of -1 spans the full width and a height of -2 fits
 * the content.
 */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
