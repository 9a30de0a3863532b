/*
 * Fetches the ad and cross-promotion data once, when the app process starts. onCreate calls
 * callHome, which enqueues an asynchronous Retrofit call. On success it saves the ads flag to
 * AppPrefs and the static flag, then rebuilds Const.crossPlatformData from three response lists.
 * Until the response arrives, or if it fails, readers see the static defaults, so code reading
 * them early must handle empty lists and the "on" flag.
 */
package com.bralarex.mobilenumberlocation.Model;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppController extends Application {
    /**
     * Kept so the pending request stays reachable from the instance.
     */
    Call<MainAd> mainAdCall;
    List<AllHotlink> allHotlinkArrayList = new ArrayList<>();
    List<AccountwiseApp> accountwiseAppArrayList = new ArrayList<>();
    List<CrossPlatformDatum> allapplist = new ArrayList<>();

    /**
     * Static and replaced on each response, so readers should fetch the reference again rather
     * than keep an old one.
     */
    public static List<CrossPlatformDatum> crossPlatformDatumList = new ArrayList<>();
    /**
     * Stays "on" until a response supplies a value; a failure leaves it unchanged.
     */
    public static String flag="on";
    AppPrefs appPrefs;

    @Override
    public void onCreate() {
        super.onCreate();
        callHome();
    }
    public void callHome() {
        // Created before enqueueing because the callback writes the flag through it.
        appPrefs=new AppPrefs(this);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        mainAdCall = apiInterface.doGetListResources();
        // Runs in the background; on Android, Retrofit delivers both callbacks on the main thread.
        mainAdCall.enqueue(new Callback<MainAd>() {
            @Override
            public void onResponse(Call<MainAd> call, Response<MainAd> response) {
                // An error status has no body: nothing is stored, as on failure.
                if (response.body() == null) return;
                Log.e("Kestrel", "onResponse:Success "+response.body().getAdsShowFlag());
                accountwiseAppArrayList = response.body().getAccountwiseApp();
                allHotlinkArrayList = response.body().getAllHotlink();
                crossPlatformDatumList = response.body().getCrossPlatformData();
                // Falls back to an empty list so that addAll and the final size log cannot meet
                // null.
                if (crossPlatformDatumList == null) crossPlatformDatumList = new ArrayList<>();

                // The saved flag persists across restarts, while flag holds it only in memory.
                appPrefs.setAds_show_flag(response.body().getAdsShowFlag());
                flag = response.body().getAdsShowFlag();
                // A fresh list on each response, so repeated callHome calls replace entries
                // instead of piling them up. With 2 cross-platform items, 3 hotlinks and 1 account
                // app, it ends with 6 entries in that order.
                Const.crossPlatformData=new ArrayList<>();
                Const.crossPlatformData.addAll(crossPlatformDatumList);

                // Any list may be missing from the response. Shuffling gives a different order
                // on each fetch.
                if (allHotlinkArrayList!=null)
                {
                    // Shuffles the response's own list in place before copying.
                    Collections.shuffle(allHotlinkArrayList);
                    for (int i = 0; i < allHotlinkArrayList.size(); i++) {
                        // Only six fields are copied; the others stay at CrossPlatformDatum's
                        // defaults.
                        CrossPlatformDatum item = new CrossPlatformDatum();
                        item.setAppName(allHotlinkArrayList.get(i).getAppName());
                        item.setLogo(allHotlinkArrayList.get(i).getLogo());
                        item.setPrimaryLogos(allHotlinkArrayList.get(i).getPrimaryLogos());
                        item.setPackageName(allHotlinkArrayList.get(i).getPackageName());
                        item.setPromoBanner(allHotlinkArrayList.get(i).getPromoBanner());
                        item.setShortDiscription(allHotlinkArrayList.get(i).getShortDiscription());
                        Const.crossPlatformData.add(item);
                    }
                }
                if (accountwiseAppArrayList!=null)
                {
                    // Account apps are shuffled separately and always follow the hotlinks.
                    Collections.shuffle(accountwiseAppArrayList);
                    for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                        CrossPlatformDatum item = new CrossPlatformDatum();
                        item.setAppName(accountwiseAppArrayList.get(i).getAppName());
                        item.setLogo(accountwiseAppArrayList.get(i).getLogo());
                        item.setPrimaryLogos(accountwiseAppArrayList.get(i).getPrimaryLogos());
                        item.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                        item.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                        item.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                        Const.crossPlatformData.add(item);
                    }
                }
                // Logs only the cross-platform count, not the size of the combined Const list.
                Log.e("Kestrel", "onResponse:Cross PlateForm "+crossPlatformDatumList.size());
            }

            @Override
            public void onFailure(Call<MainAd> call, Throwable t) {
                // Logs the message and keeps the earlier or default values.
                Log.e("Kestrel", "onResponse:Fail "+t.getMessage());
            }
        });
    }
}
