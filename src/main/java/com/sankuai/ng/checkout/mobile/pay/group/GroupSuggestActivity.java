/*
 * Lists group-coupon advice for the current order. open builds the KMP coupon service from the
 * order snapshot and the selected coupon count, then starts the activity. initView wires the list
 * and asks the presenter from createPresenter for the list straight away. The presenter answers
 * through updateCouponList, which shows the empty view or hands the items to the adapter.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.sankuai.ng.checkout.mobile.CheckoutMobileBaseActivity;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.adapter.GroupSuggestAdapter;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.contract.CouponListContract;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter.GroupCouponAdvicePresenter;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.groupcoupon.bean.AdviceBean;

import java.util.List;

/**
 * 查看可用团购券Activity
 */
public class GroupSuggestActivity extends CheckoutMobileBaseActivity<CouponListContract.CouponListPresenterApi> implements CouponListContract.CouponListView {
    private RelativeLayout mEmptyContainer;
    private RecyclerView mSuggestList;
    private GroupSuggestAdapter mSuggestAdapter;

    public static void open(Context context, int selectedCouponCount) {
        // The service must exist before the activity starts, because initView calls loadCouponList
        // as soon as the view is built.
        GroupCouponManager.getInstance().createKmpGroupCouponService(DealOperations.getOrderOperation().getOrderSnapshot(), selectedCouponCount);
        Intent intent = new Intent();
        intent.setClass(context, GroupSuggestActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        findViewById(R.id.group_suggest_toolbar_left_container).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                GroupSuggestActivity.this.onBackPressed();
            }
        });
        mEmptyContainer = findViewById(R.id.group_suggest_empty_container);
        // The empty view stays hidden until the first result arrives, so it does not show while
        // the list is loading.
        mEmptyContainer.setVisibility(View.GONE);
        mSuggestList = findViewById(R.id.group_suggest_list);
        mSuggestAdapter = new GroupSuggestAdapter();
        mSuggestAdapter.setItemClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Tapping any suggestion reloads the whole list; the clicked view and item are not
                // used here.
                loadCouponInfo();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSuggestList.setLayoutManager(layoutManager);
        mSuggestList.setAdapter(mSuggestAdapter);
        // The first load runs only after the adapter is attached, so updateCouponList always finds
        // mSuggestAdapter set.
        loadCouponInfo();
    }

    @Override
    protected boolean needLoadOrder() {
        // Returning false skips the base activity's order loading; the data here comes from the
        // coupon service prepared in open.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ck_mobile_checkout_group_suggest;
    }

    @Override
    public CouponListContract.CouponListPresenterApi createPresenter() {
        return new GroupCouponAdvicePresenter();
    }

    @Override
    public void updateCouponList(List<AdviceBean> adviceBeans, boolean isAllUpdated) {
        // A null list and an empty list both show the empty view. In that case setItems is not
        // called, so the adapter keeps whatever items it had from an earlier load.
        if (adviceBeans == null || adviceBeans.size() <= 0) {
            mEmptyContainer.setVisibility(View.VISIBLE);
        } else {
            mEmptyContainer.setVisibility(View.GONE);
            // isAllUpdated is passed to the adapter unchanged.
            mSuggestAdapter.setItems(adviceBeans, isAllUpdated);
        }
    }

    private void loadCouponInfo() {
        getPresenter().loadCouponList();
    }
}
