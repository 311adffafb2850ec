/*
 * Checks how a picked photo reaches the editor. A cancelled pick keeps the home screen and leaves
 * the static bitmap unset. A picked photo becomes the bitmap the editor shows. Photo Frame lists
 * twenty named effect previews, and each preview's Edit stores the chosen effect before opening
 * the editor. The last test compares the effect reader's output with the asset's own bytes.
 */
package com.ixvetec.visualeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetec.visualeffect.SARA.Heba;
import com.ixvetec.visualeffect.Sherif.Michael;
import com.ixvetec.visualeffect.asmaa.Samia.Farida;
import com.ixvetec.visualeffect.asmaa.may.Sabrina;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Picking a photo from the menu and from the effect previews (Photo Frame). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PickTest {
    @Test
    public void cancelledPickChangesNothingAndPickedPhotoOpensEditor() throws Exception {
        // The bitmap is static, so it is cleared first to show that a cancelled pick leaves it
        // unset.
        Michael.bitmap = null;
        Host host = new Host();
        // Host's pick is null here, so the picker reports cancelled.
        host.tap(R.id.ll_BokechEffect);
        assertTrue(host.current instanceof Heba);
        assertNull(Michael.bitmap);

        host = Host.editor(EditorTest.photo());
        assertEquals(1, Heba.Cat);
        assertTrue(host.current instanceof Sabrina);
        // After a pick, the blur source and the bitmap are one object, and the photo arrives
        // unchanged, blue at its bottom right.
        assertSame(Michael.bitmap, Michael.BlurBitmap);
        assertEquals(Color.BLUE, Michael.bitmap.getPixel(39, 19));
        assertSame(Michael.bitmap, ((BitmapDrawable) ((ImageView) host.view(R.id.CropImage)).getDrawable()).getBitmap());
    }

    @Test
    public void photoFrameShowsNamedPreviewsAndEditPicksThatEffect() throws Exception {
        Host host = new Host();
        host.pick(EditorTest.photo());
        host.tap(R.id.ll_PhotoFrame);
        RecyclerView previews = host.view(R.id.PreviewRecyclerView);
        assertEquals(20, previews.getAdapter().getItemCount());
        previews.scrollToPosition(19);
        // Settling after the scroll lays out row 19; a row that is not bound has no holder, and
        // the lookup would return null.
        host.settle();
        RecyclerView.ViewHolder last = previews.findViewHolderForAdapterPosition(19);
        assertEquals("Albormentio", ((TextView) last.itemView.findViewById(R.id.txtImageName)).getText().toString());

        last.itemView.findViewById(R.id.txtEdit).performClick();
        host.settle();
        assertEquals(3, Heba.Cat);
        // Edit on the row at position 19 stores 19 as the id and effect/19.webp as the name, so
        // position and asset index match.
        assertEquals("19", host.current.getSharedPreferences("VisualEffect", Context.MODE_PRIVATE).getString("PipId", null));
        assertEquals("effect/19.webp", host.current.getSharedPreferences("VisualEffect", Context.MODE_PRIVATE).getString("PipName", null));
        assertTrue(host.current instanceof Sabrina);
    }

    @Test
    public void effectAssetIsReadWholeWhenNoValueIsStored() throws Exception {
        Host host = Host.editor(EditorTest.photo());
        try (InputStream in = host.current.getAssets().open("effect/00.webp")) {
            // With no stored value, the reader returns exactly the asset's bytes decoded as UTF-8.
            assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8), Farida.readFileAsBase64String("effect/00.webp"));
        }
    }
}
