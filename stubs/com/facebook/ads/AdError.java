// Stand-in for the Audience Network SDK's error; the stand-in loads never fail, so nothing makes one.
package com.facebook.ads;

public class AdError {
}
