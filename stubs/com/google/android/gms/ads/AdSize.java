// Stand-in for a mobile ads service (Google Mobile Ads' shape): no network and no real ads.
// An ad size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public final int width;
    public final int height;
    /** Set on a size worked out for the screen, as the adaptive banner's is. */
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
