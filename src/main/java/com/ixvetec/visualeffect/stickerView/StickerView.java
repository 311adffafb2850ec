/*
 * Keeps stickers and their top-left positions in two parallel lists, index for index, and draws
 * them in insertion order so later ones sit on top. A touch picks the topmost sticker under the
 * finger and moves it by the finger's change between events.
 */
package com.ixvetec.visualeffect.stickerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/** Stickers drawn over the photo; a finger on one drags it. Touches elsewhere pass through. */
public class StickerView extends View {
    private final ArrayList<Bitmap> stickers = new ArrayList<>();
    /** Top-left corner of each sticker, in this view's pixels. */
    private final ArrayList<PointF> positions = new ArrayList<>();
    private int dragged = -1;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds bitmap in the middle of the view, over the stickers before it. */
    public void addSticker(Bitmap bitmap) {
        stickers.add(bitmap);
        // Centres using the view's current size: in a 1080 by 1080 view, a 200 by 100 sticker
        // lands at (440, 490). Before layout the size is 0, which places it up and to the left of
        // the view.
        positions.add(new PointF((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < stickers.size(); i++) {
            canvas.drawBitmap(stickers.get(i), positions.get(i).x, positions.get(i).y, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragged = -1;
            // Searches from the last added down, so where stickers overlap, the touch grabs the
            // one drawn on top.
            for (int i = stickers.size() - 1; i >= 0 && dragged < 0; i--) {
                PointF p = positions.get(i);
                if (x >= p.x && x < p.x + stickers.get(i).getWidth() && y >= p.y && y < p.y + stickers.get(i).getHeight()) {
                    dragged = i;
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragged >= 0) {
            positions.get(dragged).offset(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        // Returning false on a down that hits no sticker means this view gets none of that
        // gesture's later events, so they go to views beneath.
        return dragged >= 0;
    }
}
