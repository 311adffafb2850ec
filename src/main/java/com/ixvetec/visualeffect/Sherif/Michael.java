/*
 * Holds static state that screens pass among themselves instead of intent extras: the picked
 * photo, the background to blur and the final square, plus constant keys. Its helpers load asset
 * images, convert between dp and pixels, and blur a bitmap. The blur scales the bitmap down, then
 * runs a sliding-window box blur along rows and then along columns.
 */
package com.ixvetec.visualeffect.Sherif;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ixvetec.visualeffect.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shared state and helpers: the ad keys, the photo being edited, asset and blur helpers.
 */
public class Michael {
    public static final String TestDeviceFB = "TEST_DEVICE_FB";
    public static final String TestDeviceID = "TEST_DEVICE_ID";
    public static final String AM_BANNER_ON_HOME = "AM_BANNER_ON_HOME";
    public static final String BG_Native_KEY = "BG_NATIVE_KEY";
    public static final String AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";

    public static Bitmap bitmap, BlurBitmap, FinalBitmap;
    public static int imageBlurResourse = R.drawable.img1;

    /** Opens the maker's page in the app store. */
    public static void moreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Ixvetec")));
    }

    /** The asset at path as a bitmap, or null when it can't be read. */
    public static Bitmap getBitmapFromAsset(String path, Context context) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A blurred copy of sentBitmap, first scaled by scale, then box-blurred radius pixels each way,
     * across and down. Null when radius is below 1.
     */
    public static Bitmap fastblur(Bitmap sentBitmap, float scale, int radius) {
        if (radius < 1) {
            return null;
        }
        // Rounds and keeps at least one pixel: a 1000 by 800 photo at scale 0.1 becomes 100 by 80,
        // and a tiny scale still yields 1 by 1.
        int w = Math.max(1, Math.round(sentBitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(sentBitmap.getHeight() * scale));
        // The copy is a mutable ARGB_8888 bitmap, which setPixels needs.
        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, w, h, false).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] blurred = new int[w * h];
        // Rows first into blurred, then columns back into pixels; the two passes together average
        // over a square 2 * radius + 1 pixels a side.
        boxBlur(pixels, blurred, w, h, 1, w, radius);
        boxBlur(blurred, pixels, h, w, w, 1, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: lines of length
     * len, count of them, step between neighbours, lineStep between lines. Edges repeat.
     */
    private static void boxBlur(int[] in, int[] out, int len, int count, int step, int lineStep, int radius) {
        // Number of samples in each average: radius 2 averages 5 pixels.
        int window = 2 * radius + 1;
        for (int line = 0; line < count; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            // Seeds the running channel sums for pixel 0. Indices before the start clamp to pixel
            // 0, so edges are repeated rather than treated as black.
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + clamp(i, len) * step];
                // Alpha uses an unsigned shift so an opaque pixel gives 255, not a negative
                // number.
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Writes the current average, then slides the window: it adds the pixel entering
                // on the right and drops the one leaving on the left. With radius 1 and a channel
                // line of 0, 30, 60, the sums are 30, 90 and 150, giving 10, 30 and 50 after
                // integer division.
                out[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                int p = in[start + clamp(i + radius + 1, len) * step];
                int q = in[start + clamp(i - radius, len) * step];
                a += (p >>> 24) - (q >>> 24);
                r += ((p >> 16) & 0xff) - ((q >> 16) & 0xff);
                g += ((p >> 8) & 0xff) - ((q >> 8) & 0xff);
                b += (p & 0xff) - (q & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return Math.max(0, Math.min(len - 1, i));
    }

    public static int getPixelsFromDPs(int dps, Activity activity) {
        // Truncates toward zero: 10 dp at density 2.75 gives 27 pixels.
        return (int) (dps * activity.getResources().getDisplayMetrics().density);
    }

    public static float convertPixelsToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
