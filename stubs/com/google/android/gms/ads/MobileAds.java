// Stand-in for the Google Mobile Ads SDK, which no public registry serves: only the members this
// app calls. It talks to no ad server and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
