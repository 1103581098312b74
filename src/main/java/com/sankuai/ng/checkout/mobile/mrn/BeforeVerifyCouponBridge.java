package com.sankuai.ng.checkout.mobile.mrn;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.PlatformDefaultAdapterKt;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.deal.sdk.DealOperations;

/**
 * <mrn桥事件: beforeVerifyCoupon>
 */
public class BeforeVerifyCouponBridge extends BaseApiMethodSync {
    private static final String TAG = "GroupCouponVerificationBridge";
    private static final String METHOD_NAME = "beforeVerifyCoupon";

    @Override
    public Object handle(Object o) {
        return verifyCoupon((Void) o);
    }

    public String verifyCoupon(Void unused) {

        Activity currentActivity = ActivityUtils.getCurrentActivity();
        // Only a FragmentActivity is accepted. Any other activity, or none at all (null fails
        // instanceof), returns "false" without showing anything.
        if (!(currentActivity instanceof FragmentActivity)) {
            LogHelper.error(TAG, "{method = handle, currentActivity= currentActivity ,不是FragmentActivity，return}");
            return "false";
        }
        FragmentActivity mFragmentActivity = (FragmentActivity) currentActivity;
        ICkMobileSelfService service = ServiceLocator.getService(ICkMobileSelfService.class);
        // The snapshot is read at call time, so the detail shown matches the order as it is now.
        service.showOrderDetail(DealOperations.getOrderOperation().getOrderSnapshot(), mFragmentActivity);
        // The result is a string, not a boolean, because the result adapter is built for
        // String.class.
        return "true";

    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    static BeforeVerifyCouponBridge getInstance() {
        // SingletonHolder is loaded on the first call, so the shared instance is built lazily and
        // only once by JVM class initialisation.
        return SingletonHolder.INSTANCE;
    }
    private static class SingletonHolder {
        private static final BeforeVerifyCouponBridge INSTANCE = new BeforeVerifyCouponBridge();
    }
    public BeforeVerifyCouponBridge() {
         // Registers under the name beforeVerifyCoupon with the "default" argument, reading params
         // as Void and returning results as String.
         super(METHOD_NAME, "default", PlatformDefaultAdapterKt.defaultParamsAdapter(Void.class, true), PlatformDefaultAdapterKt.defaultResultAdapter(String.class, true));

    }
}
