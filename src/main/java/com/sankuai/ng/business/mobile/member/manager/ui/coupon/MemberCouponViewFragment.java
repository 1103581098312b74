/*
 * Hosts the member coupon list page. initView reads the card and member ids from the arguments,
 * goes back if either one is missing, installs an empty CouponListAdapter and asks the presenter
 * to load coupons. The presenter answers through showCoupons, which hands the list to the adapter
 * so the template counts are recomputed. A SpeedMeterTask started in onCreate times the page until
 * the showLoading5 callback reports it.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.meituan.metrics.speedmeter.SpeedMeterTask;
import com.sankuai.ng.business.mobile.member.base.BaseMemberFragment;
import com.sankuai.ng.business.mobile.member.manager.contracts.CertifyCouponContract;
import com.sankuai.ng.business.mobile.member.manager.contracts.presenter.CouponListPresenter;
import com.sankuai.ng.business.mobile.member.manager.ui.R;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.member.vo.CertifyCouponVO;
import com.sankuai.waimai.router.annotation.RouterPage;

import java.util.List;

/**
 * 会员优惠券列表
 */
@RouterPage(path = "/mobile/member/view/coupons")
public class MemberCouponViewFragment extends BaseMemberFragment<CertifyCouponContract.CertifyCouponPresenter> implements CertifyCouponContract.CertifyCouponView {
    private SpeedMeterTask speedMeter;
    private CouponListAdapter adapter;

    @Override
    public CertifyCouponContract.CertifyCouponPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mobile_member_page_coupon_view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, so the timing starts before the base fragment's own
        // creation work.
        speedMeter = SpeedMeterTask.create("优惠券页面加载时间");
        speedMeter.recordStep("优惠券页面开始创建");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The default of -1 marks a missing argument; if either id is missing, the page closes
        // before the presenter is asked for anything.
        long cardId = this.getSafeArguments().getLong("key_card_id", -1);
        if (cardId == -1) {
            goBack();
            return;
        }
        long memberId = this.getSafeArguments().getLong("key_member_id", -1);
        if (memberId == -1) {
            goBack();
            return;
        }

        RecyclerView couponListView = (RecyclerView) findView(R.id.mobile_member_pay_coupon_list);
        couponListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With a null list, the adapter's counting step returns early; rows arrive later through
        // showCoupons.
        adapter = new CouponListAdapter(null);
        couponListView.setAdapter(adapter);


        // Runs only once both ids are valid; the result comes back through showCoupons.
        getPresenter().loadCoupons(memberId, cardId);
    }

    public CertifyCouponContract.CertifyCouponPresenter newPresenter() {
        return new CouponListPresenter();
    }

    @Override
    public void showCoupons(List<CertifyCouponVO> coupons) {
        adapter.setItems(coupons);
    }

    @Override
    public void showLoading5() {
        // Guards against the callback arriving when no meter has been created.
        if (speedMeter == null) {
            return;
        }
        // Records the final step and reports the whole measurement.
        speedMeter.recordStep("优惠券页面加载完成").report();
    }

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mobile_member_benefit_coupon_title);
    }
}
