package com.sankuai.erp.waiter.ng;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.CancelOrderDialogBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.CheckerViewBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.CommentDialogBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.ConfirmDialogBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.LabelItemViewBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.MemberToolbarBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.TableFilterItemBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.WelcomeDialogBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.MemberScanBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.NwActivityChangeMemberCardBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.MemberLoginBinding2Impl;
import com.sankuai.erp.waiter.ng.databinding.MemberCouponBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.CouponViewBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.CardInfoViewBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.DialogLabelsBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.NwActivityMemberDetailBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.NwMemberLoginViewBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.NwActivityOrderBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.NwActivityMemberBenefitBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.DishNumDialogBindingImpl;
import com.sankuai.erp.waiter.ng.databinding.RefundsAddDishBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layout id to binding of the waiter screens. A root view of a bound layout carries the tag
 * "layout/&lt;name&gt;_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_NWDIALOGCANCELORDER = 1;
    private static final int LAYOUT_NWDIALOGCOMMENT = 2;
    private static final int LAYOUT_NWDIALOGFRAGMENTCONFIRM = 3;
    private static final int LAYOUT_NWDLGTABLEWELCOME = 4;
    private static final int LAYOUT_NWLAYOUTVIEWTABLEFILTERITEM = 5;
    private static final int LAYOUT_NWMEMBERCHECKERVIEW = 6;
    private static final int LAYOUT_NWMEMBERLABELITEMVIEW = 7;
    private static final int LAYOUT_NWMEMBERTOOLBAR = 8;
    private static final int LAYOUT_NWACTIVITYMEMBERSCAN = 9;
    private static final int LAYOUT_NWACTIVITYCHANGEMEMBERCARD = 10;
    private static final int LAYOUT_NWACTIVITYMEMBERLOGIN = 11;
    private static final int LAYOUT_NWACTIVITYMEMBERCOUPON = 12;
    private static final int LAYOUT_NWMEMBERCOUPONVIEW = 13;
    private static final int LAYOUT_NWMEMBERCARDINFOVIEW = 14;
    private static final int LAYOUT_NWDIALOGLABELS = 15;
    private static final int LAYOUT_NWACTIVITYMEMBERDETAIL = 16;
    private static final int LAYOUT_NWMEMBERLOGINVIEW = 17;
    private static final int LAYOUT_NWACTIVITYORDER = 18;
    private static final int LAYOUT_NWACTIVITYMEMBERBENEFIT = 19;
    private static final int LAYOUT_NWDIALOGDISHATIONNUM = 20;
    private static final int LAYOUT_NWDIALOGREFUNDSADDDISH = 21;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_dialog_cancel_order, LAYOUT_NWDIALOGCANCELORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_dialog_comment, LAYOUT_NWDIALOGCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_dialog_fragment_confirm, LAYOUT_NWDIALOGFRAGMENTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_dlg_table_welcome, LAYOUT_NWDLGTABLEWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_layout_view_table_filter_item, LAYOUT_NWLAYOUTVIEWTABLEFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_member_checker_view, LAYOUT_NWMEMBERCHECKERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_member_label_item_view, LAYOUT_NWMEMBERLABELITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_member_toolbar, LAYOUT_NWMEMBERTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_activity_member_scan, LAYOUT_NWACTIVITYMEMBERSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_activity_change_member_card, LAYOUT_NWACTIVITYCHANGEMEMBERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_activity_member_login, LAYOUT_NWACTIVITYMEMBERLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_activity_member_coupon, LAYOUT_NWACTIVITYMEMBERCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_member_coupon_view, LAYOUT_NWMEMBERCOUPONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_member_card_info_view, LAYOUT_NWMEMBERCARDINFOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_dialog_labels, LAYOUT_NWDIALOGLABELS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_activity_member_detail, LAYOUT_NWACTIVITYMEMBERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_member_login_view, LAYOUT_NWMEMBERLOGINVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_activity_order, LAYOUT_NWACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_activity_member_benefit, LAYOUT_NWACTIVITYMEMBERBENEFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_dialog_dish_ation_num, LAYOUT_NWDIALOGDISHATIONNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nw_dialog_refunds_add_dish, LAYOUT_NWDIALOGREFUNDSADDDISH);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_NWDIALOGCANCELORDER:
                    if ("layout/nw_dialog_cancel_order_0".equals(tag)) {
                        return new CancelOrderDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_dialog_cancel_order is invalid. Received: " + tag);
                case LAYOUT_NWDIALOGCOMMENT:
                    if ("layout/nw_dialog_comment_0".equals(tag)) {
                        return new CommentDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_dialog_comment is invalid. Received: " + tag);
                case LAYOUT_NWDIALOGFRAGMENTCONFIRM:
                    if ("layout/nw_dialog_fragment_confirm_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_dialog_fragment_confirm is invalid. Received: " + tag);
                case LAYOUT_NWDLGTABLEWELCOME:
                    if ("layout/nw_dlg_table_welcome_0".equals(tag)) {
                        return new WelcomeDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_dlg_table_welcome is invalid. Received: " + tag);
                case LAYOUT_NWLAYOUTVIEWTABLEFILTERITEM:
                    if ("layout/nw_layout_view_table_filter_item_0".equals(tag)) {
                        return new TableFilterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_layout_view_table_filter_item is invalid. Received: " + tag);
                case LAYOUT_NWMEMBERCHECKERVIEW:
                    if ("layout/nw_member_checker_view_0".equals(tag)) {
                        return new CheckerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_member_checker_view is invalid. Received: " + tag);
                case LAYOUT_NWMEMBERLABELITEMVIEW:
                    if ("layout/nw_member_label_item_view_0".equals(tag)) {
                        return new LabelItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_member_label_item_view is invalid. Received: " + tag);
                case LAYOUT_NWMEMBERTOOLBAR:
                    if ("layout/nw_member_toolbar_0".equals(tag)) {
                        return new MemberToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_member_toolbar is invalid. Received: " + tag);
                case LAYOUT_NWACTIVITYMEMBERSCAN:
                    if ("layout/nw_activity_member_scan_0".equals(tag)) {
                        return new MemberScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_activity_member_scan is invalid. Received: " + tag);
                case LAYOUT_NWACTIVITYCHANGEMEMBERCARD:
                    if ("layout/nw_activity_change_member_card_0".equals(tag)) {
                        return new NwActivityChangeMemberCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_activity_change_member_card is invalid. Received: " + tag);
                case LAYOUT_NWACTIVITYMEMBERLOGIN:
                    if ("layout/nw_activity_member_login_0".equals(tag)) {
                        return new MemberLoginBinding2Impl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_activity_member_login is invalid. Received: " + tag);
                case LAYOUT_NWACTIVITYMEMBERCOUPON:
                    if ("layout/nw_activity_member_coupon_0".equals(tag)) {
                        return new MemberCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_activity_member_coupon is invalid. Received: " + tag);
                case LAYOUT_NWMEMBERCOUPONVIEW:
                    if ("layout/nw_member_coupon_view_0".equals(tag)) {
                        return new CouponViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_member_coupon_view is invalid. Received: " + tag);
                case LAYOUT_NWMEMBERCARDINFOVIEW:
                    if ("layout/nw_member_card_info_view_0".equals(tag)) {
                        return new CardInfoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_member_card_info_view is invalid. Received: " + tag);
                case LAYOUT_NWDIALOGLABELS:
                    if ("layout/nw_dialog_labels_0".equals(tag)) {
                        return new DialogLabelsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_dialog_labels is invalid. Received: " + tag);
                case LAYOUT_NWACTIVITYMEMBERDETAIL:
                    if ("layout/nw_activity_member_detail_0".equals(tag)) {
                        return new NwActivityMemberDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_activity_member_detail is invalid. Received: " + tag);
                case LAYOUT_NWMEMBERLOGINVIEW:
                    if ("layout/nw_member_login_view_0".equals(tag)) {
                        return new NwMemberLoginViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_member_login_view is invalid. Received: " + tag);
                case LAYOUT_NWACTIVITYORDER:
                    if ("layout/nw_activity_order_0".equals(tag)) {
                        return new NwActivityOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_activity_order is invalid. Received: " + tag);
                case LAYOUT_NWACTIVITYMEMBERBENEFIT:
                    if ("layout/nw_activity_member_benefit_0".equals(tag)) {
                        return new NwActivityMemberBenefitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_activity_member_benefit is invalid. Received: " + tag);
                case LAYOUT_NWDIALOGDISHATIONNUM:
                    if ("layout/nw_dialog_dish_ation_num_0".equals(tag)) {
                        return new DishNumDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_dialog_dish_ation_num is invalid. Received: " + tag);
                case LAYOUT_NWDIALOGREFUNDSADDDISH:
                    if ("layout/nw_dialog_refunds_add_dish_0".equals(tag)) {
                        return new RefundsAddDishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nw_dialog_refunds_add_dish is invalid. Received: " + tag);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // no merge layouts here
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.count, "count");
            sKeys.put(BR.dialog, "dialog");
            sKeys.put(BR.hint, "hint");
            sKeys.put(BR.negativeListener, "negativeListener");
            sKeys.put(BR.neutralListener, "neutralListener");
            sKeys.put(BR.positiveListener, "positiveListener");
            sKeys.put(BR.selected, "selected");
            sKeys.put(BR.state, "state");
            sKeys.put(BR.subtitle, "subtitle");
            sKeys.put(BR.title, "title");
            sKeys.put(BR.view, "view");
            sKeys.put(BR.handler, "handler");
            sKeys.put(BR.viewModel, "viewModel");
            sKeys.put(BR.activity, "activity");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

        static {
            sKeys.put("layout/nw_dialog_cancel_order_0", R.layout.nw_dialog_cancel_order);
            sKeys.put("layout/nw_dialog_comment_0", R.layout.nw_dialog_comment);
            sKeys.put("layout/nw_dialog_fragment_confirm_0", R.layout.nw_dialog_fragment_confirm);
            sKeys.put("layout/nw_dlg_table_welcome_0", R.layout.nw_dlg_table_welcome);
            sKeys.put("layout/nw_layout_view_table_filter_item_0", R.layout.nw_layout_view_table_filter_item);
            sKeys.put("layout/nw_member_checker_view_0", R.layout.nw_member_checker_view);
            sKeys.put("layout/nw_member_label_item_view_0", R.layout.nw_member_label_item_view);
            sKeys.put("layout/nw_member_toolbar_0", R.layout.nw_member_toolbar);
            sKeys.put("layout/nw_activity_member_scan_0", R.layout.nw_activity_member_scan);
            sKeys.put("layout/nw_activity_change_member_card_0", R.layout.nw_activity_change_member_card);
            sKeys.put("layout/nw_activity_member_login_0", R.layout.nw_activity_member_login);
            sKeys.put("layout/nw_activity_member_coupon_0", R.layout.nw_activity_member_coupon);
            sKeys.put("layout/nw_member_coupon_view_0", R.layout.nw_member_coupon_view);
            sKeys.put("layout/nw_member_card_info_view_0", R.layout.nw_member_card_info_view);
            sKeys.put("layout/nw_dialog_labels_0", R.layout.nw_dialog_labels);
            sKeys.put("layout/nw_activity_member_detail_0", R.layout.nw_activity_member_detail);
            sKeys.put("layout/nw_member_login_view_0", R.layout.nw_member_login_view);
            sKeys.put("layout/nw_activity_order_0", R.layout.nw_activity_order);
            sKeys.put("layout/nw_activity_member_benefit_0", R.layout.nw_activity_member_benefit);
            sKeys.put("layout/nw_dialog_dish_ation_num_0", R.layout.nw_dialog_dish_ation_num);
            sKeys.put("layout/nw_dialog_refunds_add_dish_0", R.layout.nw_dialog_refunds_add_dish);
        }
    }
}
