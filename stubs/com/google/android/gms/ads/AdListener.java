/*
 * Stand-in for the Google Mobile Ads listener: part of the plain ad-service replacement, whose
 * InterstitialAd never loads an ad, so onAdLoaded is never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
