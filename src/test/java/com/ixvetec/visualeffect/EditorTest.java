/*
 * Drives the square editor through Host. Every test starts from home, picks the 40 by 20 test
 * photo and taps Photo Editor, then taps the editor's buttons and checks the pixels, paddings,
 * elevations and visibilities of the views they change. The photo's red and blue halves and single
 * green corner make each flip, rotation and blur show up at known coordinates. The last test calls
 * the blur routine directly, without any screen.
 */
package com.ixvetec.visualeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ixvetec.visualeffect.SARA.Heba;
import com.ixvetec.visualeffect.Sherif.Michael;
import com.ixvetec.visualeffect.asmaa.Samia.Farida;
import com.ixvetec.visualeffect.asmaa.may.Sabrina;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** The square editor in Sabrina: the photo, flips, rotation, padding, border, shadow and Back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EditorTest {
    /**
     * Set afresh by openEditor before each test. A test may replace it with a new Host to start
     * again from home.
     */
    Host host;

    /** 40 by 20: red left half, blue right half, a green pixel at the top left. */
    static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // Only columns 20 to 39 turn blue, so the halves meet between x 19 and x 20, where the
        // blur checks sample.
        for (int x = 20; x < 40; x++) for (int y = 0; y < 20; y++) photo.setPixel(x, y, Color.BLUE);
        photo.setPixel(0, 0, Color.GREEN);
        return photo;
    }

    /**
     * Casts the drawable, so this throws ClassCastException if the view shows anything but a
     * BitmapDrawable, such as the ColorDrawable that a plain colour sets.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Before
    public void openEditor() throws Exception {
        // The counter is static and survives from earlier tests in the same run, so it is zeroed
        // before Host opens the editor.
        Farida.viewCounter = 0;
        host = Host.editor(photo());
    }

    @Test
    public void opensWithPhotoInSquareOverBlurredCopyAndBanner() {
        assertEquals(host.current.getResources().getDisplayMetrics().widthPixels, Sabrina.width);
        View square = host.view(R.id.LL_Main);
        assertEquals(Sabrina.width, square.getWidth());
        assertEquals(Sabrina.width, square.getHeight());
        Bitmap background = shown(host.view(R.id.blurImage));
        // Pixel (20, 10) sits on the seam of the two halves, so it holds both red and blue only if
        // the background copy was blurred.
        assertTrue(Color.red(background.getPixel(20, 10)) > 0 && Color.blue(background.getPixel(20, 10)) > 0);
        assertEquals(Color.GREEN, shown(host.view(R.id.CropImage)).getPixel(0, 0));
        assertTrue(((ViewGroup) host.view(R.id.adViewContainer)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void flipsAndRotateTurnThePhotosPixels() throws Exception {
        ImageView front = host.view(R.id.CropImage);
        host.tap(R.id.LL_FLIP_HORIZONTAL);
        // A horizontal flip maps x to 39 - x, sending the green pixel from (0, 0) to (39, 0). The
        // vertical flip then maps y to 19 - y, giving (39, 19).
        assertEquals(Color.GREEN, shown(front).getPixel(39, 0));
        host.tap(R.id.LL_FLIP_VERTICAL);
        assertEquals(Color.GREEN, shown(front).getPixel(39, 19));
        host.tap(R.id.LL_Rotate);
        Bitmap turned = shown(front);
        // Rotation swaps the sides to 20 by 40 and turns clockwise, mapping (x, y) to (19 - y, x),
        // so the green pixel goes from (39, 19) to (0, 39).
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
        assertEquals(Color.GREEN, turned.getPixel(0, 39));

        // A fresh home screen whose picker answers with a text file. The editor must still open,
        // and flipping and rotating must neither throw nor leave it.
        host = new Host();
        host.pick = File.createTempFile("notes", ".txt");
        host.tap(R.id.ll_PhotoEditor);
        host.tap(R.id.LL_FLIP_HORIZONTAL);
        host.tap(R.id.LL_FLIP_VERTICAL);
        host.tap(R.id.LL_Rotate);
        assertTrue(host.current instanceof Sabrina);
    }

    @Test
    public void paddingBorderAndShadowSlidersAndResets() {
        host.tap(R.id.LL_Padding);
        assertEquals(View.VISIBLE, host.view(R.id.fragment_padding).getVisibility());
        assertEquals(View.GONE, host.view(R.id.LL_Main_Menu).getVisibility());
        ((SeekBar) host.view(R.id.seekBarMargin)).setProgress(30);
        // In these assertions the padding is twice the progress: 30 gives 60. Clearing resets
        // progress to 20, giving 40 and the label 20 %.
        assertEquals(60, host.view(R.id.LL_ImageCrop).getPaddingLeft());
        host.tap(R.id.ic_clear_margin);
        assertEquals(40, host.view(R.id.LL_ImageCrop).getPaddingLeft());
        assertEquals("20 %", ((TextView) host.view(R.id.txtMarginProgressValue)).getText().toString());
        host.tap(R.id.LL_Done);
        assertEquals(View.VISIBLE, host.view(R.id.LL_Main_Menu).getVisibility());
        assertEquals("Next", ((TextView) host.view(R.id.txtButtonText)).getText().toString());

        host.tap(R.id.LL_Border);
        ((SeekBar) host.view(R.id.seekBarBorder)).setProgress(12);
        // Border width equals the progress, 12 for 12, and clearing sets it back to 0. The shadow
        // slider below sets the card's elevation the same way.
        assertEquals(12, host.view(R.id.CropImage).getPaddingTop());
        host.tap(R.id.ic_clear_border);
        assertEquals(0, host.view(R.id.CropImage).getPaddingTop());

        CardView card = host.view(R.id.card_view_left);
        ((SeekBar) host.view(R.id.seekBarDropShadow)).setProgress(26);
        assertEquals(26f, card.getCardElevation(), 0.01);
        host.tap(R.id.ic_clear_drop_shadow);
        assertEquals(0f, card.getCardElevation(), 0.01);
    }

    @Test
    public void borderColourPickerColoursTheFrame() {
        host.tap(R.id.LL_Border);
        host.tap(R.id.view_border_color);
        AlertDialog picker = (AlertDialog) host.dialog();
        ((EditText) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).setText("#00FF00");
        // Typing a valid colour already recolours the frame behind the photo before OK is pressed.
        // OK then paints the swatch with it.
        assertEquals(Color.GREEN, ((ColorDrawable) host.view(R.id.CropImage).getBackground()).getColor());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Color.GREEN, ((ColorDrawable) host.view(R.id.view_border_color).getBackground()).getColor());
    }

    @Test
    public void backWalksPanelsThenAsksAndYesClosesToHome() {
        host.tap(R.id.LL_BackGround);
        host.tap(R.id.LL_Background_Blur);
        assertEquals(View.VISIBLE, host.view(R.id.fragment_Blur).getVisibility());
        // Each Back closes only the innermost open panel: blur panel, then background menu, then
        // main menu. Only a third Back asks for confirmation.
        host.back();
        assertEquals(View.VISIBLE, host.view(R.id.LL_Background_MainMenu).getVisibility());
        assertEquals(View.GONE, host.view(R.id.fragment_Blur).getVisibility());
        host.back();
        assertEquals(View.VISIBLE, host.view(R.id.LL_Main_Menu).getVisibility());
        assertEquals(View.GONE, host.view(R.id.fragment_background).getVisibility());
        host.back();
        assertTrue(host.dialog() instanceof SweetAlertDialog);
        assertTrue(host.texts().contains("Are you sure?"));
        host.tap(cn.pedant.SweetAlert.R.id.confirm_button);
        assertTrue(host.current instanceof Heba);
    }

    @Test
    public void fastblurAveragesNeighboursAndNeedsRadius() {
        // A radius of 0 yields null rather than a blurred copy.
        assertNull(Michael.fastblur(photo(), 1f, 0));
        Bitmap blurred = Michael.fastblur(photo(), 1f, 2);
        assertEquals(Color.RED, blurred.getPixel(5, 10));
        // The expected values fit a plain average over five pixels. At x 19 the window holds three
        // red pixels (17 to 19) and two blue ones (20, 21), so red is 255 * 3 / 5 = 153 and blue
        // is 255 * 2 / 5 = 102. At x 5 the window sees only red.
        assertEquals(Color.rgb(153, 0, 102), blurred.getPixel(19, 10));
        // The lone green pixel is averaged away into its red neighbours.
        assertNotEquals(Color.GREEN, blurred.getPixel(0, 0));
    }
}
