/*
 * Builds a two-choice welcome dialog whose content is supplied by subclasses. onCreateView
 * inflates the layout into a WelcomeDialogBinding that is kept in a field, and onViewCreated then
 * fills that binding from the abstract getters, so the binding must exist before onViewCreated
 * runs. The first and second options are placed on the positive and negative buttons, and a fixed
 * skip button is shown only when isOptional returns true. On dismissal, a registered
 * OnDismissCallback is called once and then cleared. Every method first asks PatchProxy whether a
 * replacement is registered in quickRedirect; if one is, it hands the call over and skips its own
 * body.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.WelcomeDialogBinding;

/**
 * Welcome dialog offering two options (and a skip when the choice is optional); title, option
 * texts and listeners come from the subclass through the abstract getters below and are pushed
 * into WelcomeDialogBinding.
 */
public abstract class BaseWelcomeDialogFragment extends BaseDialogFragment {
    /**
     * Every method and the constructor check this field through PatchProxy.isSupport before
     * running their own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set in onCreateView and read in onViewCreated, so it stays null until the view has been
     * created.
     */
    private WelcomeDialogBinding binding;
    private BaseWelcomeDialogFragment.OnDismissCallback dismissCallback;

    public BaseWelcomeDialogFragment() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "0b406ea602e151352d8ef91514ec5bfe", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "0b406ea602e151352d8ef91514ec5bfe", new Class[0], Void.TYPE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object[] objArr = {inflater, container, savedInstanceState};
        if (PatchProxy.isSupport(objArr, this, quickRedirect, false, "e20e58d30cbf0df56ef65fa279dffa65", 4611686018427387904L, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(objArr, this, quickRedirect, false, "e20e58d30cbf0df56ef65fa279dffa65", new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            // attachToParent is false because the dialog adds the returned root itself; attaching
            // it here would add the view twice.
            this.binding = (WelcomeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.nw_dlg_table_welcome, container, false);
            return this.binding.getRoot();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, quickRedirect, false, "15a661f9d613ab0163b4bd31cb4661cd", 4611686018427387904L, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, quickRedirect, false, "15a661f9d613ab0163b4bd31cb4661cd", new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Each getter is called once per view creation, so a value a subclass changes later does
        // not show until the view is recreated.
        this.binding.setTitle(this.getTitleText());
        // The two options are the positive and negative buttons; skip is the neutral one, shown
        // only when choosing is optional. Subtitle and hint are not used by these dialogs.
        this.binding.subtitleView.setVisibility(View.GONE);
        this.binding.hintView.setVisibility(View.GONE);
        this.binding.positiveButton.setText(this.getFirstOptionText());
        this.binding.negativeButton.setText(this.getSecondOptionText());
        this.binding.neutralButton.setText("跳过");
        this.binding.neutralButton.setVisibility(this.isOptional() ? View.VISIBLE : View.GONE);
        this.binding.setPositiveListener(this.getFirstOptionListener());
        this.binding.setNegativeListener(this.getSecondOptionListener());
        // The skip listener is bound even when its button is gone, and a gone button receives no
        // taps.
        this.binding.setNeutralListener(this.getSkipListener());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.isSupport(new Object[]{dialog}, this, quickRedirect, false, "b03e70634cd5a2ae9d2489766b1a1d92", 4611686018427387904L, new Class[]{DialogInterface.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog}, this, quickRedirect, false, "b03e70634cd5a2ae9d2489766b1a1d92", new Class[]{DialogInterface.class}, Void.TYPE);
        } else {
            // super runs first so the base dismissal finishes before the callback is told.
            super.onDismiss(dialog);
            // The callback is cleared right after it runs, so it fires at most once for each time
            // it is assigned.
            if (this.dismissCallback != null) {
                this.dismissCallback.onDismissed();
                this.dismissCallback = null;
            }

        }
    }

    public abstract View.OnClickListener getFirstOptionListener();

    public abstract View.OnClickListener getSecondOptionListener();

    public abstract View.OnClickListener getSkipListener();

    public abstract String getFirstOptionText();

    public abstract String getSecondOptionText();

    /** Whether the user may skip the choice (the skip button is shown). */
    public abstract boolean isOptional();

    public abstract String getTitleText();

    public interface OnDismissCallback {
        void onDismissed();
    }
}
