/*
 * A TextView that can play a short scale pulse around its centre when its text actually changes.
 * Each constructor builds the keyframe array, an ObjectAnimator and the inner Property, and then
 * initAnimator ties them together, so the animator drives the Property, which writes scaleX and
 * scaleY on this view. setVibration is the entry point: it compares the new text with the current
 * text, sets it, and restarts the animator only when the view already has a size. Most methods and
 * constructors first ask PatchProxy.isSupport and, when it returns true, hand the call to
 * accessDispatch and skip their own body.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Property;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.service.core.utils.StringUtils2;

public class VibrationTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int DURATION = 250;
    /**
     * Keyframes for the pulse: shrink to 0.8, overshoot to 1.1, then settle at 1.0, so the view
     * always ends at its normal size.
     */
    private float[] scaleValues;
    private VibrationProperty property;
    /**
     * One animator per view, configured once in initAnimator and restarted on each pulse instead
     * of being rebuilt.
     */
    private ObjectAnimator animator;

    public VibrationTextView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "e50df83b98514a110685666b1ec68135", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "e50df83b98514a110685666b1ec68135", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // All three fields must exist before initAnimator runs, because it reads each of them.
        this.scaleValues = new float[]{0.8f, 1.1f, 1.0f};
        this.animator = new ObjectAnimator();
        this.property = new VibrationProperty();
        initAnimator();
    }

    public VibrationTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "03ca2bc1895933992554ed8e591aff2d", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "03ca2bc1895933992554ed8e591aff2d", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        this.scaleValues = new float[]{0.8f, 1.1f, 1.0f};
        this.animator = new ObjectAnimator();
        this.property = new VibrationProperty();
        initAnimator();
    }

    public VibrationTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "5c261226619b23bb55fc36f9fd0c8f17", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "5c261226619b23bb55fc36f9fd0c8f17", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.scaleValues = new float[]{0.8f, 1.1f, 1.0f};
        this.animator = new ObjectAnimator();
        this.property = new VibrationProperty();
        initAnimator();
    }

    /**
     * Configures the shared animator once: float keyframes from scaleValues, a 250 ms duration,
     * VibrationProperty as the animated property and this view as the target, so setVibration only
     * needs to cancel and start it.
     */
    private void initAnimator() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c9dfd88e38b40efac39a9ce4591952cb", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c9dfd88e38b40efac39a9ce4591952cb", new Class[0], Void.TYPE);
            return;
        }
        this.animator.setFloatValues(this.scaleValues);
        this.animator.setDuration(250L);
        this.animator.setProperty(this.property);
        this.animator.setTarget(this);
    }

    /**
     * Nothing happens when the new text equals the current text under StringUtils2.isEqual, so
     * repeated identical updates neither reset the text nor pulse. When the text differs it is
     * always set, but the pulse runs only if vibrate is true and the view has been measured; a
     * view whose width and height are both 0 just gets the new text.
     */
    public final void setVibration(CharSequence text, boolean vibrate) {
        if (PatchProxy.isSupport(new Object[]{text, new Byte(vibrate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "e4c34f0bf73dcf11eb85390c6b9d4412", 4611686018427387904L, new Class[]{CharSequence.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text, new Byte(vibrate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "e4c34f0bf73dcf11eb85390c6b9d4412", new Class[]{CharSequence.class, Boolean.TYPE}, Void.TYPE);
        } else if (!StringUtils2.isEqual(text, getText())) {
            setText(text);
            if (vibrate && (getWidth() > 0 || getHeight() > 0)) {
                // The pivot goes to the centre so the view scales evenly in place; the shift
                // halves and rounds down, so a width of 121 gives a pivot of 60.
                setPivotX(getWidth() >> 1);
                setPivotY(getHeight() >> 1);
                // Cancelling first stops any pulse still running, so a quick second change starts
                // again from the 0.8 keyframe.
                this.animator.cancel();
                this.animator.start();
            }
        }
    }

    /**
     * Bridges the animator to the view: each animated float is applied as both the X and Y scale,
     * so the text grows and shrinks uniformly.
     */
    private class VibrationProperty extends Property {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void set(Object obj, Object obj2) {
            // The casts hold because initAnimator sets this view as the animator's target and
            // supplies float keyframes.
            setScale((VibrationTextView) obj, (Float) obj2);
        }

        @Override
        public Object get(Object obj) {
            return getScale((VibrationTextView) obj);
        }

        public VibrationProperty() {
            // Float.class matches the float values given to the animator through setFloatValues.
            super(Float.class, "VibrationProperty");
            if (PatchProxy.isSupport(new Object[]{VibrationTextView.this}, this, changeQuickRedirect, false, "7f8e68d731b4716533dc4464149cf78b", 4611686018427387904L, new Class[]{VibrationTextView.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{VibrationTextView.this}, this, changeQuickRedirect, false, "7f8e68d731b4716533dc4464149cf78b", new Class[]{VibrationTextView.class}, Void.TYPE);
            }
        }

        public void setScale(VibrationTextView object, Float value) {
            if (PatchProxy.isSupport(new Object[]{object, value}, this, changeQuickRedirect, false, "220d16ed307dae623670166fb1fd4d6d", 4611686018427387904L, new Class[]{VibrationTextView.class, Float.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{object, value}, this, changeQuickRedirect, false, "220d16ed307dae623670166fb1fd4d6d", new Class[]{VibrationTextView.class, Float.class}, Void.TYPE);
                return;
            }
            // The same value goes to both axes, so a keyframe of 1.1 enlarges the view by 10% in
            // width and height alike.
            object.setScaleY(value.floatValue());
            object.setScaleX(value.floatValue());
        }

        public Float getScale(VibrationTextView object) {
            return null;
        }
    }
}
