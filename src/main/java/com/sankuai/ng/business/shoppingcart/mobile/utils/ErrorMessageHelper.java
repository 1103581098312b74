/*
 * Turns a throwable into user-facing text and shows it as a modal dialog or as a toast, after
 * first logging the throwable at warn level. getErrorMessage picks the text, and a null or empty
 * result shows nothing. getComboUnsaleMessage separately builds the notice that lists goods whose
 * boxes are no longer sold.
 */
package com.sankuai.ng.business.shoppingcart.mobile.utils;

import android.text.TextUtils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.goods.GoodsState;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.HashSet;
import java.util.List;

/**
 * 服务异常信息统一处理
 * <p>
 */

public class ErrorMessageHelper {

    /**
     * 以模态弹窗的形式向用户展示错误信息
     *
     * @param throwable      需要展示错误信息的exception
     * @param defaultMessage 错误信息为空时的默认展示
     */
    public static void showErrorDialog(Throwable throwable, String defaultMessage) {
        LogHelper.warn("弹窗提示错误：", throwable);
        String errorMessage = getErrorMessage(throwable, defaultMessage);

        // A null or empty message, such as one from a handled ApiException, suppresses the dialog
        // entirely.
        if (!TextUtils.isEmpty(errorMessage)) {
            ConfirmDialogUtils.showConfirmDialog(errorMessage, null);
        }
    }

    /**
     * 以Toast的形式向用户展示错误信息
     *
     * @param throwable      需要展示错误信息的exception
     * @param defaultMessage 错误信息为空时的默认展示
     */
    public static void showErrorToast(Throwable throwable, String defaultMessage) {
        LogHelper.warn("Toast提示错误：", throwable);
        String errorMessage = getErrorMessage(throwable, defaultMessage);

        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.show(errorMessage);
        }
    }

    /**
     * The default message applies only to non-API throwables; an ApiException never falls back to
     * it.
     */
    private static String getErrorMessage(Throwable throwable, String defaultMessage) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // Unhandled API errors always show their own error message.
            if (!apiException.isHandle()) {
                return apiException.getErrorMsg();
            } else {
                // 已处理的异常只对这两个错误码提示
                int errorCode = apiException.getErrorCode();
                // Any other code on a handled exception leads to null, so nothing is shown.
                if (errorCode == 1021 || errorCode == 1003) {
                    return apiException.getErrorMsg();
                }
            }
        } else {
            final String message = throwable.getMessage();
            // Example: a plain exception with a null or empty message shows defaultMessage.
            return TextUtils.isEmpty(message) ? defaultMessage : message;
        }
        return null;
    }


    public static String getComboUnsaleMessage(GoodsState goodsState) {
        StringBuilder message = new StringBuilder();
        // Null state yields an empty string.
        if (goodsState == null) {
            return message.toString();
        }
        List<IGoods> goodsList = goodsState.getPendingGoods();
        if (!CollectionUtils.isEmpty(goodsList)) {
            // The set drops duplicate names, so pending goods A, A, B list A only once. HashSet
            // order is unspecified, so the names may appear in any order.
            HashSet<String> goodsNames = new HashSet<>();
            for (IGoods goods : goodsList) {
                goodsNames.add(goods.getName());
            }
            for (String goodsName : goodsNames) {
                if (message.length() > 0) {
                    message.append("、");
                }
                message.append(goodsName);
            }
            message.append("的餐盒已停售，不支持打包");
        }
        // A disabled state replaces any listed names with the generic notice.
        if (!goodsState.isEnabled()) {
            message = new StringBuilder("餐盒已停售，不支持打包");
        }
        return message.toString();
    }
}
