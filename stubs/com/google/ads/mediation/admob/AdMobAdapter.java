// Stand-in for the AdMob adapter.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
