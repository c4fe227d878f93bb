// Stand-in for Google Mobile Ads, which no registry here serves: only the close of an ad is told.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
