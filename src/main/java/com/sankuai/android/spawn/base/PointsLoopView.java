/*
 * Animates a loading label by appending one, two, then three dots and then none, one step every
 * 600 ms, on a Handler created with the view. startAnimation snapshots the current text as the
 * base and schedules the loop, and stopAnimation removes the pending step. The text must therefore
 * be set before starting.
 */
package com.sankuai.android.spawn.base;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

public class PointsLoopView extends TextView {

    int dotPhase = 0;

    private Handler handler;

    private Runnable r;

    private String baseText = "";

    private static int DOT_INTERVAL = 600;

    public PointsLoopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLoop();
    }

    public PointsLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLoop();
    }

    public PointsLoopView(Context context) {
        super(context);
        initLoop();
    }

    public void stopAnimation() {
        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }

    public void startAnimation() {
        if (handler != null) {
            baseText = getText().toString();
            handler.postDelayed(r, DOT_INTERVAL);

        }
    }

    public void restartAnimation() {
        stopAnimation();
        startAnimation();
    }

    private void initLoop() {
        baseText = getText().toString();
        // Runs from the constructors, before layout, when getWidth() is 0, so this sets a width of
        // 150 pixels.
        setWidth(getWidth() + 150);
        handler = new Handler();
        r = new Runnable() {
            public void run() {
                // Restart after loop.
                dotPhase = (dotPhase % 4);
                // Example: phases 0, 1 and 2 show the base plus 1, 2 and 3 dots, and phase 3 shows
                // the base alone; the modulo wraps 4 back to 0.
                updateDots();
                dotPhase++;

                if (handler != null) {
                    handler.postDelayed(r, DOT_INTERVAL);
                }
            }
        };
    }

    private void updateDots() {
        switch (dotPhase) {
        case 0:
            this.setText(baseText + ".");
            break;
        case 1:
            this.setText(baseText + "..");
            break;
        case 2:
            this.setText(baseText + "...");
            break;
        default:
            this.setText(baseText);
            break;
        }
    }
}
