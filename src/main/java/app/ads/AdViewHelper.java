/*
 * Loads Google Mobile Ads content into containers the caller supplies: an adaptive banner, and a
 * native ad placed in an inflated template. getAdSize works out the banner size in dp from the
 * activity's display width and the screen height, and loadAdaptiveBanner uses that size for its
 * AdView. Each loader wraps all its work in a catch-all, so a failure is only printed. After a
 * failed banner load the container keeps its old children; after any call to loadNativeAd that
 * gets past the inflate, the container holds the hidden template.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.util.AdsLog;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdClientHolder;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.FallbackLoader;
import com.google.android.gms.internal.ads.FallbackNativeLoader;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeLoaderBuilder;
import com.google.android.gms.internal.ads.NativeLoaderBuilderFactory;
import com.google.android.gms.internal.ads.RequestInfo;
import com.google.android.gms.internal.ads.RequestInfoBuilder;
import com.google.android.gms.internal.ads.RequestPreparer;

import com.obsatro.videocall.Facebook.TemplateView;
import com.obsatro.videocall.R;

@SuppressLint("MissingPermission")
public class AdViewHelper {
    public Context context;

    public AdViewHelper(Context context) {
        this.context = context;
    }

    /**
     * The context must be an Activity, or the cast on the first line throws.
     */
    public static AdSize getAdSize(Context context) {
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float widthPixels = (float) displayMetrics.widthPixels;
        // Width in dp, truncated: for example, 1080 px at density 2.625 gives 411.43, which
        // becomes 411.
        int adWidth = (int) (widthPixels / density);
        // Screen height in dp, or -1 when the resources are unavailable
        int screenHeight;
        Resources resources;
        DisplayMetrics resourceMetrics;
        // If any resource object along this chain is null, the height falls back to -1.
        if (context != null
                && (resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                : context).getResources()) != null
                && (resourceMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded: for example, 2340 px / 2.625 = 891.4, which rounds to
            // 891.
            screenHeight = Math.round(resourceMetrics.heightPixels / resourceMetrics.density);
        } else {
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            // Without a screen height, the standard banner size is used.
            adSize = AdSize.BANNER;
        } else {
            // The height cap is 15% of the screen height, but no more than 90 dp: 891 dp gives
            // round(133.65) = 134, so the cap is 90.
            int maxHeight = Math.min(90, Math.round(((float) screenHeight) * 0.15f));
            int adHeight;
            // Width tiers pick either a height scaled from the 728x90, 468x60 or 320x50 ratio, or
            // a fixed 81 or 68.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0f * 90.0f);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468.0f * 60.0f);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                // For a width of 411, this gives round(411 / 320 * 50) = round(64.2) = 64.
                adHeight = Math.round(adWidth / 320.0f * 50.0f);
            }
            // The height is clamped to the cap and then raised to at least 50, so 411 wide gives
            // 411x64, and a cap below 50 still yields 50.
            adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        // The result is marked adaptive on both branches before it is returned.
        adSize.adaptive = true;
        return adSize;
    }

    /**
     * The banner is inserted only in onAdLoaded(). Until then viewGroup keeps its old children,
     * and a failed load leaves them in place.
     */
    public void loadAdaptiveBanner(final ViewGroup viewGroup) {
        try {
            final AdView adView = new AdView(this.context);
            adView.setAdSize(AdViewHelper.getAdSize(this.context));
            adView.setAdUnitId(AdConfig.bannerAdUnitId);
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("TAG", "Adaptive_Banner onAdFailedToLoad:=======>>>> " + loadAdError.getMessage());
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdImpression() {

                }

                @Override
                public void onAdLoaded() {
                    try {
                        // Clearing first leaves only the new banner in the container, so a repeat
                        // call replaces the earlier banner.
                        viewGroup.removeAllViews();
                        viewGroup.addView(adView);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdOpened() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the native template with both templates hidden, then builds and
     * sends a native ad request.
     */
    public void loadNativeAd(final ViewGroup nativeContainer) {

        try {
            // The template is inflated unattached and then added by hand after the container's old
            // children are cleared.
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.admob_native_template, nativeContainer, false);
            TemplateView large = inflate.findViewById(R.id.my_template_large);
            // Both templates start hidden; no step in this method sets either one visible, and the
            // failure listener only hides the large one again.
            inflate.findViewById(R.id.my_template_small).setVisibility(View.GONE);
            large.setVisibility(View.GONE);
            nativeContainer.removeAllViews();
            nativeContainer.addView(inflate);

            Context context = this.context;
            String adUnitId = AdConfig.nativeAdUnitId;
            // A null context throws here with this message, before any loader is built.
            Preconditions.checkNotNull(context, "context cannot be null");
            AdClient adClient = AdClientHolder.INSTANCE.client;
            AdapterCreator adapterCreator = new AdapterCreator();
            // The builder is built from the shared client, the context, the native unit id and a
            // new adapter creator; it is not a test instance.
            NativeLoaderBuilder adLoaderBuilder = new NativeLoaderBuilderFactory(adClient, context, adUnitId, adapterCreator).create(context, false);
            NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {};
            try {
                // If the listener cannot be attached, the RemoteException is logged and the build
                // carries on without it.
                adLoaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
            } catch (RemoteException e) {
                AdsLog.warn("Failed to add google native ad listener", e);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
                    large.setVisibility(View.GONE);
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {

                }
            };
            try {
                // As with the native listener, a RemoteException is only logged.
                adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLog.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                // If building fails, a FallbackNativeLoader is used, so the load call below still
                // has an object to call.
                adLoader = new AdLoader(context, adLoaderBuilder.build(), RequestPreparer.INSTANCE);
            } catch (RemoteException e) {
                // The build failure is logged before the fallback loader is created.
                AdsLog.error("Failed to build AdLoader.", e);
                FallbackLoader fallbackLoader = new FallbackLoader();
                adLoader = new AdLoader(context, new FallbackNativeLoader(fallbackLoader), RequestPreparer.INSTANCE);
            }
            RequestInfoBuilder requestBuilder = new RequestInfoBuilder();
            // Adds one entry to the request's testDevices list.
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            RequestInfo request = new RequestInfo(requestBuilder);
            try {
                // The request is first prepared with the loader's context and then loaded; a
                // RemoteException here is only logged.
                adLoader.loader.load(adLoader.requestPreparer.prepare(adLoader.context, request));
            } catch (RemoteException e) {
                AdsLog.error("Failed to load ad.", e);
            }
        } catch (Exception e) {
            // Any other exception is printed; by this point the container may already hold the
            // hidden template.
            e.printStackTrace();
        }
    }

}
