package app.ads;

/**
 * Ad unit ids, empty until the settings answer fills them, and the interstitial counter.
 */
public class AdConfig {
    public static String bannerAdUnitId = "";
    public static String nativeAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String appOpenAdUnitId = "";
    // Counts interstitial requests; its parity decides which calls show an ad.
    public static int adCounter = 0;
}
