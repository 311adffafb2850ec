/*
 * Exercises the editor's background, text and sticker panels through Host, after opening the
 * editor on the test photo. Results are read from the app's static bitmaps and flags, from the
 * views' drawables, colours, alpha and transforms, and from drawing the sticker view. Touches are
 * built by touch for one or two fingers. The setup sets imageBackFlag to true because the pattern
 * check expects choosing a pattern to clear it.
 */
package com.ixvetec.visualeffect;

import static com.ixvetec.visualeffect.EditorTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixvetec.visualeffect.Sherif.Michael;
import com.ixvetec.visualeffect.asmaa.Samia.Farida;
import com.ixvetec.visualeffect.asmaa.arwa.Youmna;
import com.ixvetec.visualeffect.asmaa.arwa.hidaya;
import com.ixvetec.visualeffect.textviewBubble.BubbleInputDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The editor's background, text and sticker panels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PanelsTest {
    Host host;

    @Before
    public void openEditor() throws Exception {
        Farida.viewCounter = 0;
        Farida.imageBackFlag = true;
        host = Host.editor(EditorTest.photo());
    }

    /**
     * Clicks among the list's attached children, so the position must already be laid out on
     * screen.
     */
    void tapItem(int listId, int position) {
        ((RecyclerView) host.view(listId)).getChildAt(position).performClick();
        host.settle();
    }

    /** A touch with one pointer for each x, y pair. */
    static MotionEvent touch(int action, float... xy) {
        // Values come as x then y pairs; an odd trailing value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. The trailing zeros and ones are meta state,
        // buttons, x and y precision, device, edge flags, source and flags.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void backgroundRotatesBlursAndTakesPatternsAndColours() {
        ImageView background = host.view(R.id.blurImage);
        host.tap(R.id.LL_BackGround);
        host.tap(R.id.LL_Background_Rotate);
        // The background copy of the 40 by 20 photo becomes 20 wide after one turn.
        assertEquals(20, shown(background).getWidth());

        host.tap(R.id.LL_Background_Blur);
        SeekBar blur = host.view(R.id.seekBarBlur);
        blur.setProgress(3);
        // At progress 3 the background shows the picked bitmap itself, not a blurred copy.
        assertSame(Michael.bitmap, shown(background));
        blur.setProgress(70);
        assertEquals(Color.rgb(133, 0, 121), shown(background).getPixel(19, 10));
        blur.setProgress(40);
        int atForty = shown(background).getPixel(19, 10);
        host.tap(R.id.ic_clear_blur);
        // Clearing leaves the background as it was at progress 40.
        assertEquals(atForty, shown(background).getPixel(19, 10));

        host.back();
        host.tap(R.id.LL_Background_Pattern);
        assertTrue(((RecyclerView) host.view(R.id.background_recycler_view)).getAdapter() instanceof Youmna);
        tapItem(R.id.background_recycler_view, 0);
        // Choosing a pattern clears the flag and puts the first pattern asset into BlurBitmap,
        // which the background then shows.
        assertFalse(Farida.imageBackFlag);
        assertSame(Michael.BlurBitmap, shown(background));
        assertEquals(Michael.getBitmapFromAsset("patterns/b/01.png", host.current).getPixel(0, 0), Michael.BlurBitmap.getPixel(0, 0));
        blur.setProgress(3);
        // After a pattern is chosen, progress 3 shows this colour at the top left instead of the
        // photo's.
        assertEquals(Color.parseColor("#00897B"), shown(background).getPixel(0, 0));

        host.back();
        host.tap(R.id.LL_Background_Color);
        tapItem(R.id.color_recycler_view, 2);
        // The third colour in the list sets the background to a plain ColorDrawable.
        assertEquals(Color.parseColor("#F44336"), ((ColorDrawable) background.getDrawable()).getColor());
    }

    @Test
    public void textIsEditedStyledFadedAndClosed() {
        TextView text = host.view(R.id.textbubble);
        host.tap(R.id.LL_Text);
        assertEquals(View.VISIBLE, host.view(R.id.FL_View_Text).getVisibility());
        host.tap(R.id.LL_AddText);
        BubbleInputDialog bubble = (BubbleInputDialog) host.dialog();
        ((EditText) bubble.findViewById(R.id.bubble_input)).setText("Hello");
        // Done closes the input dialog and copies its text into the bubble, which becomes visible.
        host.tap(R.id.bubble_done);
        assertEquals("Hello", text.getText().toString());
        assertEquals(View.VISIBLE, host.view(R.id.FrameLayoutText).getVisibility());
        assertNull(host.dialog());

        host.tap(R.id.LL_FontStyle);
        TextView font = (TextView) ((RecyclerView) host.view(R.id.recycler_view)).getChildAt(0);
        assertEquals("Roboto-Regular", font.getText().toString());
        tapItem(R.id.recycler_view, 0);
        assertSame(font.getTypeface(), text.getTypeface());

        host.back();
        host.tap(R.id.LL_TextColor);
        ((EditText) ((ViewGroup) host.dialog().findViewById(android.R.id.custom)).getChildAt(0)).setText("#0000FF");
        ((AlertDialog) host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Color.BLUE, text.getCurrentTextColor());

        host.tap(R.id.LL_TextOpacity);
        ((SeekBar) host.view(R.id.seekBarTextOpacity)).setProgress(51);
        // Opacity is progress over 255: 51 / 255 = 0.2, labelled 20%.
        assertEquals(0.2f, text.getAlpha(), 0.001);
        assertEquals("20%", ((TextView) host.view(R.id.txtProgressValue)).getText().toString());

        host.tap(R.id.imgTextClose);
        assertEquals(View.GONE, host.view(R.id.FrameLayoutText).getVisibility());
        host.tap(R.id.LL_AddText);
        // Closing hides the frame, and adding text again starts from the default text rather than
        // the last one.
        assertEquals("Enter Text..", text.getText().toString());
    }

    @Test
    public void textFrameMovesWithOneFingerAndScalesAndTurnsWithTwo() {
        View frame = host.view(R.id.FrameLayoutText);
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 40));
        // One finger moving from (10, 10) to (30, 40) moves the frame by the difference, 20 and
        // 30.
        assertEquals(20f, frame.getTranslationX(), 0.01);
        assertEquals(30f, frame.getTranslationY(), 0.01);
        // The pointer index shifted into the action marks finger 1 going down, at (130, 40), 100
        // to the right of finger 0.
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 40, 130, 40));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 40, 30, 240));
        // Finger 1 moves to (30, 240), straight below finger 0 at distance 200. Twice the old 100
        // gives scale 2, and the line turning from horizontal to vertical gives 90 degrees. Finger
        // 0 stayed put, so the translation is unchanged.
        assertEquals(2f, frame.getScaleX(), 0.01);
        assertEquals(90f, frame.getRotation(), 0.01);
        assertEquals(20f, frame.getTranslationX(), 0.01);
    }

    @Test
    public void stickerAndLetterListsAddStickersThatAFingerDrags() {
        host.tap(R.id.LL_Sticker);
        tapItem(R.id.recycler_sticker, 0);
        View stickers = host.view(R.id.sticker_view);
        int x = stickers.getWidth() / 2, y = stickers.getHeight() / 2;
        int yellow = Michael.getBitmapFromAsset("sticker/01.png", host.current).getPixel(48, 48);
        // The first sticker is placed at the sticker view's centre, so the drawn centre shows the
        // asset's pixel.
        assertEquals(yellow, Host.draw(stickers).getPixel(x, y));
        assertTrue(stickers.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y)));
        stickers.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 60, y));
        Bitmap moved = Host.draw(stickers);
        assertEquals(yellow, moved.getPixel(x + 60, y));
        // Dragging by 60 moves the sticker and leaves the old centre fully transparent.
        assertEquals(0, moved.getPixel(x, y));
        // A touch near the corner hits no sticker, so the view does not consume it.
        assertFalse(stickers.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 2, 2)));

        host.tap(R.id.LL_Done);
        host.tap(R.id.LL_Abc);
        assertTrue(((RecyclerView) host.view(R.id.recycler_sticker)).getAdapter() instanceof hidaya);
        // The letters button swaps the same list to a hidaya adapter with three items.
        assertEquals(3, ((RecyclerView) host.view(R.id.recycler_sticker)).getAdapter().getItemCount());
    }
}
