/*
 * Shows a member's coupons for one card against an order, either read-only or in an edit mode that
 * returns a selection to the caller. onCreate reads the intent extras and finishes early if the
 * card or member id is missing. It then asks the view model to load coupons, rebuilding the order
 * first in edit mode. Each list the view model emits is pushed into the adapter, which then
 * re-selects the caller's earlier choices and the coupons already on the order. Every selection
 * change runs a conflict check that can undo the selection, and confirming returns the selected
 * and unselected coupons through setResult.
 */
package com.sankuai.erp.waiter.ng.member.activity.coupon;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.MemberCouponBinding;
import com.sankuai.erp.waiter.ng.member.activity.base.BaseMemberActivity;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;
import com.sankuai.erp.waiter.ng.member.utils.MemberLogUtils;
import com.sankuai.erp.waiter.ng.member.utils.MemberOrderUtils;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员优惠券页面.
 */
public class MemberCouponActivity extends BaseMemberActivity<CouponViewModel> {
    /**
     * The card and member ids are read with a default of -1, which onCreate treats as missing.
     */
    public static final String KEY_CARD_ID = "key_card_id";
    public static final String KEY_MEMBER_ID = "key_member_id";
    /**
     * Passed to setResult in onConfirmClicked, together with the KEY_SELECT_COUPONS and
     * KEY_UNSELECT_COUPONS extras.
     */
    public static final int RESULT_CODE = 10;

    public static final String KEY_EDIT_MODE = "key_edit_mode";
    public static final String KEY_ORDER = "key_order";
    public static final String KEY_PRICE_CHECK = "key_price_check";
    public static final String KEY_DISCOUNT_CHECK = "key_discount_check";
    public static final String KEY_SELECT_COUPONS = "key_select_coupons";
    public static final String KEY_UNSELECT_COUPONS = "key_unselect_coupons";
    public static final String KEY_DISCOUNT_VALUE = "key_discount_value";

    private String TAG = MemberCouponActivity.class.getSimpleName();

    private CouponAdapter adapter;

    private long cardId;
    private long memberId;

    // 是否为编辑模式
    private boolean isEditMode;
    private Order order;
    private boolean priceCheck;
    private boolean discountCheck;
    private int discountValue;
    /**
     * Set only in edit mode, and null when the caller's list was empty, because that extra is then
     * never put.
     */
    private List<CertifyCouponVO> lastSelectCoupons;

    private MemberCouponBinding binding;

    /**
     * Read-only entry that uses startActivity, so no result is ever delivered back.
     */
    public static void toMemberCoupon(Context context, long memberId, long cardId, Order order) {
        Intent intent = new Intent(context, MemberCouponActivity.class);
        intent.putExtra(KEY_MEMBER_ID, memberId);
        intent.putExtra(KEY_CARD_ID, cardId);
        intent.putExtra(KEY_ORDER, order);
        intent.putExtra(KEY_EDIT_MODE, false);
        context.startActivity(intent);
    }

    /**
     * Edit-mode entry. A result comes back only when the context is an Activity, which receives it
     * under request code 1; from any other context the screen opens without a result.
     */
    public static void toMemberCoupon(Context context, long memberId, long cardId, Order order, boolean priceCheck, boolean discountCheck, List<CertifyCouponVO> selectCoupons, int discountValue) {
        Intent intent = new Intent(context, MemberCouponActivity.class);
        intent.putExtra(KEY_MEMBER_ID, memberId);
        intent.putExtra(KEY_CARD_ID, cardId);
        intent.putExtra(KEY_ORDER, order);
        intent.putExtra(KEY_EDIT_MODE, true);
        intent.putExtra(KEY_PRICE_CHECK, priceCheck);
        intent.putExtra(KEY_DISCOUNT_CHECK, discountCheck);
        intent.putExtra(KEY_DISCOUNT_VALUE, discountValue);
        if (!CollectionUtils2.isEmpty(selectCoupons)) {
            intent.putExtra(KEY_SELECT_COUPONS, (Serializable) selectCoupons);
        }
        if(context instanceof Activity){
            ((Activity) (context)).startActivityForResult(intent, 1);
        }else{
            context.startActivity(intent);
        }
    }

    @Override
    public CouponViewModel getViewModel() {
        // NewInstanceFactory builds CouponViewModel with its no-argument constructor, and the
        // provider keeps one instance for this activity.
        return ViewModelProviders.of(this, new ViewModelProvider.NewInstanceFactory()).get(CouponViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // change the status bar color
        setStatusBarColor(getResources().getColor(R.color.NcMainBackgroundColor));

        // Both id checks return before setContentView, so a missing id closes the screen without
        // binding any views or loading data.
        cardId = getIntent().getLongExtra(KEY_CARD_ID, -1L);
        if (cardId == -1L) {
            finish();
            return;
        }

        memberId = getIntent().getLongExtra(KEY_MEMBER_ID, -1L);
        if (memberId == -1L) {
            finish();
            return;
        }

        isEditMode = getIntent().getBooleanExtra(KEY_EDIT_MODE, false);
        // The edit flag is copied to the view model before loadCoupons is called below.
        viewModel.checkUsable = isEditMode;
        order = (Order) getIntent().getSerializableExtra(KEY_ORDER);
        if(isEditMode){
            lastSelectCoupons = (List<CertifyCouponVO>) getIntent().getSerializableExtra(KEY_SELECT_COUPONS);
            priceCheck = getIntent().getBooleanExtra(KEY_PRICE_CHECK, false);
            discountCheck = getIntent().getBooleanExtra(KEY_DISCOUNT_CHECK, false);
            discountValue = getIntent().getIntExtra(KEY_DISCOUNT_VALUE, 0);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.nw_activity_member_coupon);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        binding.couponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no coupons and is filled only when couponList emits.
        adapter = new CouponAdapter(null);
        binding.couponRecyclerView.setAdapter(adapter);

        // 监听优惠券数据变化
        viewModel.couponList.observe(this, this::onCouponListChanged);
        // Edit mode loads coupons against the same rebuilt order that onSelectCouponChanged later
        // checks for conflicts, so both see the same price and discount settings.
        if(isEditMode){
            Order orderTemp = MemberOrderUtils.buildOrder(order, priceCheck, discountCheck, discountValue);
            viewModel.loadCoupons(memberId, cardId, orderTemp);
        }else{
            viewModel.loadCoupons(memberId, cardId, order);
        }

        binding.titleBar.setOnBackClickListener(this::onBackClicked);
        binding.titleBar.setOnRightTitleClickListener(this::onRightTitleClicked);
        binding.titleBar.setRightTitleVisible(isEditMode);
        // The confirm bar and the right title action exist only in edit mode.
        binding.bottomBar.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        adapter.setEditMode(isEditMode);
        adapter.setOnSelectCouponChangeListener(this::onSelectCouponChanged);
    }

    public final void onCouponListChanged(List<CertifyCouponVO> coupons) {
        // The coupons are set before the selections are added so the selections apply to the new
        // list, and every emission reapplies both the caller's earlier picks and the coupons
        // already on the order.
        adapter.setCoupons(coupons);

        // 选中已选择的优惠券
        adapter.addSelectedCoupons(lastSelectCoupons);
        adapter.addSelectedCoupons(viewModel.orderCoupons);
    }

    public final void onBackClicked(View view) {
        finish();
    }

    public final void onRightTitleClicked(View view) {
        adapter.onRightTitleClicked();
    }

    public final void onSelectCouponChanged(CertifyCouponVO coupon) {
        MemberLogUtils.log(TAG, "[method = adapter.setOnSelectCouponChangeListener] coupon", coupon);

        // Coupons already used on this order skip the conflict check entirely.
        if (coupon.isUsedInThisOrder) {
            // 该券已在本单使用，不做处理
            return;
        }

        // The order is rebuilt on each change, and the check uses the adapter's current selection
        // minus the coupons already on the order.
        Order orderTemp = MemberOrderUtils.buildOrder(order, priceCheck, discountCheck, discountValue);
        List<ConflictDiscountDetailInfo> conflictDetails = MemberOrderUtils.checkCouponConflict(orderTemp, priceCheck, discountCheck, getSelectCoupons(), discountValue);
        onCouponConflictCheckResult(conflictDetails, coupon);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void onConfirmClicked(){
        // 选中的优惠券列表
        Intent intent = new Intent();
        // For example, if the selection is {A, B} and the order already holds {B, C}, the selected
        // extra is [A] and the unselected extra is [C].
        intent.putExtra(KEY_SELECT_COUPONS, (Serializable) getSelectCoupons());
        intent.putExtra(KEY_UNSELECT_COUPONS, (Serializable)getUnSelectCoupons());
        setResult(RESULT_CODE, intent);

        finish();
    }


    private void onCouponConflictCheckResult(List<ConflictDiscountDetailInfo> conflictDetails, CertifyCouponVO coupon) {
        // A null or empty conflict list leaves the selection unchanged.
        if (CollectionUtils2.isEmpty(conflictDetails)) {
            //没有优惠冲突
            return;
        }

        // 优惠券选中和优惠之间有冲突，不允许增加
        // update UI
        adapter.setCouponSelected(coupon, false);
        // The coupon is deselected before the toast names it, so the adapter never keeps a
        // conflicting selection.
        ToastUtils.show(getString(R.string.nw_member_add_coupon_conflict, coupon.title));
    }

    private List<CertifyCouponVO> getSelectCoupons() {
        // The adapter's list is copied so that removeAll does not change the adapter's own
        // selection.
        List<CertifyCouponVO> temp = new ArrayList<>(adapter.getSelectedCoupons());
        List<CertifyCouponVO> alreadyUsedCoupons = viewModel.orderCoupons;
        if (!CollectionUtils2.isEmpty(alreadyUsedCoupons)) {
            temp.removeAll(alreadyUsedCoupons);
        }
        return temp;
    }

    private List<CertifyCouponVO> getUnSelectCoupons() {
        // A null orderCoupons is treated as empty, so the result holds the order's coupons that
        // the user deselected.
        List<CertifyCouponVO> temp = viewModel.orderCoupons == null
                ? new ArrayList<CertifyCouponVO>() : new ArrayList<>(viewModel.orderCoupons);
        ArrayList<CertifyCouponVO> selected = adapter.getSelectedCoupons();
        if (!CollectionUtils2.isEmpty(selected)) {
            temp.removeAll(selected);
        }
        return temp;
    }
}
