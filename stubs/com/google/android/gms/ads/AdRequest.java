/*
 * Stand-in for the Google Mobile Ads request: part of the plain ad-service replacement that never
 * loads an ad (see InterstitialAd).
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
