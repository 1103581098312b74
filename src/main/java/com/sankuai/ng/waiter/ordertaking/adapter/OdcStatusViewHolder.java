/*
 * Base view holder with helpers that render an order's status label and error line from the
 * order's hint, status, amount and parsed base-extra data.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.ng.waiter.ordertaking.bean.AutoMode;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderBaseExtra;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sankuai.ng.waiter.ordertaking.utils.OrderDishUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

public class OdcStatusViewHolder extends RecyclerView.ViewHolder {


    public OdcStatusViewHolder( @NonNull View itemView) {
        super(itemView);
    }

    /**
     * Computes the label with getPayStatusText from urge and repeated-pay flags; a non-empty hint
     * overrides it with a fixed red label, four specific labels are red and all others grey. Null
     * info leaves the view unchanged.
     */
    protected void setStatusText(OdcOrderItem info, TextView statusTv) {
        if (info == null) {
            return;
        }
        OdcOrderBaseExtra odcOrderBaseExtra = OrderDishUtils.parseOrderExtra(info.orderBaseExtra);
        // A missing or unparsable extra counts as neither urged nor repeated payment.
        boolean isUrge = (odcOrderBaseExtra != null && odcOrderBaseExtra.urgeStatus == 1);
        boolean isRepeatedPay = (odcOrderBaseExtra != null && odcOrderBaseExtra.isRepeatedPay);
        ForegroundColorSpan colorGrey = new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcTextGrayColor));
        ForegroundColorSpan colorRed = new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcWarningDarkRed));
        String payText = OrderDishUtils.getPayStatusText(info.getHint(), info.getStatus(), info.getAmount(), isUrge, isRepeatedPay);
        SpanStringBuilder sb = SpanStringBuilder.create();
        if (!TextUtils.isEmpty(info.getHint())) {
            payText = "异常";
            sb.appendWithSpan(payText, colorRed);  // 异常
        } else if (TextUtils.equals(payText, "已超时") || TextUtils.equals(payText, "疑似重复支付")
                || TextUtils.equals(payText, "已催单") || TextUtils.equals(payText, "超额")) {
            sb.appendWithSpan(payText, colorRed);
            statusTv.setText(sb);
        } else if (TextUtils.equals(payText, "待接单") || TextUtils.equals(payText, "已接单")
                || TextUtils.equals(payText, "已拒单") || TextUtils.equals(payText, "用户取消")) {
            sb.appendWithSpan(payText, colorGrey);
        } else {
            sb.appendWithSpan(payText, colorGrey);
        }
        if (!TextUtils.equals(payText, "疑似重复支付")) {
            TextUtils.equals(payText, "已催单");
        }
        statusTv.setText(sb);
    }

    /**
     * Codes 22002 and 1044 show the stock hint resource whatever the accept mode; other codes go
     * through getErrorMessage, and a null extra clears the text.
     */
    protected void setErrorText(OdcOrderItem info, TextView tv) {
        if (info == null) {
            return;
        }
        OdcOrderBaseExtra odcOrderBaseExtra = OrderDishUtils.parseOrderExtra(info.orderBaseExtra);
        if (odcOrderBaseExtra != null) {
            if (odcOrderBaseExtra.errorCode == 22002 || odcOrderBaseExtra.errorCode == 1044) {
                tv.setText(R.string.nw_odc_hint_stock);
            } else {
                tv.setText(getErrorMessage(odcOrderBaseExtra));
            }
        } else {
            tv.setText("");
        }
    }

    /**
     * Returns an empty string unless the accept mode is AUTO and the code is positive. Example:
     * code 1212 in a non-auto mode gives an empty string, in AUTO mode the fixed limit message;
     * codes without a case return the server's acceptErrorMsg.
     */
    private static String getErrorMessage(OdcOrderBaseExtra extra) {
        if (extra == null) {
            return "";
        }
        if (extra.acceptMode != AutoMode.AUTO.mode()) {
            return "";
        }
        if (extra.errorCode <= 0) {
            return "";
        }
        if (extra.errorCode == ExceptionCode.ORDER_SELLING_OFF_REDUCE_ERROR.getCode()) {
            return "菜品库存不足，请拒单";
        }
        if (extra.errorCode == ExceptionCode.SYSTEM_ERROR.getCode()) {
            return "接单失败，请重试";
        }
        if (extra.errorCode == 1212) {
            return "特价菜活动超出限购，请手动接单";
        }
        if (extra.errorCode == 1606) {
            return "优惠信息不一致，请先到桌台撤销优惠活动";
        }
        return extra.acceptErrorMsg;
    }
}
