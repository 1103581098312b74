/*
 * Starts coupon verification by opening CouponCodeScanActivity, either directly with a fixed
 * group-buy pay type or after the user picks a verification option in BeforeVerifySelectDialog.
 * The two order-detail entry points differ only in whether an ApiResultCallback is passed on to
 * the scan screen. Both dismiss any dialog already showing under the same tag before showing a new
 * one, so at most one option dialog is stacked. canSelfCheckout combines two business switches to
 * decide whether this flow is offered at all.
 */
package com.sankuai.ng.checkout.waiter.service;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.sankuai.ng.checkout.mobile.BaseCkMobileCheckoutService;
import com.sankuai.ng.checkout.mobile.pay.group.CouponCodeScanActivity;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.checkout.service.common.interfaces.ApiResultCallback;
import com.sankuai.ng.checkout.service.common.interfaces.StringCallback;
import com.sankuai.ng.checkout.waiter.view.BeforeVerifySelectDialog;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

/**
 * @des 官方团单核销等自助收银业务接口实现
 */
@ServiceInterface(interfaceClass = ICkMobileSelfService.class, key = "ICkMobileSelfService")
public class ICkMobileSelfServiceImpl extends BaseCkMobileCheckoutService {


    @Override
    public void showPayment(FragmentManager fragmentManager, long totalAmount, int orderId, boolean showPartialShare, boolean showReducePayment, boolean showBackAmount, StringCallback callback) {

    }

    /**
     * Always scans with the MT_GROUP pay type id, and passes the caller's reduce-privilege flag
     * through unchanged.
     */
    @Override
    public void showPayDialog(Activity activity, boolean hasReducePrivilege) {
        openCouponScan(activity, PayTypeEnum.MT_GROUP.getTypeId(), hasReducePrivilege);
    }

    private void openCouponScan(Activity activity, int payTypeId, boolean hasReducePrivilege) {
        CouponCodeScanActivity.open(activity, payTypeId, hasReducePrivilege);
    }

    /**
     * Same as openCouponScan, but the callback is handed to the scan screen so the caller hears
     * the result.
     */
    private void openCouponScanWithCallback(Activity activity, int payTypeId, boolean hasReducePrivilege, ApiResultCallback callback) {
        CouponCodeScanActivity.open(activity, payTypeId, hasReducePrivilege, callback);
    }

    /**
     * The dialog is only shown when the activity is a FragmentActivity; for any other activity
     * nothing appears and the select listener never fires. After a selection, the scan opens with
     * the chosen option's type id and the reduce privilege always true.
     */
    @Override
    public void showOrderDetail(@NonNull final Order order, final Activity activity) {
        final BeforeVerifySelectDialog beforeVerifySelectDialog = new BeforeVerifySelectDialog();
        beforeVerifySelectDialog.onSubscribed(new BeforeVerifySelectDialog.SelectListener() {
            @Override
            public void onSelect(BeforeVerifySelectDialog.VerifyOption option) {
                openCouponScan(activity, option.getTypeId(), true);
            }
        });
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // A dialog left over from an earlier call is found by the shared tag and dismissed,
            // allowing state loss so this also works after state has been saved.
            Fragment detailFragmentByTag = fragmentManager.findFragmentByTag("BeforeVerifySelectDialog");
            if (detailFragmentByTag instanceof DialogFragment) {
                ((DialogFragment) detailFragmentByTag).dismissAllowingStateLoss();
            }
            beforeVerifySelectDialog.show(fragmentManager, "BeforeVerifySelectDialog");
        }
    }

    /**
     * Same flow as showOrderDetail, except the callback is captured by the listener and forwarded
     * to the scan screen once an option is picked.
     */
    @Override
    public void showOrderDetailWithCallback(@NonNull final Order order, final Activity activity, final ApiResultCallback callback) {
        final BeforeVerifySelectDialog beforeVerifySelectDialog = new BeforeVerifySelectDialog();
        beforeVerifySelectDialog.onSubscribed(new BeforeVerifySelectDialog.SelectListener() {
            @Override
            public void onSelect(BeforeVerifySelectDialog.VerifyOption option) {
                openCouponScanWithCallback(activity, option.getTypeId(), true, callback);
            }
        });
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Fragment detailFragmentByTag = fragmentManager.findFragmentByTag("BeforeVerifySelectDialog");
            if (detailFragmentByTag instanceof DialogFragment) {
                ((DialogFragment) detailFragmentByTag).dismissAllowingStateLoss();
            }
            beforeVerifySelectDialog.show(fragmentManager, "BeforeVerifySelectDialog");
        }
    }

    /**
     * Both must hold: the coupon-verify business switch is on and at least one group-buy pay type
     * is enabled.
     */
    @Override
    public boolean canSelfCheckout() {
        return BusinessConfigHelper.isCouponVerifyEnabled() && PayHelper.hasAnyGroupBuyEnabled();
    }
}
