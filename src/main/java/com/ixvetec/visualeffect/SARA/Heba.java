/*
 * Starts the app: it stores itself and the app context for static helpers, loads the more-apps
 * feed, then inflates the home layout. The home menu calls pickFromGallery. Its result comes back
 * to onActivityResult, which hands the decoded photo to the editor through Michael's static
 * fields.
 */
package com.ixvetec.visualeffect.SARA;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.ixvetec.visualeffect.Menna.Yara.yasmin;
import com.ixvetec.visualeffect.R;
import com.ixvetec.visualeffect.Sherif.Abdallah;
import com.ixvetec.visualeffect.Sherif.Michael;
import com.ixvetec.visualeffect.asmaa.may.Sabrina;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher: hosts the home menu (Lobna) in its layout and answers the image picker that the
 * menu opens. Cat and counter say which menu entry asked; the square editor is the one editor here.
 */
public class Heba extends FragmentActivity {
    public static int Cat, counter;
    static final int PICK_IMAGE = 1;
    private static Heba activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickFromGallery is static and reaches the picker through this field, so it only works
        // once onCreate has run.
        activity = this;
        // Set before the layout inflates, so ad loads started from the home screen find a context.
        Abdallah.context = getApplicationContext();
        yasmin.load(getString(R.string.more_apps_feed_url));
        setContentView(R.layout.activity_main);
    }

    /** Opens the system image picker; a picked photo opens the square editor. */
    public static void pickFromGallery() {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and empty results leave the home screen as it is.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // decodeStream gives null when the picked file isn't a decodable image; the editor
            // opens all the same.
            Michael.bitmap = BitmapFactory.decodeStream(in);
            // The background starts as the photo itself, so the blur slider first blurs the picked
            // image.
            Michael.BlurBitmap = Michael.bitmap;
            startActivity(new Intent(this, Sabrina.class));
            // Finishing here keeps the launcher off the back stack beneath the editor.
            finish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
