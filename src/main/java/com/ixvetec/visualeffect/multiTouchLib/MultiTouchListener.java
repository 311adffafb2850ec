/*
 * Keeps the previous event's finger position, span and angle, and applies only the change since
 * then, so the view follows the fingers event by event. Every event, down and up included,
 * refreshes that state. So the first move after a finger lands measures its change from where that
 * finger came down.
 */
package com.ixvetec.visualeffect.multiTouchLib;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger; with two, scales it by the change in their distance and
 * turns it by the change in the angle between them. Screen coordinates, so the view's own moves
 * don't feed back.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX, lastY, lastSpan, lastAngle;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        boolean twoFingers = event.getPointerCount() >= 2;
        float span = twoFingers ? (float) Math.hypot(event.getRawX(1) - event.getRawX(0), event.getRawY(1) - event.getRawY(0)) : 0;
        float angle = twoFingers ? (float) Math.toDegrees(Math.atan2(event.getRawY(1) - event.getRawY(0), event.getRawX(1) - event.getRawX(0))) : 0;
        if (action == MotionEvent.ACTION_MOVE && twoFingers) {
            // Skips scaling when the last event had one finger, whose span is stored as 0, so
            // there is no division by zero.
            if (lastSpan > 0) {
                // The scale is relative: fingers going from 100 to 150 pixels apart multiply it by
                // 1.5.
                view.setScaleX(view.getScaleX() * span / lastSpan);
                view.setScaleY(view.getScaleY() * span / lastSpan);
            }
            // Adds the change in the fingers' angle in degrees; a pair turning from 0 to 30
            // degrees turns the view by 30.
            view.setRotation(view.getRotation() + angle - lastAngle);
        } else if (action == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        lastSpan = span;
        lastAngle = angle;
        // When a finger lifts, the one that stays is followed from where it is.
        int stays = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getRawX(stays);
        lastY = event.getRawY(stays);
        return true;
    }
}
