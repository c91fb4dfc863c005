/*
 * App-wide text constants: the ad unit and app ids read by the ad code, a share message, a privacy
 * policy address, a support mail address and the app's display name.
 */
package com.bellatra.utils;

public class Constant {
    public static final String BannerAdUnit ="YOUR_BANNER_AD_UNIT_ID";
    public static final String InterstitialAdUnit="YOUR_INTERSTITIAL_AD_UNIT_ID";



    public static final String ShareText= "Downloade Wallpapers App It has Many Categroy of Wallpapers Like Trending Wallpapers";
    public static final String privacyPolicyUrl = "http://wallpapers.example/privacy.html";
    public static final String GmailId = "support@wallpapers.example";
    public static final String appName="BlackPink Wallpapers";
    public static final String admobAppId="YOUR_ADMOB_APP_ID";
}
