/*
 * Lists every file in the app's private MyWork folder and shows them as square tiles, three per
 * row, under a title that says when there are none. myWorkDir is shared with Bassant, which writes
 * there, so both must keep using this one method for the path.
 */
package com.ixvetec.visualeffect.SARA;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

/** "My Work": a grid of the images that the filters screen saved. */
public class RANA extends Activity {

    /** The folder that the filters screen saves into. */
    public static File myWorkDir(Context context) {
        return new File(context.getFilesDir(), "MyWork");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] saved = myWorkDir(this).listFiles();
        // listFiles gives null when the folder doesn't exist yet, as before the first save, so
        // that case becomes an empty grid.
        final File[] images = saved == null ? new File[0] : saved;
        // A third of the screen width per tile fills the three columns: a 1080-pixel-wide screen
        // gives 360-pixel squares.
        final int side = getResources().getDisplayMetrics().widthPixels / 3;

        TextView title = new TextView(this);
        title.setTextSize(20);
        title.setText(images.length == 0 ? "My Work: no saved images yet" : "My Work");
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(RANA.this);
                image.setLayoutParams(new ViewGroup.LayoutParams(side, side));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            // Each bind decodes the whole file at its stored size; CENTER_CROP then fits it to the
            // square tile.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(images[position].getPath()));
            }

            @Override
            public int getItemCount() {
                // Counts the listing taken in onCreate, so images saved later appear only when
                // this screen is opened again.
                return images.length;
            }
        });

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(title);
        page.addView(grid);
        setContentView(page);
    }
}
