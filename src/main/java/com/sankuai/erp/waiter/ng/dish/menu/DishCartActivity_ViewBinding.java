/*
 * Looks up the cart screen's price, message, list, campaign and service-fee views under a root
 * view and stores them in a DishCartActivity's fields. It also gives eight views debounced click
 * listeners that all call the same target.onClick. unbind reverses both steps: it nulls the
 * activity fields, then detaches and drops the listener views. A constructor must run before
 * unbind, and unbind can succeed only once. Every method first checks PatchProxy with the shared
 * changeQuickRedirect and, on a true result, hands its arguments to accessDispatch.
 */
package com.sankuai.erp.waiter.ng.dish.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.campaign.view.CampaignTipView;

/**
 * 已点界面
 *
 */
public class DishCartActivity_ViewBinding implements Unbinder {
    /**
     * Every method of this class passes this field to PatchProxy.isSupport; on a true result the
     * method's arguments go to PatchProxy.accessDispatch in place of its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the activity whose fields this binding fills; only the two-argument constructor's
     * normal path sets it, and unbind resets it to null to mark the bindings as released.
     */
    private DishCartActivity target;
    /**
     * The clickable views are kept here so unbind can detach each listener; the last five views
     * here have no activity field, so these fields are the only references to them.
     */
    private View commentView;
    private View coverView;
    private View dinnerOrderView;
    private View backView;
    private View opsView;
    private View doDishView;
    private View commentMoreView;
    private View clearView;

    @UiThread
    public DishCartActivity_ViewBinding(DishCartActivity target) {
        // The window's decor view serves as the root, so each id is searched through the whole
        // window.
        this(target, target.getWindow().getDecorView());
        // This check runs only after this(...) has finished all the binding, so a dispatched call
        // here comes in addition to that work, not in place of it.
        if (PatchProxy.isSupport(new Object[]{target}, this, changeQuickRedirect, false, "dd25a87aa8a3afa9cf54fb8a3d0d8e02", 4611686018427387904L, new Class[]{DishCartActivity.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, changeQuickRedirect, false, "dd25a87aa8a3afa9cf54fb8a3d0d8e02", new Class[]{DishCartActivity.class}, void.class);
        }
    }

    /**
     * Each quoted string names the field or method that the library reports if an id is missing or
     * a view has the wrong type, so a layout lacking any of these ids fails here instead of
     * leaving a null field.
     */
    @UiThread
    public DishCartActivity_ViewBinding(final DishCartActivity target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "f641c6b3c134f4c75115091c6d97e981", 4611686018427387904L, new Class[]{DishCartActivity.class, View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "f641c6b3c134f4c75115091c6d97e981", new Class[]{DishCartActivity.class, View.class}, void.class);
        } else {
            // Setting this first lets unbind find the activity; the listeners below capture the
            // final parameter target, not this field.
            this.target = target;
            target.mPrice = Utils.findRequiredViewAsType(source, R.id.cart_price, "field 'mPrice'", TextView.class);
            target.mDishMsg = Utils.findRequiredViewAsType(source, R.id.cart_price_sum, "field 'mDishMsg'", TextView.class);
            // The view variable is reused for each clickable id: it is found as a plain View, cast
            // where the activity needs a typed field, saved in its binding field, and then given a
            // listener.
            View view;
            view = Utils.findRequiredView(source, R.id.cart_comment, "field 'mComment' and method 'onClick'");
            target.mComment = Utils.castView(view, R.id.cart_comment, "field 'mComment'", TextView.class);
            commentView = view;
            // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; all
            // eight handlers call the same target.onClick, which must tell the views apart by the
            // View it is passed.
            view.setOnClickListener(new DebouncingOnClickListener() {
                // Each anonymous listener class has its own static hook, separate from the outer
                // class's changeQuickRedirect.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "473d6bb25e74ab2f09bf34c973cf0cc7", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "473d6bb25e74ab2f09bf34c973cf0cc7", new Class[]{View.class}, void.class);
                    } else {
                        // This line is reached only when no replacement is reported for this
                        // listener.
                        target.onClick(v);
                    }
                }
            });
            target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_rv, "field 'mRecyclerView'", RecyclerView.class);
            // The cover is stored as a plain View with no castView step, so any view type is
            // accepted for this id.
            view = Utils.findRequiredView(source, R.id.cart_cover, "field 'mCartCover' and method 'onClick'");
            target.mCartCover = view;
            coverView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "5bd09a56158cd39a81462ae068708f0c", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "5bd09a56158cd39a81462ae068708f0c", new Class[]{View.class}, void.class);
                    } else {
                        target.onClick(v);
                    }
                }
            });
            // The order button needs both a TextView field and a click, so it takes the same find,
            // cast and listen steps as the comment view.
            view = Utils.findRequiredView(source, R.id.cart_do_order, "field 'mDinnerOrder' and method 'onClick'");
            target.mDinnerOrder = Utils.castView(view, R.id.cart_do_order, "field 'mDinnerOrder'", TextView.class);
            dinnerOrderView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "5ae2b7c87b5768c775c93bf1a69d4f25", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "5ae2b7c87b5768c775c93bf1a69d4f25", new Class[]{View.class}, void.class);
                    } else {
                        target.onClick(v);
                    }
                }
            });
            // These views are not clickable and only need typed fields, so findRequiredViewAsType
            // does the lookup and the cast in one call.
            target.mCampaignTipLayout = Utils.findRequiredViewAsType(source, R.id.cart_campaign_layout, "field 'mCampaignTipLayout'", FrameLayout.class);
            target.mCampaignTipView = Utils.findRequiredViewAsType(source, R.id.cart_campaign_tip, "field 'mCampaignTipView'", CampaignTipView.class);

            // 服务费
            target.mServiceFeeView = Utils.findRequiredView(source, R.id.nw_rl_service_fee, "field 'mServiceFeeView'");
            // The fee row is stored untyped and its label as a TextView, so the activity holds the
            // container and its text separately.
            target.mServiceFeeTv = Utils.findRequiredViewAsType(source, R.id.nw_tv_service_fee, "field 'mServiceFeeTv'", TextView.class);

            // From here on each view is bound only for its click: the description names just the
            // method, and no activity field is set.
            view = Utils.findRequiredView(source, R.id.cart_ic_back, "method 'onClick'");
            backView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "2083c8b06e53bb71616ad831ddcace74", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "2083c8b06e53bb71616ad831ddcace74", new Class[]{View.class}, void.class);
                    } else {
                        target.onClick(v);
                    }
                }
            });
            view = Utils.findRequiredView(source, R.id.cart_ops, "method 'onClick'");
            opsView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "d705129b9b34c595e59eaedbaa3dc3d3", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "d705129b9b34c595e59eaedbaa3dc3d3", new Class[]{View.class}, void.class);
                    } else {
                        target.onClick(v);
                    }
                }
            });
            view = Utils.findRequiredView(source, R.id.cart_do_dish, "method 'onClick'");
            doDishView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "3245c2ea93c6654556cad0c6880ae87c", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "3245c2ea93c6654556cad0c6880ae87c", new Class[]{View.class}, void.class);
                    } else {
                        target.onClick(v);
                    }
                }
            });
            view = Utils.findRequiredView(source, R.id.cart_comment_more, "method 'onClick'");
            commentMoreView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "67afab9dfea6e25c72b9a56f1046bb85", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "67afab9dfea6e25c72b9a56f1046bb85", new Class[]{View.class}, void.class);
                    } else {
                        target.onClick(v);
                    }
                }
            });
            // This is the last of the eight listener views; each of them must stay non-null for
            // unbind to detach it.
            view = Utils.findRequiredView(source, R.id.cart_clear, "method 'onClick'");
            clearView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "fd8eee951efa43f0d3dc299f6deb1328", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "fd8eee951efa43f0d3dc299f6deb1328", new Class[]{View.class}, void.class);
                    } else {
                        target.onClick(v);
                    }
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c11acd725af7db99b6d561601b01a431", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c11acd725af7db99b6d561601b01a431", new Class[0], void.class);
            return;
        }
        // The field is read into a local and nulled before anything else, so a second call finds
        // null and throws IllegalStateException.
        DishCartActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mPrice = null;
            target.mDishMsg = null;
            target.mComment = null;
            target.mRecyclerView = null;
            target.mCartCover = null;
            target.mDinnerOrder = null;
            target.mCampaignTipLayout = null;
            target.mCampaignTipView = null;
            target.mServiceFeeView = null;
            target.mServiceFeeTv = null;

            // Removing each listener stops a later click from reaching the activity through the
            // captured parameter once the screen is released.
            commentView.setOnClickListener(null);
            commentView = null;
            coverView.setOnClickListener(null);
            coverView = null;
            dinnerOrderView.setOnClickListener(null);
            dinnerOrderView = null;
            backView.setOnClickListener(null);
            backView = null;
            opsView.setOnClickListener(null);
            opsView = null;
            doDishView.setOnClickListener(null);
            doDishView = null;
            commentMoreView.setOnClickListener(null);
            commentMoreView = null;
            clearView.setOnClickListener(null);
            clearView = null;
        }
    }
}
