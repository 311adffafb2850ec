/*
 * Plays the device under Robolectric for the tests and for Start. Each action (the constructor, a
 * tap or a Back) ends in settle. Settle idles the main looper and then drains the activity starts
 * the app made: named activities become current, image picks are answered from pick, and
 * everything else is kept in outside. Reading methods look only at current and the latest showing
 * dialog, so callers set pick before the tap that opens the picker.
 */
package com.ixvetec.visualeffect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetec.visualeffect.SARA.Heba;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's part, played under Robolectric: it starts Heba, taps views, presses Back, follows
 * each screen that the app opens, answers the image picker with a file, and reads the screen.
 */
public class Host {
    /**
     * The activity all lookups use. Settle replaces it when the app starts another screen, without
     * finishing the old one itself.
     */
    public Activity current;
    /** The file that answers the image picker; null cancels it. */
    public File pick;
    /** Intents that the app sent outside itself, such as a store page. */
    public final List<Intent> outside = new ArrayList<>();

    public Host() {
        // setup drives Heba through create, start and resume and makes it visible, so its views
        // are laid out before any lookup.
        current = Robolectric.buildActivity(Heba.class).setup().get();
        settle();
    }

    /** Home, then Photo Editor with photo picked: the square editor. */
    public static Host editor(Bitmap photo) throws IOException {
        Host host = new Host();
        host.pick(photo);
        host.tap(R.id.ll_PhotoEditor);
        return host;
    }

    /** The picker will answer with photo. */
    public void pick(Bitmap photo) throws IOException {
        pick = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(pick)) {
            // PNG is lossless at any quality, so the app decodes exactly the pixels the test drew.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) {
        return (T) current.findViewById(id);
    }

    public void tap(int id) {
        // A view with this id in the showing dialog wins over one in the activity. If neither has
        // it, performClick is called on null and throws NullPointerException.
        View view = dialog() != null ? dialog().findViewById(id) : null;
        (view != null ? view : current.findViewById(id)).performClick();
        settle();
    }

    public void tap(String idName) {
        tap(current.getResources().getIdentifier(idName, "id", current.getPackageName()));
    }

    public void back() {
        current.onBackPressed();
        settle();
    }

    /** Runs what the app posted and its animations, then follows the screens it opened. */
    public void settle() {
        // One second of simulated time lets posted work, delays and animations run before the
        // started activities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (ShadowActivity.IntentForResult next; (next = shadowOf(current).getNextStartedActivityForResult()) != null; ) {
            Intent intent = next.intent;
            // An intent naming a class is built as that activity with the same intent, so its
            // extras arrive. A missing class becomes an IllegalStateException.
            if (intent.getComponent() != null) {
                try {
                    current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else if (Intent.ACTION_PICK.equals(intent.getAction())) {
                // Answers the picking activity through its result: RESULT_OK with the file's URI
                // as data, or RESULT_CANCELED with no data.
                shadowOf(current).receiveResult(intent, pick == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        pick == null ? null : new Intent().setData(Uri.fromFile(pick)));
            } else {
                outside.add(intent);
            }
            // Idling again after each start lets the new screen make further starts, which this
            // loop then handles too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is considered, and only while showing, so a dismissed one counts
        // as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts shown (a picture's description for a picture): the screen's, an open dialog's, the last toast and what was sent outside. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        if (dialog() != null) collect(dialog().getWindow().getDecorView(), texts);
        if (ShadowToast.getTextOfLatestToast() != null) texts.add("Toast: " + ShadowToast.getTextOfLatestToast());
        for (Intent intent : outside) texts.add("Opens: " + intent.getData());
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and their whole subtrees are skipped, and empty texts are dropped, so the
        // list holds only what the screen shows.
        if (!view.isShown()) return;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (text != null && text.length() > 0) texts.add(text.toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** What view shows, drawn. */
    public static Bitmap draw(View view) {
        // Uses the view's laid-out size; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Draws the screen, and an open dialog over its middle, into a PNG file. */
    public void png(File file) throws IOException {
        View screen = current.getWindow().getDecorView();
        Bitmap bitmap = draw(screen);
        Canvas canvas = new Canvas(bitmap);
        if (dialog() != null) {
            View box = dialog().getWindow().getDecorView();
            // Centres the dialog by shifting it half the size difference. For example, a 1080 by
            // 1920 screen and a 900 by 600 box shift it by 90 and 660.
            canvas.translate((screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
