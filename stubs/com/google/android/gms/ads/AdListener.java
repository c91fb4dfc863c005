/*
 * Only onAdLoaded exists here; the SDK class has more callbacks.
 */
package com.google.android.gms.ads;

/** Stand-in (see AdRequest): hears that an ad has loaded. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
