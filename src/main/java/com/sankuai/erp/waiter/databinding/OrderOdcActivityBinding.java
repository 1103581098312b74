/*
 * Typed holder for the views of the ordertaking_activity_odc_order layout. An instance comes from
 * inflating that layout or from binding an already inflated view, both through DataBindingUtil.
 * Every inflate and bindView overload ends in a DataBindingUtil call for that one layout id and
 * casts the result to this class. A concrete subclass fills the final view fields in its
 * constructor. Overloads without a DataBindingComponent use the library's default component.
 * Callers then read the public fields directly instead of calling findViewById.
 */
package com.sankuai.erp.waiter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.sankuai.erp.waiter.R;

/**
 * Abstract: instances come from a subclass that maps the layout's views and passes them to the
 * constructor.
 */
public abstract class OrderOdcActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAccept;

    @NonNull
    public final LinearLayout btnAction;

    @NonNull
    public final TextView btnReject;

    @NonNull
    public final FrameLayout containerTableComment;

    /**
     * A ConstraintLayout Guideline: it positions sibling views and draws nothing itself.
     */
    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView imgMember;

    /**
     * A RecyclerView, so the caller still has to set a layout manager and an adapter before it
     * shows any rows.
     */
    @NonNull
    public final RecyclerView lsPays;

    @NonNull
    public final ImageView nwIvServiceFeeCancel;

    @NonNull
    public final RelativeLayout nwRlServiceFee;

    @NonNull
    public final TextView nwTvCancelReason;

    @NonNull
    public final TextView nwTvServiceFee;

    @NonNull
    public final TextView payStatus;

    /**
     * A Space view only takes up room and draws nothing.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountTitle;

    @NonNull
    public final TextView tvCustomerCount;

    @NonNull
    public final TextView tvGoodsCardCount;

    @NonNull
    public final TextView tvOdcOrderNo;

    @NonNull
    public final TextView tvOrderSource;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvRemainTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTableName;

    @NonNull
    public final TextView tvTableOrderNo;

    /**
     * Unlike most fields here, this view is found by its binding tag rather than an id; it is slot
     * 1 in the subclass.
     */
    @NonNull
    public final LinearLayout linearContainer;

    /**
     * Typed only as View, so callers must cast it to use a more specific type.
     */
    @NonNull
    public final View viewDishes;

    @NonNull
    public final View viewGuide;

    @NonNull
    public final LinearLayout viewOdcOrder;

    @NonNull
    public final LinearLayout viewOrder;

    @NonNull
    public final LinearLayout viewPays;

    @NonNull
    public final LinearLayout viewTableOrder;

    @NonNull
    public final View viewToolbar;

    /**
     * Parameter order must match the argument order the subclass passes. Swapping two arguments of
     * the same type, such as two TextViews, would still compile but wire the wrong views.
     */
    protected OrderOdcActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      TextView btnAccept,
                                      LinearLayout btnAction,
                                      TextView btnReject,
                                      FrameLayout containerTableComment,
                                      Guideline guideLine,
                                      ImageView imgMember,
                                      RecyclerView lsPays,
                                      ImageView nwIvServiceFeeCancel,
                                      RelativeLayout nwRlServiceFee,
                                      TextView nwTvCancelReason,
                                      TextView nwTvServiceFee,
                                      TextView payStatus,
                                      Space space,
                                      TextView tvAmount,
                                      TextView tvAmountTitle,
                                      TextView tvCustomerCount,
                                      TextView tvGoodsCardCount,
                                      TextView tvOdcOrderNo,
                                      TextView tvOrderSource,
                                      TextView tvOrderTime,
                                      TextView tvRemainTime,
                                      TextView tvStatus,
                                      TextView tvTableName,
                                      TextView tvTableOrderNo,
                                      LinearLayout linearContainer,
                                      View viewDishes,
                                      View viewGuide,
                                      LinearLayout viewOdcOrder,
                                      LinearLayout viewOrder,
                                      LinearLayout viewPays,
                                      LinearLayout viewTableOrder,
                                      View viewToolbar) {
        // Hands the root view and the count of observed local fields to ViewDataBinding before the
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnAction = btnAction;
        this.btnReject = btnReject;
        this.containerTableComment = containerTableComment;
        this.guideLine = guideLine;
        this.imgMember = imgMember;
        this.lsPays = lsPays;
        this.nwIvServiceFeeCancel = nwIvServiceFeeCancel;
        this.nwRlServiceFee = nwRlServiceFee;
        this.nwTvCancelReason = nwTvCancelReason;
        this.nwTvServiceFee = nwTvServiceFee;
        this.payStatus = payStatus;
        this.space = space;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvCustomerCount = tvCustomerCount;
        this.tvGoodsCardCount = tvGoodsCardCount;
        this.tvOdcOrderNo = tvOdcOrderNo;
        this.tvOrderSource = tvOrderSource;
        this.tvOrderTime = tvOrderTime;
        this.tvRemainTime = tvRemainTime;
        this.tvStatus = tvStatus;
        this.tvTableName = tvTableName;
        this.tvTableOrderNo = tvTableOrderNo;
        this.linearContainer = linearContainer;
        this.viewDishes = viewDishes;
        this.viewGuide = viewGuide;
        this.viewOdcOrder = viewOdcOrder;
        this.viewOrder = viewOrder;
        this.viewPays = viewPays;
        this.viewTableOrder = viewTableOrder;
        this.viewToolbar = viewToolbar;
    }

    /**
     * root supplies layout parameters; with attachToRoot true, the inflated view is also added to
     * root.
     */
    @NonNull
    public static OrderOdcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set as the app-wide default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderOdcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class mapped to this layout
        // id.
        return (OrderOdcActivityBinding) DataBindingUtil.inflate(inflater, R.layout.ordertaking_activity_odc_order, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static OrderOdcActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderOdcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OrderOdcActivityBinding) DataBindingUtil.inflate(inflater, R.layout.ordertaking_activity_odc_order, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout, for example by setContentView; nothing is
     * inflated here.
     */
    public static OrderOdcActivityBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderOdcActivityBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind looks up the binding for the view under this layout id. The view must come from
        // this layout for the cast to hold.
        return (OrderOdcActivityBinding)bind(bindingComponent, view, R.layout.ordertaking_activity_odc_order);
    }
}
