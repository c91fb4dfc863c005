/*
 * These sizes carry no width or height, unlike the SDK's.
 */
package com.google.android.gms.ads;

/** Stand-in (see AdRequest): the banner sizes that the app asks for. */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();
}
