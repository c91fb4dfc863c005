package com.bellatra.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Test
    public void createAdsLoadsTheSharedInterstitial() {
        new AdManager(RuntimeEnvironment.getApplication()).createAds();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd ad = new AdManager(RuntimeEnvironment.getApplication()).getAd();
        assertEquals(Constant.InstitalAdUnit, ad.getAdUnitId());
        assertTrue(ad.isLoaded());
    }

    @Test
    public void bannerAdsLoadsTheSharedSmartBanner() {
        new AdManager(RuntimeEnvironment.getApplication()).bannerAds();
        AdView banner = new AdManager(RuntimeEnvironment.getApplication()).getmAd();
        boolean[] loaded = {false};
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded[0] = true;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdSize.SMART_BANNER, banner.getAdSize());
        assertEquals(Constant.BannerAdUnit, banner.getAdUnitId());
        assertTrue(loaded[0]);
    }
}
