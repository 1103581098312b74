/*
 * Member payment view implementing the Dialog2 contract. queryBenefit either opens the
 * amount-input popup when member data is loaded, or routes to the member benefit page and emits 0.
 * payByOrder opens the coupon-code scan screen on the main thread and returns the pay result
 * stream built by the base class.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.bean.CommonMarkPayInputParams;
import com.sankuai.ng.checkout.helper.PayInputHelper;
import com.sankuai.ng.checkout.mobile.config.PayNumberInputConfig;
import com.sankuai.ng.checkout.mobile.pay.base.AbsCrossActivityPayView;
import com.sankuai.ng.checkout.mobile.pay.group.CouponCodeScanActivity;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 会员pay
 */
public class MemberPayView extends AbsCrossActivityPayView<MemberPayManager> implements PaymentView.Dialog2 {

    /**
     * Bound to the main looper, so work posted here from any thread runs on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public MemberPayView(FragmentActivity activity, PayConfig payConfig) {
        super(activity, payConfig);
    }

    @Override
    public Observable<Long> queryBenefit() {
        // With member data loaded, the popup is shown only when the returned Observable is
        // subscribed, through BenefitPageSubscriber.
        if (DealOperations.getMemberOperation().isMemberLoaded()) {
            return Observable.create(new BenefitPageSubscriber(this));
        }
        // Otherwise the benefit page is started from the fragment tagged CONTENT_TAG with request
        // code 10010; if no such fragment exists, nothing opens.
        Fragment contentFragment = getActivity().getSupportFragmentManager().findFragmentByTag("CONTENT_TAG");
        if (contentFragment != null) {
            com.sankuai.waimai.router.Router.startUri(new com.sankuai.waimai.router.common.FragmentPageRequest(contentFragment, "/mobile/member/pay/benefit")
                    .activityRequestCode(10010)
                    .putExtra("key_submit_txt", false));
        }
        // In this branch 0L is emitted at once, whether or not the page was opened.
        return Observable.just(0L);
    }

    void showInputFragment(ObservableEmitter<Long> emitter) throws Exception {
        // The popup's amount is the receivablePrice of the params built by PayInputHelper.
        CommonMarkPayInputParams commonMarkPayInputParams = PayInputHelper.buildChangeOddmentPayParams();
        MemberPayNumberInputPopupWindowFragment fragment = new MemberPayNumberInputPopupWindowFragment();
        fragment.setPayTheme(new PayNumberInputConfig.MemberPayInput(getActivity(), commonMarkPayInputParams.receivablePrice));
        fragment.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public Observable<PayResult> payByOrder(Order order) {
        // The result observable is created before the scan screen is posted. The scan page is
        // opened for this view's pay type.
        final Observable<PayResult> emitter = createPayResultObservable();
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // The pay config's number is unboxed with intValue, so a null number throws
                // NullPointerException inside the posted runnable.
                CouponCodeScanActivity.open(getActivity(), getPayConfig().getNo().intValue(), false);
            }
        });
        return emitter;
    }
}
