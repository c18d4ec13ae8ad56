package com.norvitec.ghanoon;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tells a swipe from a touch by the distance between the finger going down and coming up. A move
 * longer than the minimum set through Set calls the handler of its main direction.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    private static int Minimum = 100;
    private float downX = 0, downY = 0;

    public static void Set(int minimum) {
        Minimum = minimum;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP)
            return false;
        float dx = event.getX() - downX, dy = event.getY() - downY;
        if (Math.abs(dx) >= Math.abs(dy) && Math.abs(dx) > Minimum) {
            if (dx > 0)
                onSwipeRight();
            else
                onSwipeLeft();
        } else if (Math.abs(dy) > Math.abs(dx) && Math.abs(dy) > Minimum) {
            if (dy > 0)
                onSwipeBottom();
            else
                onSwipeTop();
        } else
            return false;
        return true;
    }

    public void onSwipeTop() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeBottom() {
    }
}
