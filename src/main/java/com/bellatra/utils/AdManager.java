/*
 * Builds one interstitial ad and one smart banner for a given context and starts loading each with
 * a default request. Both are kept in static fields, so all AdManager instances share them. The
 * getters return whatever the latest create call built, or null before any call.
 */
package com.bellatra.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    private Context ctx;
    public AdManager(Context ctx) {
        this.ctx=ctx;
    }
    static InterstitialAd ad;
    static AdView mAd;
    public void createAds(){
        ad=new InterstitialAd(ctx);
        ad.setAdUnitId(Constant.InterstitialAdUnit);
        AdRequest request=new AdRequest.Builder().build();
        ad.loadAd(request);


    }
public void bannerAds(){
        mAd=new AdView(ctx);
        mAd.setAdSize(AdSize.SMART_BANNER);
        mAd.setAdUnitId(Constant.BannerAdUnit);
    AdRequest request=new AdRequest.Builder().build();
    mAd.loadAd(request);
}

    public InterstitialAd getAd() {
        return ad;
    }
    public AdView getmAd() {
        return mAd;
    }
}
