// Stand-in for the Audience Network SDK's settings: test devices mean nothing without real ads.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
