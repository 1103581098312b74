/*
 * Shows a RMSLoadingView inside a DialogFragment with a transparent window background. Callers
 * configure it through setters that only store fields. onCreateView then builds the view, and
 * applyViewState pushes those fields into it, so settings must be made before the dialog is shown
 * and later changes do not reach an existing view. onActivityCreated sets up the window. The
 * showing flag is set by the show methods and cleared by dismiss and onCancel, and it stops the
 * same instance from being added twice.
 */
package com.sankuai.ng.ui.loading;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.ng.ui.utils.ImmersiveUtils;

/**
 * Description: 基础的loading dialog
 *
 */
public class RMSLoadingDialog extends DialogFragment {

    /**
     * True from the moment a show call passes its checks until dismiss or cancel; it is checked
     * together with isAdded because the add transaction runs later.
     */
    private boolean showing;
    private RMSLoadingView loadingView;
    /**
     * Read once in onActivityCreated; 0 turns dimming off.
     */
    private float dimAmount;
    /**
     * Passed on to TextView.setTextSize, which takes sp; 0 means keep the layout's size.
     */
    private int contentFontSize;
    @ColorInt
    private int contentColor;
    // 该变量不允许直接在外部修改。
    private CharSequence content;
    private RMSLoadingLayoutMode layoutMode;
    @LayoutRes private int layoutId;
    private Drawable iconImage, background;
    private ViewGroup.LayoutParams iconSize;
    private int elevation;
    private int radius;

    public static RMSLoadingDialog newInstance() {
        return new RMSLoadingDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingView = new RMSLoadingView(getContext());
        applyViewState();
        return loadingView;
    }

    private void applyViewState() {
        // The loading view inflates the horizontal layout when no custom id is set and its mode is
        // anything but VERTICAL, so the values are copied only when they could change that choice.
        // Both must be in place before initViews inflates.
        if (layoutId != 0 || RMSLoadingLayoutMode.LOADING_LAYOUT_MODE_HORIZONTAL != layoutMode) {
            loadingView.setLayoutId(layoutId);
            loadingView.setLoadingLayoutMode(layoutMode);
        }
        loadingView.initViews();
        // The dialog fields start at 0 while the view's defaults are 10, so unless
        // setElevation(10) or setRadius(10) was called the card ends up with 0 elevation and 0
        // radius.
        if (RMSLoadingView.getDefaultElevation() != elevation) {
            loadingView.setCardElevation(elevation);
        }
        if (RMSLoadingView.getDefaultRadius() != radius) {
            loadingView.setRadius(radius);
        }

        // With a custom layout initViews looks up no children, so the icon, background and content
        // calls below would dereference null views.
        if (layoutId != 0) {
            return;
        }

        if (iconSize != null) {
            loadingView.setIconSize(iconSize);
        }
        if (background != null) {
            loadingView.setBackground(background);
        }
        if (iconImage != null) {
            loadingView.setIconImage(iconImage);
        }

        // NONE hides the text and skips the text settings.
        if (RMSLoadingLayoutMode.NONE == layoutMode) {
            loadingView.setContentVisible(false);
            loadingView.setLoadingLayoutMode(layoutMode);
            return;
        }

        // Empty or null text hides the description; in the view this also switches its mode to
        // NONE.
        if (!TextUtils.isEmpty(content)) {
            loadingView.setContentVisible(true);
            loadingView.setContent(content);
        } else {
            loadingView.setContentVisible(false);
        }

        // Zero values mean unset and leave the layout's own values.
        if (contentFontSize != 0) {
            loadingView.setContentFontSize(contentFontSize);
        }
        if (contentColor != 0) {
            loadingView.setContentColor(contentColor);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getWindow can return null, and then no window settings are applied.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        // The window starts not focusable; the show listener clears the flag once the dialog is on
        // screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        WindowManager.LayoutParams wlp = window.getAttributes();

        window.setGravity(Gravity.CENTER);

        wlp.dimAmount = dimAmount;
        // Exactly 0 removes the dim flag; any other value dims the content behind by dimAmount.
        if (dimAmount == 0F) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Runs after the dialog appears: it restores focusability, reapplies the cancelable flag
        // to the now-showing dialog and passes the window to ImmersiveUtils.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                setCancelable(isCancelable());
                ImmersiveUtils.enableImmersive(window);
            }
        });
        window.setAttributes(wlp);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Touching outside cancels only when the dialog was shown as cancelable.
        getDialog().setCanceledOnTouchOutside(isCancelable());
    }

    /**
     * Shows the dialog as not cancelable under the tag "loading".
     */
    public void show(FragmentManager fm) {
        showCancelable(fm, false);
    }

    public void showCancelable(FragmentManager fm, boolean isCancelable) {
        // Calls made off the main thread are ignored silently.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            return;
        }
        try {
            // The flag is set before committing because the transaction executes later. Until then
            // isAdded still returns false, so without the flag a second call in between would add
            // the fragment again.
            if (showing || isAdded()) {
                return;
            }
            showing = true;
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(this, "loading");
            // Lets the commit go through after the host saved its state, instead of throwing.
            transaction.commitAllowingStateLoss();
            transaction.show(this);
            // This runs before the posted transaction does, so onActivityCreated already sees this
            // cancelable value.
            setCancelable(isCancelable);
        } catch (Throwable error) {
        }
    }

    /**
     * Same as showCancelable, but the tag is chosen by the caller, for example to find this dialog
     * through the FragmentManager.
     */
    public void showWithTag(FragmentManager fm, String tag, boolean isCancelable) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            return;
        }
        try {
            if (showing || isAdded()) {
                return;
            }
            showing = true;
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
            transaction.show(this);
            setCancelable(isCancelable);
        } catch (Throwable error) {
        }
    }

    @Override
    public void dismiss() {
        try {
            if (showing) {
                showing = false;
                if (getFragmentManager() != null) {
                    dismissAllowingStateLoss();
                }
            }
        } catch (Throwable error) {
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        showing = false;
        super.onCancel(dialog);
    }

    @Nullable
    public RMSLoadingView getLoadingView() {
        return loadingView;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * @param dimAmount [0～1]
     */
    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setContentRes(@StringRes int strId) {
        // getString needs the fragment attached to a context, so call this only after it is added.
        this.content = getString(strId);
    }

    /**
     * Reads the text from the view rather than from the content field, so onCreateView must have
     * run; with a custom layout it returns null.
     */
    public CharSequence getContent() {
        return loadingView.getContent();
    }

    public void setContentFontSize(int contentFontSize) {
        this.contentFontSize = contentFontSize;
    }

    /**
     * @param color ContextCompat.getColor()
     */
    public void setContentColor(@ColorInt int color) {
        this.contentColor = color;
    }

    public void setIconImage(Drawable iconImage) {
        this.iconImage = iconImage;
    }

    public void setIconSize(ViewGroup.LayoutParams iconSize) {
        this.iconSize = iconSize;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Must be set before show, since the view receives it only in applyViewState.
     */
    public void setLayoutMode(RMSLoadingLayoutMode layoutMode) {
        if (layoutMode == this.layoutMode) {
            return;
        }
        this.layoutMode = layoutMode;
    }

    public RMSLoadingLayoutMode getLayoutMode() {
        return layoutMode;
    }
}
