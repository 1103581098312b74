// Stands in for android.support.constraint.motion.MotionLayout of constraint-layout 2.0 (the served constraint-layout 1.1.3 has no motion package).
package android.support.constraint.motion;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/**
 * A ConstraintLayout with a transition progress from 0 (start) to 1 (end). This stand-in keeps the
 * progress and lays the children out again; it has no MotionScene, so the children keep the
 * constraints of the layout file at every progress.
 */
public class MotionLayout extends ConstraintLayout {

    private float progress;

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(float pos) {
        float clamped = Math.max(0f, Math.min(1f, pos));
        if (clamped != progress) {
            progress = clamped;
            requestLayout();
        }
    }

    public float getProgress() {
        return progress;
    }
}
