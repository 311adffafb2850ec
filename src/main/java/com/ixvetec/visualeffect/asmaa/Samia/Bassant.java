/*
 * Shows the editor's final square and recolours it on each filter tap by drawing
 * Michael.FinalBitmap through a ColorMatrix into a new bitmap. The field filtered always holds
 * what is on screen, and Save writes exactly that, so a save with no filter stores the square as
 * is. Files go into RANA's folder under a timestamped name.
 */
package com.ixvetec.visualeffect.asmaa.Samia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixvetec.visualeffect.R;
import com.ixvetec.visualeffect.SARA.RANA;
import com.ixvetec.visualeffect.Sherif.Michael;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The square filters screen: the editor's square (Michael.FinalBitmap) under a tapped colour
 * filter, and Save, which writes it as a PNG into the My Work folder.
 */
public class Bassant extends Fragment implements View.OnClickListener {
    ImageView filterImage;
    Bitmap filtered;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.square_filters, container, false);
        filterImage = (ImageView) view.findViewById(R.id.filterImage);
        // Until a filter is tapped, the shown and saved image is the shared square itself, not a
        // copy.
        filtered = Michael.FinalBitmap;
        filterImage.setImageBitmap(filtered);
        view.findViewById(R.id.filterOriginal).setOnClickListener(this);
        view.findViewById(R.id.filterGrey).setOnClickListener(this);
        view.findViewById(R.id.filterSepia).setOnClickListener(this);
        view.findViewById(R.id.txtSave).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // A new ColorMatrix is the identity, so the Original case redraws the square unchanged.
        ColorMatrix matrix = new ColorMatrix();
        switch (v.getId()) {
            case R.id.filterOriginal:
                applyFilter(matrix);
                break;
            case R.id.filterGrey:
                matrix.setSaturation(0);
                applyFilter(matrix);
                break;
            case R.id.filterSepia:
                matrix.setSaturation(0);
                ColorMatrix tint = new ColorMatrix();
                // After desaturating, red stays, green drops to 95% and blue to 82%: a grey of 200
                // becomes 200, 190, 164, a warm tone.
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                matrix.postConcat(tint);
                applyFilter(matrix);
                break;
            case R.id.txtSave:
                save();
                break;
        }
    }

    private void applyFilter(ColorMatrix matrix) {
        // Always starts from the unfiltered square, so filters replace one another instead of
        // stacking.
        Bitmap source = Michael.FinalBitmap;
        filtered = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(filtered).drawBitmap(source, 0, 0, paint);
        filterImage.setImageBitmap(filtered);
    }

    private void save() {
        File folder = RANA.myWorkDir(getActivity());
        folder.mkdirs();
        // The millisecond timestamp keeps names apart across saves, so an earlier file isn't
        // overwritten.
        File file = new File(folder, "VisualEffect_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            filtered.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(getActivity(), "Saved to My Work", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Opening the file is what can throw here, for instance when the folder couldn't be
            // created; the message is shown to the user.
            Toast.makeText(getActivity(), "Could not save: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
