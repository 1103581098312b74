/*
 * On-screen numeric keypad that slides up from the bottom of a host FrameLayout and reports key
 * presses to a KeyInputCallback. show measures the keypad at the host's width, adds it to the host
 * with bottom gravity, places it one content height below its resting spot and animates
 * translationY to 0. hide animates it back down and, once finished and still hidden, removes it
 * from the host. Clicks on tagged keys pass the tag's first character to dispatchKey, which maps
 * it to callback methods. The shown flag, the stored content size and the two animators are shared
 * by show, hide and onMeasure.
 */
package com.sankuai.ng.account.waiter.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.common.log.LogHelper;

public class NumberInputLayout extends FrameLayout {
    private static final String TAG = "NumberInputLayout";

    private static final int ANIMATION_DURATION = 200;

    private ViewGroup keyboard;
    private ViewGroup keyboardCommands;
    private View commitButton;

    /**
     * Set as soon as show or hide starts, not when its animation ends, so repeated show or hide
     * calls during a slide return early.
     */
    private boolean shown = false;

    private ObjectAnimator showAnimator = null;
    private ObjectAnimator hideAnimator = null;

    private int contentWidth;
    private int contentHeight;

    private boolean measuring;
    private LayoutParams layoutParams;

    private FrameLayout host = null;

    private KeyClickListener keyClickListener = new KeyClickListener();

    private KeyInputCallback callback = null;

    public NumberInputLayout(Context context) {
        super(context);

        inflate(context, R.layout.account_number_input_layout, this);

        keyboard = (ViewGroup) findViewById(R.id.keyboard);
        keyboardCommands = (ViewGroup) findViewById(R.id.keyboard_commands);
        commitButton = keyboardCommands.findViewById(R.id.commit);

        showAnimator = new ObjectAnimator();
        hideAnimator = new ObjectAnimator();

        showAnimator.setTarget(this);
        showAnimator.setProperty(TRANSLATION_Y);

        hideAnimator.setTarget(this);
        hideAnimator.setProperty(TRANSLATION_Y);

        hideAnimator.setDuration(ANIMATION_DURATION);
        showAnimator.setDuration(ANIMATION_DURATION);

        // onAnimationEnd also fires when the animation is cancelled, for example from
        // cancelHideAnimation in show. The removal is posted and rechecks shown, so a show that
        // has already set shown to true keeps the view attached.
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                post(new Runnable() {
                    @Override
            public void run() {
                        if (animation == hideAnimator && host != null && !shown) {
                            // 当隐藏底部 Layout 时，进行布局移除，同时释放 host 引用
                            host.removeViewInLayout(NumberInputLayout.this);
                            host = null;
                        }
                    }
                });
            }
        });

        bindKeyListeners();
    }

    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
        // Reports every translation step with the keypad's measured height (contentHeight), so
        // the caller can follow the slide.
        if (callback != null) {
            callback.onTranslationChanged(translationY, contentHeight);
        }
    }

    public void setSubmitBtnEnable(boolean enable) {
        commitButton.setEnabled(enable);
    }

    private void bindKeyListeners() {
        // bind click listener...
        for (int i = keyboard.getChildCount() - 1; i >= 0; i--) {
            View v = keyboard.getChildAt(i);
            if (v.getTag() != null) {
                v.setOnClickListener(keyClickListener);
            }
        }

        for (int i = keyboardCommands.getChildCount() - 1; i >= 0; i--) {
            View v = keyboardCommands.getChildAt(i);
            if (v.getTag() != null) {
                v.setOnClickListener(keyClickListener);
            }
        }
    }

    public void setCallback(KeyInputCallback callback) {
        this.callback = callback;
    }

    /**
     * Keys come from the first character of the tag, and characters that match none of the cases
     * below are ignored. With no callback set, every key is dropped.
     */
    private void dispatchKey(char key) {

        if (callback == null) {
            return;
        }
        // 数字
        if (key >= '0' && key <= '9') {
            callback.onDigit(key);
        }

        // 退格
        if (key == 'B' || key == 'b') {
            callback.onBackspace();
        }

        // 小数点
        if (key == '.') {
            callback.onDot();
        }

        // 消失
        if (key == 'H' || key == 'h') {
            callback.onHide();
        }

        // 确认
        if (key == 'O' || key == 'o') {
            callback.onConfirm();
        }

        // 双零
        if (key == 'D' || key == 'd') {
            // The double-zero key is delivered as two separate onDigit('0') calls, not as a key of
            // its own.
            callback.onDigit('0');
            callback.onDigit('0');
        }
    }

    public boolean hide() {
        if (!shown) {
            return false;
        }
        cancelShowAnimation();
        shown = false;
        // Starts from the current offset, so hiding mid-slide continues from there. With
        // contentHeight 600 and a show interrupted at 250, the keypad moves from 250 to 600.
        hideAnimator.setFloatValues(getTranslationY(), contentHeight);
        hideAnimator.start();
        return true;
    }

    public void cancelHideAnimation() {
        if (hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
    }

    public void cancelShowAnimation() {
        if (showAnimator.isRunning()) {
            showAnimator.cancel();
        }
    }

    public void show(FrameLayout host, boolean enable) {
        try {
            if (shown) {
                return;
            }
            cancelHideAnimation();
            shown = true;
            this.host = host;
            final int hostWidth = host.getWidth();

            measuring = true;
            // The width is fixed to the host's width and the height is left unconstrained. The
            // measuring flag makes onMeasure honour these specs, and the result becomes the stored
            // content size.
            measure(MeasureSpec.makeMeasureSpec(hostWidth, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            measuring = false;

            contentWidth = getMeasuredWidth();
            contentHeight = getMeasuredHeight();

            layoutParams = new LayoutParams(contentWidth, contentHeight, Gravity.BOTTOM);

            // Detached from any previous parent first, since addView refuses a view that already
            // has a parent.
            ViewGroup p = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
            if (p != null) {
                p.removeView(this);
            }

            setSubmitBtnEnable(enable);

            host.addView(this, layoutParams);
            // Offsetting it by one full content height puts it just below the host's bottom edge
            // before the slide-up starts.
            setTranslationY(contentHeight);
            showAnimator.setFloatValues(getTranslationY(), 0f);
            showAnimator.start();
        } catch (Exception e) {
            // Any exception while showing is logged through LogHelper.monitor instead of being
            // thrown to the caller.
            LogHelper.monitor(TAG, e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Outside show's own measure call, the keypad reports the size stored by show, whatever
        // specs the parent passes; before the first show both values are 0.
        if (measuring) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
            );
        }
    }

    private class KeyClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                String tag = v.getTag().toString();
                if (tag.length() > 0) {
                    dispatchKey(tag.charAt(0));
                }
            }
        }

    }

    public interface KeyInputCallback {
        void onTranslationChanged(float translationY, float height);

        void onDigit(char n);

        void onBackspace();

        void onDot();

        void onHide();

        void onConfirm();
    }
}
