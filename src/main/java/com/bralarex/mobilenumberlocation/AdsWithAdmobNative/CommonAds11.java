/*
 * Puts an AdMob ad into a container view supplied by the caller. It does so in stages, and only
 * when AppController.flag equals "on". NativeAdd and NativeBannerAdd120 first inflate a layout
 * that holds two TemplateViews, both hidden, and then request a native ad. If the ad arrives, they
 * reveal one template and hide the caller's placeholder views. If the native request fails, they
 * load a banner AdView instead, and if that also fails, they inflate a fixed custom layout.
 * adaptiveBanner is not gated by the flag and loads a banner sized to the screen width through
 * getAdSize. Every AdRequest built here registers the test device ID.
 */
package com.bralarex.mobilenumberlocation.AdsWithAdmobNative;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.bralarex.mobilenumberlocation.Model.AppController;
import com.bralarex.mobilenumberlocation.R;

public class CommonAds11 {
    static UnifiedNativeAd unifiedNativeAd;
    private static int NativeAddLoaded = -1;

    /**
     * Fills BannerContainer with a large native ad. The fallbacks are a medium-rectangle banner
     * and then the custom_banner_large layout. banner and imgBlurBanner are placeholders that are
     * hidden whichever ad stage succeeds.
     */
    public static void NativeAdd(final Context context, final ViewGroup BannerContainer, final ImageView banner, final ImageView imgBlurBanner) {
        // The comparison is case-sensitive, so any value other than exactly "on" leaves the
        // container untouched.
        if (AppController.flag.equals("on")) {
            try {
                final LayoutInflater inflater = LayoutInflater.from(context);
                final View view2 = inflater.inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                final TemplateView largeTemplateView = view2.findViewById(R.id.my_template_large);
                final TemplateView smallTemplateView = view2.findViewById(R.id.my_template_small);

                // Both templates start hidden, so the container shows nothing from this layout
                // until a native ad arrives. Only the large template is ever made visible here.
                smallTemplateView.setVisibility(View.GONE);
                largeTemplateView.setVisibility(View.GONE);

                // Clearing the container first means repeated calls replace the previous ad or
                // fallback instead of stacking views.
                BannerContainer.removeAllViews();
                BannerContainer.addView(view2);

                // On success the builder calls the native-ad listener below. On failure it calls
                // the AdListener attached through withAdListener.
                AdLoader.Builder builder = new AdLoader.Builder(context, AllAdsKeyPlace.AM_NATIVE_BIG_HOME);
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        // The placeholders are hidden only once a real ad is ready to show in
                        // their place.
                        banner.setVisibility(View.GONE);
                        imgBlurBanner.setVisibility(View.GONE);
                        largeTemplateView.setVisibility(View.VISIBLE);
                        largeTemplateView.setStyles(styles);
                        largeTemplateView.setNativeAd(unifiedNativeAd);

                    }
                });
                // Only failure is handled at this level. A successful load is already covered by
                // the native-ad listener.
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        Log.e("Tarvin", "onAdFailedToLoad: " + i);
                        try {

                            // This second-stage banner is created only after the native request
                            // fails. MEDIUM_RECTANGLE is the 300x250 dp size.
                            final AdView adView = new AdView(context);
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView.setAdUnitId(AllAdsKeyPlace.AM_MEDIUM_RECTANGLE);
                            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build();
                            adView.loadAd(adRequest);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    try {
                                        banner.setVisibility(View.GONE);
                                        imgBlurBanner.setVisibility(View.GONE);
                                        // When the banner loads, it replaces the whole template
                                        // layout instead of being placed inside it.
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // Third stage: both ad requests have failed, so a static
                                    // layout from the app's resources takes over the container.
                                    banner.setVisibility(View.GONE);
                                    imgBlurBanner.setVisibility(View.GONE);
                                    largeTemplateView.setVisibility(View.GONE);
                                    View view = inflater.inflate(R.layout.custom_banner_large, BannerContainer, false);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(view);

                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }).build().loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
            } catch (Exception e) {
                // Any exception during setup is printed and swallowed, so the container keeps
                // whatever state it had reached.
                e.printStackTrace();
            }
        }

    }

    /**
     * Follows the same three-stage flow as NativeAdd, with these differences: it reveals the small
     * template, its banner fallback is LARGE_BANNER (320x100 dp) while reusing the
     * medium-rectangle unit ID, and its static fallback is custom_banner_small_admob. llcustom is
     * the placeholder that gets hidden.
     */
    public static void NativeBannerAdd120(final Context context, final ViewGroup BannerContainer, final LinearLayout llcustom) {
        if (AppController.flag.equals("on")) {

            try {

                final LayoutInflater inflater = LayoutInflater.from(context);
                final View view2 = inflater.inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);
                final TemplateView smallTemplateView = view2.findViewById(R.id.my_template_small);
                final TemplateView largeTemplateView = view2.findViewById(R.id.my_template_large);

                // Both templates start hidden, and only the small one is revealed when a native ad
                // loads.
                largeTemplateView.setVisibility(View.GONE);
                smallTemplateView.setVisibility(View.GONE);

                BannerContainer.removeAllViews();
                BannerContainer.addView(view2);

                AdLoader.Builder builder = new AdLoader.Builder(context, AllAdsKeyPlace.AM_NATIVE_BIG_HOME);
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        // The custom placeholder is hidden only when the native ad is actually
                        // ready.
                        llcustom.setVisibility(View.GONE);
                        smallTemplateView.setVisibility(View.VISIBLE);
                        smallTemplateView.setStyles(styles);
                        smallTemplateView.setNativeAd(unifiedNativeAd);

                    }
                });
                builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        Log.e("Tarvin", "onAdFailedToLoad: " + i);

                        try {
                            final AdView adView = new AdView(context);
                            // The banner uses a different size from NativeAdd's fallback while
                            // keeping the same ad unit ID.
                            adView.setAdSize(AdSize.LARGE_BANNER);
                            adView.setAdUnitId(AllAdsKeyPlace.AM_MEDIUM_RECTANGLE);
                            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build();
                            adView.loadAd(adRequest);
                            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    try {
                                        llcustom.setVisibility(View.GONE);
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    smallTemplateView.setVisibility(View.GONE);
                                    llcustom.setVisibility(View.GONE);

                                    // The inflater is created again from the context here rather
                                    // than reusing the captured one. The result is the same kind
                                    // of inflater.
                                    View view = LayoutInflater.from(context).inflate(R.layout.custom_banner_small_admob, BannerContainer, false);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(view);


                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }).build().loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());


            } catch (Exception e) {
                // As in NativeAdd, any setup failure is only printed.
                e.printStackTrace();
            }
        }

    }

    /**
     * Appends an adaptive banner to adContainerView without clearing the container, so calling it
     * twice adds two AdViews. context must be an Activity, because getAdSize casts it.
     */
    public static void adaptiveBanner(Context context, FrameLayout adContainerView) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(AllAdsKeyPlace.AM_ADAPTIVE_BANNER);
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build();
        // The size is set before loadAd, which an AdView needs in order to load. The size depends
        // on the current display width.
        adView.setAdSize(getAdSize(context));
        adView.loadAd(adRequest);

    }

    /**
     * Converts the display width from pixels to density-independent pixels and asks AdMob for an
     * anchored adaptive size for the current orientation. A context that is not an Activity throws
     * ClassCastException on the cast.
     */
    private static AdSize getAdSize(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The cast truncates toward zero. For example, 1080 px at density 2.75 gives 392.7, which
        // becomes 392 dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

}
