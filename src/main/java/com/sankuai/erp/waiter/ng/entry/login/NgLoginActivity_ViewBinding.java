/*
 * Binds views from the NgLoginActivity layout to that activity's fields and wires their click
 * handlers, following ButterKnife's Unbinder contract. The one-argument constructor delegates to
 * the two-argument one, using the activity window's decor view as the source. The two-argument
 * constructor looks up each required view, stores it on the target and attaches listeners that
 * forward taps to onUnBindClick, viewPrivacyPolicyAgreement and viewLegalNoticesAgreement. The
 * three clickable views are also kept in this object so that unbind can detach their listeners.
 * unbind nulls all six bound fields, and calling it a second time throws.
 */
package com.sankuai.erp.waiter.ng.entry.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class NgLoginActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when the two-argument constructor runs its body; unbind treats null here as meaning
     * the bindings are already cleared.
     */
    private NgLoginActivity target;
    /**
     * This field and the two agreement views below are kept only so unbind can remove their click
     * listeners, because the activity has no fields for the two agreement views.
     */
    private View unBindButton;
    private View privacyPolicyView;
    private View legalNoticesView;

    @UiThread
    public NgLoginActivity_ViewBinding(NgLoginActivity target) {
        // Java requires this() to come first, so the binding is already done before the PatchProxy
        // check below, and a patch for this constructor runs after it.
        this(target, target.getWindow().getDecorView());
        if (PatchProxy.isSupport(new Object[]{target}, this, changeQuickRedirect, false, "39b4ceac76ff1bf13a95cea7a850dea2", 4611686018427387904L, new Class[]{NgLoginActivity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, changeQuickRedirect, false, "39b4ceac76ff1bf13a95cea7a850dea2", new Class[]{NgLoginActivity.class}, Void.TYPE);
        }
    }

    @UiThread
    public NgLoginActivity_ViewBinding(final NgLoginActivity target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "84de0deb1c522f818a9e2a4981123af3", 4611686018427387904L, new Class[]{NgLoginActivity.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "84de0deb1c522f818a9e2a4981123af3", new Class[]{NgLoginActivity.class, View.class}, Void.TYPE);
            // Returning here leaves target unset, so a later unbind call throws.
            return;
        }
        this.target = target;
        // ButterKnife throws if the id is missing or the view has a different type, and the quoted
        // text names the field in that error message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'rootView'", ViewGroup.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'container'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.view_unbind, "field 'unBindView' and method 'onUnBindClick'");
        target.unBindView = view;
        this.unBindButton = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap fires the handler
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "5d8e241e43eae2b75aa37d819786922a", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "5d8e241e43eae2b75aa37d819786922a", new Class[]{View.class}, Void.TYPE);
                } else {
                    // target is the final constructor parameter, captured by this listener.
                    target.onUnBindClick();
                }
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'tvVersion'", TextView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.view_agreement_privacy_policy, "method 'viewPrivacyPolicyAgreement'");
        this.privacyPolicyView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "39f191390583ce0a5f4ae8a017eed807", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "39f191390583ce0a5f4ae8a017eed807", new Class[]{View.class}, Void.TYPE);
                } else {
                    target.viewPrivacyPolicyAgreement();
                }
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.view_agreement_legal_notices, "method 'viewLegalNoticesAgreement'");
        this.legalNoticesView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "7c098f1b509124eb3cc3365fa85641ea", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "7c098f1b509124eb3cc3365fa85641ea", new Class[]{View.class}, Void.TYPE);
                } else {
                    target.viewLegalNoticesAgreement();
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5786ea010184a266091443155b98e9eb", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5786ea010184a266091443155b98e9eb", new Class[0], Void.TYPE);
            return;
        }
        NgLoginActivity target = this.target;
        if (target == null) {
            // Reached on a second call to unbind, or after a patched constructor skipped the
            // binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the remaining steps, so any repeated call stops at the check above.
        this.target = null;
        target.titleView = null;
        target.rootView = null;
        target.container = null;
        target.unBindView = null;
        target.tvVersion = null;
        target.tvAppName = null;
        // Removing the listener also drops the reference to the activity that the listener
        // captured.
        this.unBindButton.setOnClickListener(null);
        this.unBindButton = null;
        this.privacyPolicyView.setOnClickListener(null);
        this.privacyPolicyView = null;
        this.legalNoticesView.setOnClickListener(null);
        this.legalNoticesView = null;
    }
}
