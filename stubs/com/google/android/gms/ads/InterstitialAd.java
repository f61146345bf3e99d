/*
 * Stand-in for the Google Mobile Ads interstitial: a plain replacement for the ad service that
 * never loads an ad. isLoaded() is always false and the listener's onAdLoaded never runs, so each
 * screen goes on without one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * No ad ever loads, so the listener is never called.
	 */
	public void setAdListener(AdListener adListener) {
	}

	/**
	 * There is no ad service here, so the request is dropped and nothing loads.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
