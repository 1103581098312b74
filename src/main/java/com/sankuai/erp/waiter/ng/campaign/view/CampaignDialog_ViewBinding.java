/*
 * Connects CampaignDialog's public view fields and click methods to the views of its inflated
 * layout, and undoes that link in unbind(). The one-argument constructor passes the dialog
 * window's decor view to the two-argument one, which looks up each required id, assigns the
 * target's fields and installs click listeners that forward to onLeftClick and onRightClick. The
 * button views are kept in their own fields so unbind() can still detach their listeners after it
 * clears the target's fields.
 */
package com.sankuai.erp.waiter.ng.campaign.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class CampaignDialog_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Dialog being bound; unbind() sets it to null, which is how a second unbind() is detected.
     */
    private CampaignDialog target;

    /**
     * Kept apart from the target's fields so their listeners can still be removed after those
     * fields are nulled.
     */
    private View leftBtnView;
    private View rightBtnView;

    @UiThread
    public CampaignDialog_ViewBinding(CampaignDialog target) {
        // The decor view holds the content set by setContentView, so the dialog must have its
        // layout before this constructor runs.
        this(target, target.getWindow().getDecorView());

        if (PatchProxy.isSupport(new Object[]{target}, this, quickRedirect, false, "e4410821c60a736a4734ee98eb7f7d5d",
                4611686018427387904L, new Class[]{CampaignDialog.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, quickRedirect, false,
                    "e4410821c60a736a4734ee98eb7f7d5d", new Class[]{CampaignDialog.class}, void.class);
        }
    }

    @UiThread
    public CampaignDialog_ViewBinding(final CampaignDialog target, View source) {

        if (PatchProxy.isSupport(new Object[]{target, source}, this, quickRedirect, false,
                "9c6dd18657438ceec862e360dfc3a502", 4611686018427387904L,
                new Class[]{CampaignDialog.class, View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, quickRedirect, false,
                    "9c6dd18657438ceec862e360dfc3a502", new Class[]{CampaignDialog.class, View.class}, void.class);
            return;
        }
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a
        // layout missing any of these ids fails at bind time rather than on first use.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.campaign_tip_title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.campaign_tip_content, "field 'mContent'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.campaign_tip_msg, "field 'mMessage'", TextView.class);
        View view;
        // Lookup and cast are separate steps because the raw view is also needed to attach the
        // click listener and to keep for unbind().
        view = Utils.findRequiredView(source, R.id.campaign_tip_left_btn, "field 'mLeftBtn' and method 'onLeftClick'");
        target.mLeftBtn = Utils.castView(view, R.id.campaign_tip_left_btn, "field 'mLeftBtn'", TextView.class);
        leftBtnView = view;
        // ButterKnife's debouncing listener drops a repeat click until its own re-enable post has
        // run, on top of the dialog's 800 ms check; doClick only forwards to the dialog method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View v) {

                if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false,
                        "3f7441c0a31e8f9895729270db02ce7f", 4611686018427387904L,
                        new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false,
                            "3f7441c0a31e8f9895729270db02ce7f", new Class[]{View.class}, void.class);
                    return;
                }
                target.onLeftClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.campaign_tip_right_btn, "field 'mRightBtn' and method 'onRightClick'");
        target.mRightBtn = Utils.castView(view, R.id.campaign_tip_right_btn, "field 'mRightBtn'", TextView.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View v) {

                if (PatchProxy.isSupport(new Object[]{v}, this, quickRedirect, false,
                        "be642f06a3f7f1fa78b4f5a421c13405", 4611686018427387904L,
                        new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, quickRedirect, false,
                            "be642f06a3f7f1fa78b4f5a421c13405", new Class[]{View.class}, void.class);
                    return;
                }
                target.onRightClick(v);
            }
        });
        // The divider is bound as a plain View, so any view type with this id is accepted.
        target.mDivider = Utils.findRequiredView(source, R.id.campaign_tip_btn_divider, "field 'mDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {

        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "8e2c7c66fdcd6b2702cffa851379ce97",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false,
                    "8e2c7c66fdcd6b2702cffa851379ce97", new Class[0], void.class);
            return;
        }
        CampaignDialog target = this.target;
        // A second unbind() throws here, since the first one nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
        target.mMessage = null;
        target.mLeftBtn = null;
        target.mRightBtn = null;
        target.mDivider = null;

        // Removing the listeners releases the anonymous listener objects, which hold a reference
        // to the dialog.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
    }
}
