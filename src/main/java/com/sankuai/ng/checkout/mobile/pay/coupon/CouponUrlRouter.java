/*
 * Opens the coupon verification page, hosted in MRNCouponVerificationContainerActivity, for a
 * result. It resolves an Activity from either an Activity or a support Fragment and builds a
 * deep-link URI whose query carries the init params. It then starts the container with payParams
 * as extras. A Fragment caller starts the page itself, so the result comes back to that Fragment.
 */
package com.sankuai.ng.checkout.mobile.pay.coupon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.sankuai.ng.checkout.mobile.bean.CouponInitParams;
import com.sankuai.ng.common.log.LogHelper;

public class CouponUrlRouter {

    public static final String TAG = "CouponUrlRouter";

    /**
     * Any context that is neither an Activity nor a support Fragment makes the call return without
     * doing anything. initParams must not be null, because its getters are called unguarded.
     */
    public static <T> void openMrnCouponPage(
            T context, int requestCode, Bundle payParams, CouponInitParams initParams) {
        // A null payParams is replaced so that putExtras always receives a Bundle.
        if (payParams == null) {
            payParams = new Bundle();
        }

        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            if (context instanceof Fragment) {
                activity = ((Fragment) context).getActivity();
            } else {
                return;
            }
        }

        // Each init value is appended to the query as its string form; the coupon value is URI-encoded.
        String isBeforePay = "&isBeforePay=" + initParams.isBeforePay();
        String payType = "&payType=" + initParams.getPayType();
        String isDiscountPay = "&isDiscountPay=" + initParams.isDiscountPay();
        // String.valueOf turns a null coupon into the text "null" instead of dropping the
        // parameter.
        String couponVO = "&couponVO=" + Uri.encode(String.valueOf(initParams.getCouponVO()));

        // The fixed base already ends inside the query string, which is why each appended piece
        // starts with '&'.
        Uri uri = Uri.parse(
                "rmswaiterphone://erp.example/mrn?mrn_biz=rms&mrn_entry=coupon-verification&mrn_component=coupon-verification"
                        + isBeforePay
                        + payType
                        + isDiscountPay
                        + couponVO);
        LogHelper.debug(TAG, "打开MRN页面 " + "from=" + activity.getClass().getSimpleName() + "-> uri=" + uri + "-> params=" + payParams);
        Intent payIntent = new Intent(activity, MRNCouponVerificationContainerActivity.class);
        payIntent.setAction(Intent.ACTION_VIEW);
        payIntent.setData(uri);
        payIntent.putExtras(payParams);
        // Starting from the Fragment sends the result to that Fragment's onActivityResult instead
        // of to its host Activity.
        if (context instanceof Fragment) {
            ((Fragment) context).startActivityForResult(payIntent, requestCode);
        } else {
            activity.startActivityForResult(payIntent, requestCode);
        }
    }
}
