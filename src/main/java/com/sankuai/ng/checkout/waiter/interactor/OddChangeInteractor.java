/*
 * Decides, for the current order, whether checkout gives change, skips change, or must stop until
 * payments are revoked, and reports the outcome to one callback. doExecute reads the receivable,
 * the paid amount and all pays. OrderChangeUtil.changeCheck classifies them, and
 * dispatchCheckResult maps the result code to an enum and then to an action. Plain outcomes call
 * onChangeChosen at once. The other-pay outcome shows a dialog whose button picks the answer. The
 * blocking outcomes only show a message built from the check result, so no decision is reported.
 * The amount getters read the order snapshot and fall back to 0 for an empty order.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import android.text.TextUtils;
import android.util.SparseArray;

import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.helper.PayDetailHelper;
import com.sankuai.ng.checkout.mobile.bean.PayItem;
import com.sankuai.ng.checkout.mobile.interactor.MobileCheckoutInteractor;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckBlockPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResult;
import com.sankuai.sjst.rms.ls.order.common.OrderChangeCheckResultEnum;
import com.sankuai.sjst.rms.order.calculator.util.OrderChangeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 找零免找零
**/
public class OddChangeInteractor extends MobileCheckoutInteractor {
    /**
     * Receives both the change decision and any dialog to show. onChangeChosen(true) means change
     * is given; false means checkout goes ahead without change.
     */
    public interface OddChangeCallback extends BaseInteractor.BaseCallback, OperationCallback{
        void onChangeChosen(boolean changeOddment);
    }

    /**
     * Every outcome of dispatchCheckResult ends in exactly one call on this callback.
     */
    protected OddChangeCallback callback;

    public OddChangeInteractor(OddChangeCallback view) {
        this.callback = view;
        checkCallback(view);
    }

    @Override
    protected void doExecute() {
        // All three inputs are read before the check so it sees one consistent set of amounts.
        // Each is 0 when the order is empty.
        long receivable = getReceivable();
        long payedAmount = getPayed();
        List<OrderPay> payList = payOperation.getAllPays();

        // The pays are converted into the list type that changeCheck takes. The numeric result
        // code is then resolved to an enum, which is null for a code the enum does not know.
        OrderChangeCheckResult changeCheckResult = OrderChangeUtil.changeCheck(
                ConverterFactory.getPayConverter().toList(payList), receivable, payedAmount);
        dispatchCheckResult(OrderChangeCheckResultEnum.getByCode(changeCheckResult.getOrderChangeCheckCode()),
                changeCheckResult);
    }

    protected void dispatchCheckResult(OrderChangeCheckResultEnum changeCheckResult, OrderChangeCheckResult resp) {
        // An unknown result code shows the generic unsupported message with a single acknowledge
        // button and no listener.
        if (changeCheckResult == null) {
            callback.onOperation("", ResourceUtils.getString(R.string.nw_checkout_unsupport), ResourceUtils.getString(R.string.nw_dialog_know), "", null);
            return;
        }
        switch (changeCheckResult) {
            // This case and CHECKOUT_NO_CHANGE both report "no change" directly, and CASH_CHANGE
            // reports "give change" directly, all without asking the user.
            case NO_NEED_CHANGE:
                LogHelper.info(getTag(), "无需找零");
                callback.onChangeChosen(false);
                break;
            case CASH_CHANGE: // 默认找零
                LogHelper.info(getTag(), "默认现金找零");
                callback.onChangeChosen(true);
                break;
            case OTHER_PAY_CHANGE:
                // The receivable, not the change amount, is passed on because it decides whether
                // the dialog may offer the no-change option.
                long otherPayAmount = getReceivable();
                showOtherPayChange(otherPayAmount);
                break;
            // None of the BLOCK cases call onChangeChosen. They only show a message with a null
            // listener, so checkout does not continue from here.
            case BLOCK: // 阻断
                showBlockedDialog(resp);
                break;
            case BLOCK_R0_OVER_PAY: // 阻断，且应收为0，且存在多支付，则强制要求用户撤销支付
                showRevokeDialog(resp);
                break;
            case BLOCK_DEDUCTION_AMOUNT0_PAY: // 阻断，且优惠金额为0 则 直接要求去撤销支付（团购、xx券等）
                showCancelPayDialog(resp);
                break;
            case BLOCK_NO_CHANGE: // 阻断，要求撤销多余的结余。
                getView();
                break;
            case CHECKOUT_NO_CHANGE:
                callback.onChangeChosen(false);
                break;
            default:
                callback.onOperation("", ResourceUtils.getString(R.string.nw_checkout_unsupport), ResourceUtils.getString(R.string.nw_dialog_know), "", null);
        }
    }

    /**
     * 免找阻断，要求撤销可找零的部分流水。
     */
    private void getView() {
        LogHelper.info(getTag(), "免找阻断，需要撤销可找零的部分流水");
        // Math.abs makes the amount print without a sign even when the stored oddment is negative.
        long changeOddment = getChangeOddment();
        String amount = MoneyUtils.formatYuanBoxed(Math.abs(changeOddment));
        String msgFormat = ResourceUtils.getString(R.string.nw_checkout_must_cancel_and_repay, amount);
        callback.onOperation("", msgFormat, ResourceUtils.getString(R.string.nw_dialog_know), "", null);
    }


    /**
     * 优惠金额为0的支付阻断结账，列出需要撤销的支付
     */
    private void showCancelPayDialog(OrderChangeCheckResult resp) {
        // When the block list is empty or null, the message stays empty and the dialog still opens
        // with only its title and button.
        StringBuilder message = new StringBuilder();
        if (!CollectionUtils.isEmpty(resp.getBlockOrderPayList())) {
            SparseArray<PayItem> payArray = new SparseArray<>();
            List<PayItem> couponArray = new ArrayList<>();
            boolean hasCoupon = false;
            for (com.sankuai.sjst.rms.ls.order.bo.OrderPay orderPay : resp.getBlockOrderPayList()) {
                LogHelper.info(getTag(), orderPay.getPayTypeName());
                if (!hasCoupon && PayHelper.isGroupTypeNoMt(orderPay.getPayType())) {
                    hasCoupon = true;
                }
                // Group-type pays are listed one per line as "title-code" and are never merged. A
                // pay whose coupon extra cannot be parsed is left out. A blank deal title falls
                // back to the pay type name.
                if (PayHelper.isGroupType(orderPay.getPayType())) {
                    OrderPayExtraHelper.CouponExtra extra = OrderPayExtraHelper.parseCoupon(orderPay.getExtra());
                    if (extra == null) {
                        continue;
                    }
                    String dealTitle = extra.getDealTitle();
                    if (TextUtils.isEmpty(dealTitle)) {
                        dealTitle = orderPay.getPayTypeName();
                    }
                    couponArray.add(new PayItem(dealTitle, extra.getCouponCode()));
                } else {
                    // Other pays are merged per pay type with a running count. For example, two
                    // pays of type 5 and one of type 3 give two lines. SparseArray iterates keys
                    // in ascending order, so type 3 comes first with count 1, then type 5 with
                    // count 2.
                    PayItem item = payArray.get(orderPay.payType);
                    if (item == null) {
                        item = new PayItem(orderPay.getPayTypeName(), orderPay.getPayType());
                        payArray.put(orderPay.getPayType(), item);
                    }
                    item.num++;
                }
            }
            String header = ResourceUtils.getString(R.string.nw_dialog_please_cancel_tips);
            // The header comes first, then the merged pay lines, then the coupon lines.
            message.append(header);

            int size = payArray.size();
            for (int i = 0; i < size; i++) {
                PayItem item = payArray.valueAt(i);
                message.append(item.name);
                message.append("（");
                message.append(item.num);
                message.append("张）\n");
            }

            for (int i = 0; i < couponArray.size(); i++) {
                PayItem item = couponArray.get(i);
                message.append(item.name);
                message.append("-");
                message.append(item.code);
                message.append("\n");
            }

        }
        String title = ResourceUtils.getString(R.string.nw_dialog_please_cancel);
        String neutral = ResourceUtils.getString(R.string.nw_ck_i_know);
        String negative = "";
        callback.onOperation(title, message.toString(), neutral, negative, null);
    }


    /**
     * 应收为0，并且有不可找零流水，直接阻断结账
     */
    private void showRevokeDialog(OrderChangeCheckResult resp1) {
        LogHelper.info(getTag(), "应收为0，并且有不可找零流水，直接阻断结账,resp:{}", resp1);
        String title = ResourceUtils.getString(R.string.nw_checkout_must_revoke_title);
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(resp1.getBlockOrderPayList())) {
            // Entries are joined with a newline placed before every entry except the first, so
            // there is no trailing newline.
            for (int i = 0; i < resp1.getBlockOrderPayList().size(); i++) {
                com.sankuai.sjst.rms.ls.order.bo.OrderPay orderPay = resp1.getBlockOrderPayList().get(i);
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                Integer kuaishouCount = PayDetailHelper.parseKuaishouCount(orderPay.getPayDetail(), orderPay.getPayDetailType());
                Integer koubeiCount = PayDetailHelper.parseKoubeiCardCount(orderPay.getPayDetail(), orderPay.getPayDetailType());
                // The display name is the "dealTitle" value read from the pay's extra JSON, or
                // else the pay type name.
                String dealTitle = GsonUtils.getJsonValue(orderPay.getExtra(), "dealTitle");
                if (TextUtils.isEmpty(dealTitle)) {
                    dealTitle = orderPay.getPayTypeName();
                }
                sb.append(dealTitle);
                // Only one count suffix is added. The count from parseKoubeiCardCount takes
                // precedence, and the one from parseKuaishouCount is used only when the first is
                // not positive.
                if (koubeiCount > 0) {
                    sb.append("（" + koubeiCount + "份）");
                } else if (kuaishouCount > 0) {
                    sb.append("（" + kuaishouCount + "张）");
                }
            }
        } else {
            sb.append("请撤销不可找零的支付再结账");
        }

        String positiveText = ResourceUtils.getString(R.string.nw_checkout_go_revoke);
        String neutral = "";

        callback.onOperation(title, sb.toString(), positiveText, neutral, null);
    }

    /**
     * 阻断，提示撤销最后一种阻断的支付方式
     */
    private void showBlockedDialog(OrderChangeCheckResult resp) {
        LogHelper.info(getTag(), "阻断，不允许找零或者免找");
        String lastPayTypeDesc = "";
        if (!CollectionUtils.isEmpty(resp.getBlockPayTypeList())) {
            // Only the last entry of the blocked pay type list is named in the message. Its code
            // is mapped to its description through OrderChangeCheckBlockPayTypeEnum.
            int lastPayIndex = resp.getBlockPayTypeList().size() - 1;
            Integer lastPayType = resp.getBlockPayTypeList().get(lastPayIndex);
            OrderChangeCheckBlockPayTypeEnum lastPay = OrderChangeCheckBlockPayTypeEnum.getByCode(lastPayType);
            lastPayTypeDesc = lastPay.getDesc();
        } else {
            // With no blocked types, the message is still shown, formatted with an empty
            // description.
            LogHelper.error("[method=checkout]找零返回阻塞，但是没有阻塞的支付方式");
        }
        String messageFormat = ResourceUtils.getString(R.string.nw_checkout_must_cancel_pay, lastPayTypeDesc);
        String title = "";
        String neutral = ResourceUtils.getString(R.string.nw_common_i_know);
        String negative = "";
        callback.onOperation(title, messageFormat, neutral, negative, null);
    }

    private void showOtherPayChange(long receivable) {
        LogHelper.info(getTag(), "其他方式找零");
        // The change amount is formatted once and reused by both dialog variants and by the click
        // logs.
        String changeAmount = MoneyUtils.formatYuanWithSymbol(getChangeOddment());
        String message = ResourceUtils.getString(R.string.nw_checkout_change, changeAmount);
        // When the receivable is positive, the neutral "no change" text goes in as button1 and
        // "give change" as button2. The listener compares the clicked label with the neutral text,
        // so any other label counts as choosing change.
        if (receivable > 0) { // 应收大于0时可选择免找
            String neutral = ResourceUtils.getString(R.string.nw_checkout_change_no);
            String positive = ResourceUtils.getString(R.string.nw_checkout_change_yes);
            callback.onOperation("", message, neutral, positive, new OperationCallback.SimpleOperationCallback() {
                @Override
                public void onMessage(String btn) {
                    if (neutral.equals(btn)) {
                        LogHelper.info(getTag(), "用户点击免找：" + changeAmount);
                        callback.onChangeChosen(false);
                    } else {
                        LogHelper.info(getTag(), "用户点击找零：" + changeAmount);
                        callback.onChangeChosen(true);
                    }
                }
            });
        } else { // 只能找零
            // With nothing receivable, only the "give change" label is passed as button1 and
            // button2 is empty. Any click therefore reports change.
            String neutral = "";
            String positive = ResourceUtils.getString(R.string.nw_checkout_change_yes);
            callback.onOperation("", message, positive, neutral, new OperationCallback.SimpleOperationCallback() {
                @Override
                public void onMessage(String btn) {
                    LogHelper.info(getTag(), "用户点击找零：" + changeAmount);
                    callback.onChangeChosen(true);
                }
            });

        }
    }

    @Override
    protected String getTag() {
        return "WaiterOddChangeInteractor";
    }

    protected long getReceivable() {
        // This is protected and also feeds the OTHER_PAY_CHANGE branch, so an override changes
        // both the check input and whether no-change is offered.
        if (isOrderEmpty()) {
            return 0;
        }
        return orderOperations.getOrderSnapshot().getBase().getReceivable();
    }

    /**
     * 获取可找零金额
     */
    private long getChangeOddment() {
        if (isOrderEmpty()) {
            return 0;
        }
        return orderOperations.getOrderSnapshot().getBase().getChangeOddment();
    }

    private long getPayed() {
        if (isOrderEmpty()) {
            return 0;
        }
        return orderOperations.getOrderSnapshot().getBase().getPayed();
    }


}
