/*
 * Downloads a JSON feed once per call and splits it into four static lists that screens such as
 * teganmaire read directly. load clears every list first. A failed download leaves them all empty,
 * and a parse error midway leaves only the entries read before it.
 */
package com.ixvetec.visualeffect.Menna.Yara;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The more-apps lists of the cross-promotion feed: each entry a JSON object with "name" and
 * "package". They stay empty when the feed can't be read.
 */
public class yasmin {
    public static ArrayList<JSONObject> allAppsArrayList = new ArrayList<>();
    public static ArrayList<JSONObject> withBannersArrayList = new ArrayList<>();
    public static ArrayList<JSONObject> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<JSONObject> withoutBannersArrayList = new ArrayList<>();

    /** Fills the four lists anew from the feed at feedUrl. */
    public static void load(String feedUrl) {
        // Clearing before the download means a second load never appends duplicates to the earlier
        // entries.
        allAppsArrayList.clear();
        withBannersArrayList.clear();
        commonAllAppsArrayList.clear();
        withoutBannersArrayList.clear();
        try (InputStream in = new URL(feedUrl).openStream()) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until read returns -1 at end of stream, appending each chunk; 4096 bytes is
            // only the chunk size, not a limit on the feed.
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            JSONObject feed = new JSONObject(text.toString("UTF-8"));
            fill(allAppsArrayList, feed.optJSONArray("allApps"));
            fill(withBannersArrayList, feed.optJSONArray("withBanners"));
            fill(commonAllAppsArrayList, feed.optJSONArray("commonAllApps"));
            fill(withoutBannersArrayList, feed.optJSONArray("withoutBanners"));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private static void fill(ArrayList<JSONObject> list, JSONArray entries) throws JSONException {
        // A missing key gives a null array from optJSONArray, which this loop treats as empty. A
        // non-object element throws JSONException, which ends load with the lists filled so far.
        for (int i = 0; entries != null && i < entries.length(); i++) {
            list.add(entries.getJSONObject(i));
        }
    }
}
