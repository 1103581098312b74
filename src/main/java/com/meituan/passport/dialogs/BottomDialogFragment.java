/*
 * Shows subclass content as a bottom sheet over a dimmed background. onCreateView adds
 * createContentView's view to the inner layout and plays a 200 ms slide-up with a background
 * fade-in. A background tap, a dialog cancel or a direct call all go through dismissWithAnimation.
 * It plays the reverse animations and closes the fragment only when the slide-out ends.
 */
package com.meituan.passport.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.meituan.passport.R;

public abstract class BottomDialogFragment extends DialogFragment {
    /**
     * These views are null until onCreateView, so the animation methods need the view to exist.
     */
    private View rootView;
    /**
     * True from the start of an exit until finishDismiss, so repeated taps start one exit only.
     */
    private boolean dismissing;
    private ViewGroup moreOtherLayout;

    public BottomDialogFragment() {
        dismissing = false;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, before the dialog is built, so getTheme in createDialog returns this style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PassportDialogFragment);
    }

    @NonNull
    public DismissListenerDialog createDialog(Bundle savedInstanceState) {
        // A cancel, from a back press or an outside touch, is sent here, so it becomes the
        // animated exit instead of an instant close.
        DialogInterface.OnDismissListener listener = di -> dismissWithAnimation();
        return new DismissListenerDialog(getContext(), getTheme(), listener);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.passport_fragment_dialog_bottom, container, false);
        moreOtherLayout = rootView.findViewById(R.id.passport_more_other_layout);
        // createContentView must return a view that is not yet attached, since addView attaches it
        // here.
        moreOtherLayout.addView(createContentView(inflater, moreOtherLayout));
        showEnterAnimation();
        return rootView;
    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    @ColorInt
    protected int getOverlayColor() {
        // ARGB string: black with 0x66 alpha, painted on the root in onViewCreated.
        return Color.parseColor("#66000000");
    }

    private void showEnterAnimation() {
        // Y runs from one own height below to zero, so the content slides up; fill-after holds the
        // end position.
        Animation enterAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        enterAnimation.setDuration(200);
        enterAnimation.setFillAfter(true);
        enterAnimation.setFillEnabled(true);
        enterAnimation.setInterpolator(getContext(), android.R.anim.decelerate_interpolator);
        moreOtherLayout.startAnimation(enterAnimation);
        Animation bgAnimation = new AlphaAnimation(0F, 1F);
        bgAnimation.setDuration(200);
        bgAnimation.setFillAfter(true);
        bgAnimation.setFillEnabled(true);
        rootView.findViewById(R.id.passport_more_other_bg).startAnimation(bgAnimation);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView.setBackgroundColor(getOverlayColor());
        // A background tap takes the animated exit; BottomListDialogFragment later replaces this
        // listener.
        view.findViewById(R.id.passport_more_other_bg).setOnClickListener(v -> dismissWithAnimation());
    }

    @CallSuper
    protected void finishDismiss() {
        // Resets dismissing after closing so the instance can be dismissed again if shown again.
        // An override must call this, or the fragment never closes.
        super.dismissAllowingStateLoss();
        dismissing = false;
    }

    @CallSuper
    protected void onDismissStarted() {
    }

    public void dismissWithAnimation() {
        onDismissStarted();
        if (dismissing) {
            return;
        }
        dismissing = true;
        Animation exitAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f);
        exitAnimation.setDuration(200);
        exitAnimation.setFillAfter(true);
        exitAnimation.setFillEnabled(true);
        moreOtherLayout.startAnimation(exitAnimation);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fragment is removed only here, after the 200 ms slide-out.
                finishDismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The background fade has no listener; the slide alone decides when the fragment closes.
        Animation bgAnimation = new AlphaAnimation(1F, 0F);
        bgAnimation.setDuration(200);
        bgAnimation.setFillAfter(true);
        bgAnimation.setFillEnabled(true);
        rootView.findViewById(R.id.passport_more_other_bg).startAnimation(bgAnimation);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    private static class DismissListenerDialog extends Dialog {
        private DialogInterface.OnDismissListener dismissListener;

        DismissListenerDialog(@NonNull Context context, @StyleRes int themeResId, DialogInterface.OnDismissListener onDismissListener) {
            super(context, themeResId);
            dismissListener = onDismissListener;
        }

        // cancelling is routed to the listener so the exit animation can run first
        @Override
        public void cancel() {
            // With a listener, the base cancel and any cancel listener are skipped; the dialog
            // closes later through finishDismiss.
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            } else {
                super.cancel();
            }
        }
    }
}
