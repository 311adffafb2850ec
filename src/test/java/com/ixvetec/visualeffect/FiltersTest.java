/*
 * Follows one image from the editor to My Work. Next opens the filter screen, and the grey filter
 * must give equal channels. Save must toast and write exactly one file to the My Work folder.
 * After two Backs and the exit confirmation, My Work on the home screen must list that one image.
 */
package com.ixvetec.visualeffect;

import static com.ixvetec.visualeffect.EditorTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixvetec.visualeffect.SARA.RANA;
import com.ixvetec.visualeffect.asmaa.Samia.Farida;
import com.ixvetec.visualeffect.asmaa.may.Sabrina;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Next: the filters screen, Save, and the saved image in My Work. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class FiltersTest {
    @Test
    public void nextFilterSaveThenMyWorkListsIt() throws Exception {
        Farida.viewCounter = 0;
        Host host = Host.editor(EditorTest.photo());
        host.tap(R.id.LL_Done);
        assertEquals(Sabrina.width, shown(host.view(R.id.filterImage)).getWidth());
        host.tap(R.id.filterGrey);
        Bitmap grey = shown(host.view(R.id.filterImage));
        // The sampled pixel must be non-black with red, green and blue equal, which is what
        // greying a coloured photo gives.
        int pixel = grey.getPixel(Sabrina.width / 2 - 5, Sabrina.width / 2);
        assertTrue(Color.red(pixel) > 0 && Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));
        host.tap(R.id.txtSave);
        assertTrue(host.texts().contains("Toast: Saved to My Work"));
        File[] saved = RANA.myWorkDir(host.current).listFiles();
        assertEquals(1, saved.length);

        host.back();
        assertTrue(host.view(R.id.LL_Main_Menu).isShown());
        host.back();
        host.tap(cn.pedant.SweetAlert.R.id.confirm_button);
        host.tap(R.id.ll_Mywork);
        assertTrue(host.current instanceof RANA);
        // The My Work page is the content view's first child, and its grid is that page's second
        // child.
        ViewGroup page = (ViewGroup) ((ViewGroup) host.view(android.R.id.content)).getChildAt(0);
        RecyclerView grid = (RecyclerView) page.getChildAt(1);
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
