package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.f.b.a.a.m;
import c.f.b.a.a.o;
import c.f.b.a.a.z.b.g1;
import c.f.b.a.h.a.bt;
import c.f.b.a.h.a.ct;
import c.f.b.a.h.a.ef0;
import c.f.b.a.h.a.gp;
import c.f.b.a.h.a.hr;
import c.f.b.a.h.a.i50;
import c.f.b.a.h.a.jq;
import c.f.b.a.h.a.op;
import c.f.b.a.h.a.oq;
import c.f.b.a.h.a.p80;
import c.f.b.a.h.a.pt;
import c.f.b.a.h.a.qq;
import c.f.b.a.h.a.qt;

import com.obsatro.videocall.Facebook.TemplateView;
import com.obsatro.videocall.R;

/**
 * Builds banner and native ad views into containers supplied by the caller.
 */
@SuppressLint("MissingPermission")
public class AdViewHelper {
    public Context context;

    public AdViewHelper(Context context) {
        this.context = context;
    }

    /**
     * Example: 1080 px at density 2.75 gives 392 dp wide. A 780 dp tall screen caps the height at
     * min(90, 117) = 90, and round(392/320*50) = 61, so the size is 392x61.
     */
    public static c.f.b.a.a.g getAdSize(Context context) {
        // Throws ClassCastException unless context is an Activity.
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float widthPixels = (float) displayMetrics.widthPixels;
        // Truncates toward zero, so 392.7 dp becomes 392.
        int adWidth = (int) (widthPixels / density);
        c.f.b.a.a.g invalidSize = c.f.b.a.a.g.i;
        Handler mainHandler = ef0.b;
        // Screen height in dp, or -1 when the resources are unavailable
        int screenHeight;
        Resources resources;
        DisplayMetrics resourceMetrics;
        // The application context is preferred when present. Height comes from its resources,
        // while width comes from the activity's display.
        if (context != null
                && (resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                : context).getResources()) != null
                && (resourceMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(resourceMetrics.heightPixels / resourceMetrics.density);
        } else {
            screenHeight = -1;
        }
        c.f.b.a.a.g adSize;
        if (screenHeight == -1) {
            adSize = c.f.b.a.a.g.q;
        } else {
            // Height is capped at 15% of screen height and at 90 dp, then floored at 50 dp. For
            // example, a 300 dp tall screen gives a cap of 45, which is raised to 50.
            int maxHeight = Math.min(90, Math.round(((float) screenHeight) * 0.15f));
            int adHeight;
            // Width bands: above 655 dp scales from 728x90, 633 to 655 is fixed at 81, 527 to 632
            // scales from 468x60, 433 to 526 is fixed at 68, and anything smaller scales from
            // 320x50. At 700 dp the height is round(86.54) = 87.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0f * 90.0f);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468.0f * 60.0f);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(adWidth / 320.0f * 50.0f);
            }
            adSize = new c.f.b.a.a.g(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.d = true;
        return adSize;
    }

    /**
     * The banner is inserted only in e(). Until then viewGroup keeps its old children, and a
     * failed load leaves them in place.
     */
    public void loadAdaptiveBanner(final ViewGroup viewGroup) {
        try {
            final c.f.b.a.a.i adView = new c.f.b.a.a.i(this.context);
            adView.setAdSize(AdViewHelper.getAdSize(this.context));
            adView.setAdUnitId(AdConfig.bannerAdUnitId);
            adView.a(new c.f.b.a.a.f(new c.f.b.a.a.f.a_2()));
            adView.setAdListener(new c.f.b.a.a.c_2() {
                @Override
                public void c(m loadAdError) {
                    Log.e("TAG", "Adaptive_Banner onAdFailedToLoad:=======>>>> " + loadAdError.b);
                }

                @Override
                public void L() {

                }

                @Override
                public void b() {

                }

                @Override
                public void d() {

                }

                @Override
                public void e() {
                    try {
                        // Clearing first replaces any earlier banner, so repeated loads do not
                        // stack views.
                        viewGroup.removeAllViews();
                        viewGroup.addView(adView);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void g() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the native template with both templates hidden (8 is View.GONE), then builds and
     * sends a native ad request.
     */
    public void loadNativeAd(final ViewGroup nativeContainer) {

        try {
            // attachToRoot is false because the view is added by hand after the container is
            // cleared.
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.admob_native_template, nativeContainer, false);
            TemplateView large = inflate.findViewById(R.id.my_template_large);
            ((TemplateView) inflate.findViewById(R.id.my_template_small)).setVisibility(8);
            large.setVisibility(8);
            nativeContainer.removeAllViews();
            nativeContainer.addView(inflate);

            Context context = this.context;
            String adUnitId = AdConfig.nativeAdUnitId;
            o.g(context, "context cannot be null");
            oq adClient = qq.f.b;
            i50 adapterCreator = new i50();
            hr adLoaderBuilder = (hr) new jq(adClient, context, adUnitId, adapterCreator).d(context, false);
            c.f.b.a.a.c0.b_2.c_2 nativeAdListener = new c.f.b.a.a.c0.b_2.c_2() {};
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBuilder.z0(new p80(nativeAdListener));
            } catch (RemoteException e) {
                g1.j("Failed to add google native ad listener", e);
            }
            c.f.b.a.a.c_2 adListener = new c.f.b.a.a.c_2() {
                @Override
                public void c(m loadAdError) {
                    Log.e("TAG", "onAdFailedToLoad: " + loadAdError.b);
                    // On failure the large template stays hidden.
                    large.setVisibility(8);
                }

                @Override
                public void b() {

                }

                @Override
                public void e() {

                }

                @Override
                public void g() {

                }
            };
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBuilder.a3(new gp(adListener));
            } catch (RemoteException e) {
                g1.j("Failed to set AdListener.", e);
            }
            c.f.b.a.a.e_2 adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // If building fails, a loader over pt(qt) is used, so the load call below still
                // has an object to call.
                adLoader = new c.f.b.a.a.e_2(context, adLoaderBuilder.b(), op.a);
            } catch (RemoteException e) {
                g1.g("Failed to build AdLoader.", e);
                qt fallbackLoader = new qt();
                adLoader = new c.f.b.a.a.e_2(context, new pt(fallbackLoader), op.a);
            }
            bt requestBuilder = new bt();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            ct request = new ct(requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader.c_4.K1(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                g1.g("Failed to load ad.", e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
