// Stand-in for Google Mobile Ads' InterstitialAd: loading and showing show nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
