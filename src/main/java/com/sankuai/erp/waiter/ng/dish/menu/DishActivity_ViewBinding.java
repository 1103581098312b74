/*
 * Binds the views of DishActivity's screen to its fields, sends taps on six views to
 * DishActivity.onClick, and undoes both in unbind. The two-argument constructor does every lookup.
 * It keeps the activity in target and each clickable view in its own field, so unbind can null the
 * activity's fields and remove exactly those listeners. Each listener is a
 * DebouncingOnClickListener whose doClick either hands off to PatchProxy or calls onClick with the
 * tapped view. onClick therefore has to tell the buttons apart by that view. unbind is valid once
 * per binding.
 */
package com.sankuai.erp.waiter.ng.dish.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.VibrationTextView;
import com.sankuai.erp.waiter.ng.member.view.MemberLoginView;
import com.sankuai.erp.waiter.service.core.views.PinnedHeaderLayout;

/**
 * Desc: DishActivity的viewbinding
 */

public class DishActivity_ViewBinding implements Unbinder {
    // patch 数据区
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The bound activity. It is null after unbind, and a second unbind treats that as already
     * cleared.
     */
    private DishActivity target;
    /**
     * These six views are kept only so that unbind can remove their click listeners. Back, menu
     * and cart sum have no field on the activity and are reachable only through here.
     */
    private View viewBack;
    private View viewMenu;
    private View viewMemberLogin;
    private View viewSearch;
    private View viewGoCart;
    private View viewCartSum;

    /**
     * Binds against the activity window's decor view. Every required id must already be in that
     * view tree, or the lookups throw.
     */
    @UiThread
    public DishActivity_ViewBinding(DishActivity dishActivity) {
        this(dishActivity, dishActivity.getWindow().getDecorView());
        // Java requires this(...) to come first, so binding is already done when this PatchProxy
        // check runs. A hand-off here therefore comes on top of the binding, not instead of it.
        if (PatchProxy.isSupport(new Object[]{dishActivity}, this, patchRedirect, false, "1b601ab454616da25b28a0175eb8abdd", 4611686018427387904L, new Class[]{DishActivity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishActivity}, this, patchRedirect, false, "1b601ab454616da25b28a0175eb8abdd", new Class[]{DishActivity.class}, Void.TYPE);
        }
    }

    /**
     * dishActivity is final because the anonymous listeners below capture it and call its onClick.
     */
    @UiThread
    public DishActivity_ViewBinding(final DishActivity dishActivity, View view) {
        // A hand-off here skips all lookups and listeners, leaving target and the six view fields
        // null.
        if (PatchProxy.isSupport(new Object[]{dishActivity, view}, this, patchRedirect, false, "ac6a449a8bd2575cc67addfd23e7a7be", 4611686018427387904L, new Class[]{DishActivity.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishActivity, view}, this, patchRedirect, false, "ac6a449a8bd2575cc67addfd23e7a7be", new Class[]{DishActivity.class, View.class}, Void.TYPE);
            return;
        }
        this.target = dishActivity;
        dishActivity.mTitleTxt = Utils.findRequiredViewAsType(view, R.id.tv_table_name_count, "field 'mTitleTxt'", TextView.class);
        dishActivity.mMenuListView = Utils.findRequiredViewAsType(view, R.id.dish_left_menu, "field 'mMenuListView'", ExpandableListView.class);
        dishActivity.mContentLayout = Utils.findRequiredViewAsType(view, R.id.dish_right_menu, "field 'mContentLayout'", PinnedHeaderLayout.class);
        dishActivity.mDishCount = Utils.findRequiredViewAsType(view, R.id.dish_cart, "field 'mDishCount'", VibrationTextView.class);
        dishActivity.mDishSum = Utils.findRequiredViewAsType(view, R.id.cart_total_price, "field 'mDishSum'", TextView.class);
        dishActivity.mDishSumOrigin = Utils.findRequiredViewAsType(view, R.id.cart_total_origin_price, "field 'mDishSumOrigin'", TextView.class);
        dishActivity.mPriceLayout = Utils.findRequiredViewAsType(view, R.id.dish_cart_price_tip, "field 'mPriceLayout'", ConstraintLayout.class);
        dishActivity.mPriceEmptyTextView = Utils.findRequiredViewAsType(view, R.id.dish_cart_no_goods_tip, "field 'mPriceEmptyTextView'", TextView.class);
        // The quoted text names both the field and the method, and is used only for the error
        // raised when the id is missing. The same view is then cast, stored and given a listener.
        View cartBtn = Utils.findRequiredView(view, R.id.dish_cart_btn, "field 'mGoCart' and method 'onClick'");
        // castView throws if dish_cart_btn is not a TextView, before any listener is set on it.
        dishActivity.mGoCart = Utils.castView(cartBtn, R.id.dish_cart_btn, "field 'mGoCart'", TextView.class);
        this.viewGoCart = cartBtn;
        // DebouncingOnClickListener filters rapid repeated taps and calls doClick only for the
        // ones it lets through.
        cartBtn.setOnClickListener(new DebouncingOnClickListener() {
            // patch 数据区
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, patchRedirect, false, "dacc70c20b2fa907bd983bd1604171ab", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, patchRedirect, false, "dacc70c20b2fa907bd983bd1604171ab", new Class[]{View.class}, Void.TYPE);
                } else {
                    // onClick receives cartBtn itself, the same view stored in mGoCart and
                    // viewGoCart.
                    dishActivity.onClick(view2);
                }
            }
        });
        // These two are plain View lookups with no cast, so any view class with these ids is
        // accepted.
        dishActivity.mDishEmptyView = Utils.findRequiredView(view, R.id.dish_empty_view, "field 'mDishEmptyView'");
        dishActivity.mDishContentView = Utils.findRequiredView(view, R.id.dish_content_view, "field 'mDishContentView'");
        dishActivity.memberLoginView = Utils.findRequiredViewAsType(view, R.id.card_info_view, "field 'memberLoginView'", MemberLoginView.class);
        dishActivity.cardInfoLayout = Utils.findRequiredViewAsType(view, R.id.card_info_layout, "field 'cardInfoLayout'", ViewGroup.class);
        // mMemberLoginBtn is stored as found, without castView. The same view is kept in
        // viewMemberLogin for unbind.
        View loginBtn = Utils.findRequiredView(view, R.id.dish_title_mlogin, "field 'mMemberLoginBtn' and method 'onClick'");
        dishActivity.mMemberLoginBtn = loginBtn;
        this.viewMemberLogin = loginBtn;
        loginBtn.setOnClickListener(new DebouncingOnClickListener() {
            // patch 数据区
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, patchRedirect, false, "453c81c569d7e73b98bf429081a56950", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, patchRedirect, false, "453c81c569d7e73b98bf429081a56950", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishActivity.onClick(view2);
                }
            }
        });
        dishActivity.mServiceFeeTv = Utils.findRequiredViewAsType(view, R.id.nw_tv_service_fee, "field 'mServiceFeeTv'", TextView.class);
        dishActivity.mTableCommentView = Utils.findRequiredViewAsType(view, R.id.view_container_table_comment, "field 'mTableCommentView'", ViewGroup.class);
        // dish_title_search must be an ImageView, or castView throws before the listener is
        // attached.
        View searchBtn = Utils.findRequiredView(view, R.id.dish_title_search, "field 'mSearch' and method 'onClick'");
        dishActivity.mSearch = Utils.castView(searchBtn, R.id.dish_title_search, "field 'mSearch'", ImageView.class);
        this.viewSearch = searchBtn;
        searchBtn.setOnClickListener(new DebouncingOnClickListener() {
            // patch 数据区
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, patchRedirect, false, "ce7f7828e7e5c00eabbea0004e950135", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, patchRedirect, false, "ce7f7828e7e5c00eabbea0004e950135", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishActivity.onClick(view2);
                }
            }
        });
        dishActivity.containerLight = Utils.findRequiredView(view, R.id.container_light, "field 'containerLight'");
        dishActivity.containerDark = Utils.findRequiredView(view, R.id.container_dark, "field 'containerDark'");
        // The back, menu and cart-sum views are bound only for their listener; the activity gets
        // no field for them.
        View backBtn = Utils.findRequiredView(view, R.id.dish_title_back, "method 'onClick'");
        this.viewBack = backBtn;
        backBtn.setOnClickListener(new DebouncingOnClickListener() {
            // patch 数据区
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, patchRedirect, false, "47cc929c831dd83a7e7a279b699852f2", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, patchRedirect, false, "47cc929c831dd83a7e7a279b699852f2", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishActivity.onClick(view2);
                }
            }
        });
        View menuBtn = Utils.findRequiredView(view, R.id.dish_title_menu, "method 'onClick'");
        this.viewMenu = menuBtn;
        menuBtn.setOnClickListener(new DebouncingOnClickListener() {
            // patch 数据区
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, patchRedirect, false, "fe5f7491f5734fcb515073006fb1dd03", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, patchRedirect, false, "fe5f7491f5734fcb515073006fb1dd03", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishActivity.onClick(view2);
                }
            }
        });
        View cartSumView = Utils.findRequiredView(view, R.id.dish_cart_sum, "method 'onClick'");
        this.viewCartSum = cartSumView;
        cartSumView.setOnClickListener(new DebouncingOnClickListener() {
            // patch 数据区
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, patchRedirect, false, "8ac5ebce2b62fcc484f099d2f571dd45", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, patchRedirect, false, "8ac5ebce2b62fcc484f099d2f571dd45", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishActivity.onClick(view2);
                }
            }
        });
    }

    /**
     * Clears everything the two-argument constructor set: first target, then the nineteen activity
     * fields, then the six listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "82d4866f9cdcf20770d004cd6e154790", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "82d4866f9cdcf20770d004cd6e154790", new Class[0], Void.TYPE);
            return;
        }
        DishActivity dishActivity = this.target;
        // Only a binding whose target is still set gets past here. A second unbind, or one after a
        // handed-off two-argument constructor, throws.
        if (dishActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        dishActivity.mTitleTxt = null;
        dishActivity.mMenuListView = null;
        dishActivity.mContentLayout = null;
        dishActivity.mDishCount = null;
        dishActivity.mDishSum = null;
        dishActivity.mDishSumOrigin = null;
        dishActivity.mPriceLayout = null;
        dishActivity.mPriceEmptyTextView = null;
        dishActivity.mGoCart = null;
        dishActivity.mDishEmptyView = null;
        dishActivity.mDishContentView = null;
        dishActivity.memberLoginView = null;
        dishActivity.cardInfoLayout = null;
        dishActivity.mMemberLoginBtn = null;
        dishActivity.mServiceFeeTv = null;
        dishActivity.mTableCommentView = null;
        dishActivity.mSearch = null;
        dishActivity.containerLight = null;
        dishActivity.containerDark = null;
        // Each listener is removed before its view field is nulled, since that field is the only
        // reference this class keeps to the view. Removing it also drops the listener, which holds
        // the activity.
        this.viewGoCart.setOnClickListener(null);
        this.viewGoCart = null;
        this.viewMemberLogin.setOnClickListener(null);
        this.viewMemberLogin = null;
        this.viewSearch.setOnClickListener(null);
        this.viewSearch = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewMenu.setOnClickListener(null);
        this.viewMenu = null;
        this.viewCartSum.setOnClickListener(null);
        this.viewCartSum = null;
    }
}
