/*
 * Checks the home screen as Host opens it, with no photo picked: tile sizes, the banner and native
 * ad slots, the app feed, the Privacy page, the More Apps list, and the empty My Work grid.
 * Intents that leave the app land in Host.outside and are checked there rather than followed. Each
 * test builds its own Host, so none depends on another's screen.
 */
package com.ixvetec.visualeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.ixvetec.visualeffect.Menna.Yara.yasmin;
import com.ixvetec.visualeffect.Menna.teganmaire;
import com.ixvetec.visualeffect.SARA.Heba;
import com.ixvetec.visualeffect.SARA.RANA;
import com.ixvetec.visualeffect.Sherif.Abdallah;
import com.ixvetec.visualeffect.oyku.Lobna;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home menu in Heba: ads, Privacy, More Apps and My Work. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HomeTest {
    @Test
    public void homeShowsMenuBannerNativeAdAndFeed() {
        Host host = new Host();
        int width = host.current.getWindowManager().getDefaultDisplay().getWidth();
        for (int id : new int[]{R.id.ll_PhotoEditor, R.id.ll_InstaSquare, R.id.ll_Mywork, R.id.ll_BokechEffect,
                R.id.ll_Privacy, R.id.ll_PhotoFilter, R.id.ll_PhotoFrame, R.id.ll_MoreApp}) {
            // Tiles are 15 % of the display width in integer pixels; a 1080-pixel width would give
            // 162.
            assertEquals(15 * width / 100, host.view(id).getWidth());
        }
        assertTrue(((RelativeLayout) host.view(R.id.adViewContainer)).getChildAt(0) instanceof AdView);
        FrameLayout mainContainer = host.view(R.id.MainContainer);
        assertEquals(View.GONE, host.view(R.id.img_square).getVisibility());
        // Before any ad error the container holds two children. The error test below shows one
        // error reducing it to a single child.
        assertEquals(2, mainContainer.getChildCount());
        assertEquals(2, ((RecyclerView) host.view(R.id.AppAddRecyclerView)).getAdapter().getItemCount());
        assertTrue(host.texts().contains("Sample Clock"));
        assertNotNull(Abdallah.interstitialAd);
    }

    @Test
    public void nativeAdErrorShowsExpressAdForItsPlacementOnly() {
        Host host = new Host();
        // The fragment is looked up by its container id so that its ad error callback can be
        // called directly.
        Lobna lobna = (Lobna) ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.home);
        FrameLayout mainContainer = host.view(R.id.MainContainer);
        // An error from an ad whose placement id is some other string must be ignored, leaving
        // both children in place.
        lobna.onError(() -> "OTHER_PLACEMENT", new AdError());
        host.settle();
        assertEquals(2, mainContainer.getChildCount());

        lobna.onError(lobna.nativeAd, new AdError());
        host.settle();
        // An error from the fragment's own native ad replaces the container's content with one
        // NativeExpressAdView.
        assertEquals(1, mainContainer.getChildCount());
        assertTrue(mainContainer.getChildAt(0) instanceof NativeExpressAdView);
    }

    @Test
    public void privacyShowsPolicyAndBackReturnsToMenu() {
        Host host = new Host();
        host.tap(R.id.ll_Privacy);
        String policy = host.current.getString(R.string.privacy_policy);
        assertTrue(host.texts().contains(policy));
        host.back();
        assertTrue(host.current instanceof Heba);
        assertFalse(host.texts().contains(policy));
    }

    @Test
    public void moreAppsOpensFeedListWhoseEntryOpensItsStorePage() {
        Host host = new Host();
        Heba home = (Heba) host.current;
        host.tap(R.id.ll_MoreApp);
        // More Apps finishes home and opens the list with the extra set. The texts are exactly the
        // three feed names, so no toast or outside intent exists yet.
        assertTrue(home.isFinishing());
        assertTrue(host.current instanceof teganmaire);
        assertEquals("OnClick", host.current.getIntent().getStringExtra("Exit Dialog"));
        assertEquals("[Sample Notes, Sample Clock, Sample Paint]", host.texts().toString());

        RecyclerView list = (RecyclerView) ((ViewGroup) host.view(android.R.id.content)).getChildAt(0);
        // Tapping the third row sends a store details intent, which Host records instead of
        // starting.
        list.getChildAt(2).performClick();
        host.settle();
        assertEquals("market://details?id=com.example.paint", host.outside.get(0).getDataString());
    }

    @Test
    public void moreAppsWithoutFeedOpensMakersStorePage() {
        Host host = new Host();
        // With a feed file that does not exist, More Apps stays on home and sends a store search
        // intent instead of opening the list.
        yasmin.load("file:no-such-feed.json");
        host.tap(R.id.ll_MoreApp);
        assertTrue(host.current instanceof Heba);
        assertTrue(host.outside.get(0).getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void myWorkOpensEmptyGrid() {
        Host host = new Host();
        host.tap(R.id.ll_Mywork);
        assertTrue(host.current instanceof RANA);
        // The texts are exactly one line, so the empty grid shows only its message.
        assertEquals("[My Work: no saved images yet]", host.texts().toString());
    }
}
