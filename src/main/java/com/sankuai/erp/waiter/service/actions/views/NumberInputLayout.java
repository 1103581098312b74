/*
 * A bottom-anchored numeric keypad panel that adds itself to a host FrameLayout and slides in and
 * out by animating its own translationY. Views in the two inflated key groups carry string tags.
 * One shared click listener reads the first character of a tag, and dispatchKey turns it into a
 * NumberInputCallback call. show measures the panel at the parent's width with its natural height
 * and stores that size. It then adds the panel at the parent's bottom and animates it from height
 * to 0. hide animates back to height, and the hide animator's end listener removes the view, while
 * the attached flag turns repeated show or hide calls into no-ops.
 */
package com.sankuai.erp.waiter.service.actions.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class NumberInputLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Duration in milliseconds, used for both the show and hide animators.
     */
    private static final int animationDuration = 200;
    /**
     * Set at the very start of show and cleared at the very start of hide, so it can be false
     * while the hide animation is still running and the view is still in its parent.
     */
    private boolean attached;
    /**
     * Width and height are captured in show and then reused by onMeasure to pin the size and by
     * the animators as the fully hidden translation.
     */
    private int width;
    private int height;
    /**
     * True only during the explicit measure call in show, which lets onMeasure pass the given
     * specs through instead of forcing the stored size.
     */
    private boolean measuring;

    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    /**
     * The layout passed to show; the hide animator's end listener clears it after removing this
     * view from it.
     */
    private FrameLayout parentLayout;
    private FrameLayout.LayoutParams layoutParams;
    private KeyClickListener keyClickListener;
    private NumberInputCallback callback;

    private ViewGroup keyboard;
    private ViewGroup keyboardCommands;
    private View commitButton;

    /**
     * Turns a tagged key's tag into one character, e.g. a tag "7" dispatches '7' and a tag "ok"
     * dispatches 'o'; views with no tag or an empty tag string do nothing.
     */
    private class KeyClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public KeyClickListener() {
            if (PatchProxy.isSupport(new Object[]{NumberInputLayout.this}, this, changeQuickRedirect, false, "2f85998b9fbafad54a6f4b3171f03962", 4611686018427387904L, new Class[]{NumberInputLayout.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{NumberInputLayout.this}, this, changeQuickRedirect, false, "2f85998b9fbafad54a6f4b3171f03962", new Class[]{NumberInputLayout.class}, Void.TYPE);
            }
        }

        @Override
        public void onClick(View v) {
            // When PatchProxy reports a replacement for this method, the call goes through
            // PatchProxy.accessDispatch and the body below is skipped; each method in this file
            // repeats this guard.
            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "7b0f51dbdb3ca5b7381acbf469ce2da0", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "7b0f51dbdb3ca5b7381acbf469ce2da0", new Class[]{View.class}, Void.TYPE);

                return;
            }
            Object tag = v.getTag();
            if (tag != null) {
                String value = tag.toString();
                if (value.length() > 0) {
                    dispatchKey(value.charAt(0));
                }
            }
        }
    }

    /**
     * Receives the decoded key presses and panel movement; isCommitEnabled is polled by
     * refreshCommitState to enable or disable the commit view.
     */
    public interface NumberInputCallback {
        void onCharInput(char c);

        void onBackspace();

        void onDecimalPoint();

        void onCancel();

        void onOk();

        boolean isCommitEnabled();

        /**
         * Gets the current translationY and the stored panel height, e.g. translation 100 with
         * height 300 means 200 px of the bottom-anchored panel are inside the parent.
         */
        void onTranslationChanged(float translation, float height);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, "9048a3e9565106cf8521115c10ac90f8", 4611686018427387904L, new Class[]{int.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, "9048a3e9565106cf8521115c10ac90f8", new Class[]{int.class, int.class}, Void.TYPE);

            return;
        }
        // Outside show's own measure pass the parent's specs are ignored and the size is forced to
        // the stored width and height, so later layout passes keep the size computed in show;
        // before the first show both are 0.
        if (measuring) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void setTranslationY(float translation) {
        if (PatchProxy.isSupport(new Object[]{translation}, this, changeQuickRedirect, false, "44542e3f753ecf473fbf83841f3261cd", 4611686018427387904L, new Class[]{float.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(translation)}, this, changeQuickRedirect, false, "44542e3f753ecf473fbf83841f3261cd", new Class[]{float.class}, Void.TYPE);

            return;
        }
        // The show and hide animators drive TRANSLATION_Y, which calls this setter, so the
        // callback hears about every animation frame as well as the direct call in show.
        super.setTranslationY(translation);
        if (callback != null) {
            callback.onTranslationChanged(translation, height);
        }
    }

    public void refreshCommitState() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "e073a1dc14f1bf286ead455aa94b4a92", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "e073a1dc14f1bf286ead455aa94b4a92", new Class[0], Void.TYPE);

            return;
        }
        // With no callback the commit view keeps whatever enabled state it already has.
        if (callback != null) {
            commitButton.setEnabled(callback.isCommitEnabled());
        }
    }

    private void bindClickListeners() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "4ed1dd2f5debc84984b7ef6552d89a08", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "4ed1dd2f5debc84984b7ef6552d89a08", new Class[0], Void.TYPE);

            return;
        }
        // Only direct children of each group are scanned, and only those with a tag get the shared
        // listener; untagged or nested views are left alone.
        for (int i = keyboard.getChildCount() - 1; i >= 0; --i) {
            View child = keyboard.getChildAt(i);
            if (child.getTag() != null) {
                child.setOnClickListener(keyClickListener);
            }
        }

        for (int i = keyboardCommands.getChildCount() - 1; i >= 0; --i) {
            View child = keyboardCommands.getChildAt(i);
            if (child.getTag() != null) {
                child.setOnClickListener(keyClickListener);
            }
        }

    }

    public NumberInputLayout(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "b7083dad0e863a7301e6429c89e355e2", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "b7083dad0e863a7301e6429c89e355e2", new Class[]{Context.class}, Void.TYPE);

            return;
        }
        attached = false;

        showAnimator = null;
        hideAnimator = null;
        parentLayout = null;
        keyClickListener = new KeyClickListener();
        callback = null;

        // The key views only exist after inflating into this layout, so the lookups and
        // bindClickListeners must come after this line.
        inflate(context, R.layout.nw_number_input_layout, this);
        keyboard = (ViewGroup) findViewById(R.id.keyboard);
        keyboardCommands = (ViewGroup) findViewById(R.id.keyboard_commands);

        // The commit view is looked up inside the commands group, not the whole layout.
        commitButton = keyboardCommands.findViewById(R.id.commit);

        // Both animators act on this view's TRANSLATION_Y; their start and end values are set each
        // time show or hide runs.
        showAnimator = new ObjectAnimator();
        hideAnimator = new ObjectAnimator();
        showAnimator.setTarget(this);
        showAnimator.setProperty(TRANSLATION_Y);
        hideAnimator.setTarget(this);
        hideAnimator.setProperty(TRANSLATION_Y);
        hideAnimator.setDuration(animationDuration);
        showAnimator.setDuration(animationDuration);

        hideAnimator.addListener(new AnimatorListenerAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.isSupport(new Object[]{animation}, this, changeQuickRedirect, false, "32e28333c517ca7bb8f343f8a956c180", 4611686018427387904L, new Class[]{Animator.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{animation}, this, changeQuickRedirect, false, "32e28333c517ca7bb8f343f8a956c180", new Class[]{Animator.class}, Void.TYPE);

                    return;
                }
                // Also fires when the hide animation is cancelled, so a cancelled hide still
                // removes the view and clears parentLayout.
                if (animation == hideAnimator && parentLayout != null) {
                    parentLayout.removeViewInLayout(NumberInputLayout.this);
                    parentLayout = null;
                }
            }
        });

        bindClickListeners();
    }

    public void setCallback(NumberInputCallback callback) {
        if (PatchProxy.isSupport(new Object[]{callback}, this, changeQuickRedirect, false, "691e1e4d8a39f22cc9a02aeba4613337", 4611686018427387904L, new Class[]{NumberInputCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{callback}, this, changeQuickRedirect, false, "691e1e4d8a39f22cc9a02aeba4613337", new Class[]{NumberInputCallback.class}, Void.TYPE);

            return;
        }
        // Replacing the callback immediately syncs the commit view with the new callback's
        // isCommitEnabled.
        this.callback = callback;
        refreshCommitState();
    }

    private void dispatchKey(char key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, "9b44955d1dfefe9eb0aafe3cef3fbc77", 4611686018427387904L, new Class[]{char.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Character(key)}, this, changeQuickRedirect, false, "9b44955d1dfefe9eb0aafe3cef3fbc77", new Class[]{char.class}, Void.TYPE);

            return;
        }
        // With no callback every key press is dropped.
        if (callback == null) {
            return;
        }
        // The checks are independent, but each character matches at most one branch; unknown
        // characters are ignored.
        if (key >= '0' && key <= '9') {
            callback.onCharInput(key);
        }
        if (key == 'B' || key == 'b') {
            callback.onBackspace();
        }
        if (key == '.') {
            callback.onDecimalPoint();
        }
        if (key == 'H' || key == 'h') {
            callback.onCancel();
        }
        if (key == 'O' || key == 'o') {
            callback.onOk();
        }
        // A 'D' or 'd' key emits two onCharInput('0') calls in a row.
        if (key == 'D' || key == 'd') {
            callback.onCharInput('0');
            callback.onCharInput('0');
        }
    }

    public boolean hide() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6e3cb1620713433095689f0b734d2c72", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6e3cb1620713433095689f0b734d2c72", new Class[0], Boolean.TYPE);
        }
        // Returns false when the panel is not shown or a hide has already started.
        if (!attached) {
            return false;
        }
        // Stops a running show so the two animators don't fight, and the hide starts from the
        // current position: e.g. a show interrupted at 120 of height 300 hides over 120→300.
        cancelShowAnimation();
        // Cleared before the animation ends, so show may be called during the hide; it cancels the
        // hide and re-adds the view.
        attached = false;
        hideAnimator.setFloatValues(getTranslationY(), height);
        hideAnimator.start();
        return true;

    }

    public void cancelHideAnimation() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "795b8010b3c9d2f3720879a5b458f9f5", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "795b8010b3c9d2f3720879a5b458f9f5", new Class[0], Void.TYPE);

            return;
        }
        // Cancelling still delivers onAnimationEnd, and the hide listener then removes the view
        // from parentLayout and nulls it.
        if (hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
    }

    public void cancelShowAnimation() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "fb57842d16d3e3498ddcc65c013117de", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "fb57842d16d3e3498ddcc65c013117de", new Class[0], Void.TYPE);

            return;
        }
        if (showAnimator.isRunning()) {
            showAnimator.cancel();
        }
    }

    public void show(FrameLayout layout) {
        if (PatchProxy.isSupport(new Object[]{layout}, this, changeQuickRedirect, false, "8dd0e270ea2b4ea9f5b5451f4f00a0e5", 4611686018427387904L, new Class[]{FrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{layout}, this, changeQuickRedirect, false, "8dd0e270ea2b4ea9f5b5451f4f00a0e5", new Class[]{FrameLayout.class}, Void.TYPE);

            return;
        }
        // A second show while attached does nothing, even if the layout is different.
        if (attached) {
            return;
        }
        // Must run before parentLayout is reassigned and addView is called. The cancelled hide's
        // end listener removes the view from the old parent, so it doesn't still have a parent
        // when re-added. If it ran later, the listener would remove the view that was just added.
        cancelHideAnimation();
        attached = true;

        parentLayout = layout;

        int parentWidth = layout.getWidth();

        // An exact parent width with an unspecified height yields the panel's natural content
        // height; a parent not yet laid out reports width 0.
        measuring = true;
        measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        measuring = false;

        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // Gravity BOTTOM pins the panel to the parent's bottom edge, which is what makes a
        // translation of height fully hidden.
        layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
        layout.addView(this, layoutParams);
        // Starts fully below the bottom edge, so getTranslationY returns height and the panel
        // slides height→0 over 200 ms.
        setTranslationY(height);
        showAnimator.setFloatValues(getTranslationY(), 0.0f);
        showAnimator.start();

    }
}
