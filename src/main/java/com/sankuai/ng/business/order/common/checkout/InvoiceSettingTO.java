/*
 * Serializable invoice settings, with four int codes where 1 means yes and 2 means no, plus a
 * count of days the invoice link stays valid. The boolean helpers turn these codes into decisions,
 * but they treat unknown values differently. The constants come in pairs that reuse 1 and 2, but
 * each pair belongs to a different field. They must be compared only against their own field.
 */
package com.sankuai.ng.business.order.common.checkout;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class InvoiceSettingTO implements Serializable {

    /**
     * 发票类型可支持修改
     */
    public static final int TYPE_INVOICE_DYNAMIC = 1;
    /**
     * 发票类型不可支持修改
     */
    public static final int TYPE_INVOICE_SILENCE = 2;

    /**
     * 发票金额可支持修改
     */
    public static final int TYPE_MODIFY_AMOUNT_ENABLE = 1;
    /**
     * 发票金额不可支持修改
     */
    public static final int TYPE_MODIFY_AMOUNT_DISABLE = 2;

    /**
     * 开票时，需要主动弹开票抬头弹框
     */
    public static final int TYPE_INVOICE_DIALOG_SHOW = 1;
    /**
     * 开票时，不需要主动弹开票抬头弹框
     */
    public static final int TYPE_INVOICE_DIALOG_NOT_SHOW = 2;

    /**
     *  - 1	    纸质发票的开票项目支持主商家修改
     *  - 2     纸质发票的开票项目不支持主商家修改
     */
    private int invContentType;
    /**
     * - 1	    主商家发票金额可以修改
     * - 2      主商家发票金额不可以编辑
     */
    private int canModifyInvAmount;

    /**
     *  - 1	    开票时，需要主动弹开票抬头弹框
     *  - 2	    开票时，不需要主动弹开票抬头弹框
     */
    private int  needOpenInvBox;
    /**
     * 开票链接有效天数
     */
    private int  invUrlExpiryDays;
    /**
     * - 1	    发票金额包含配送费
     * - 2	    不包含配送费
     */
    private int invAmountContainsShipping;

    /**
     * True only when the code is exactly 1. A code of 2, 0 or any other value means the invoice
     * amount excludes the delivery fee.
     */
    public boolean amountContainsShipping() {
        return invAmountContainsShipping == 1;
    }

    /**
     * Arguments are stored as given with no range check, so codes outside 1 and 2 reach the
     * helpers unchanged.
     */
    public InvoiceSettingTO(int invContentType, int canModifyInvAmount, int needOpenInvBox, int invUrlExpiryDays, int invAmountContainsShipping) {
        this.invContentType = invContentType;
        this.canModifyInvAmount = canModifyInvAmount;
        this.needOpenInvBox = needOpenInvBox;
        this.invUrlExpiryDays = invUrlExpiryDays;
        this.invAmountContainsShipping = invAmountContainsShipping;
    }

    public int getInvContentType() {
        return this.invContentType;
    }

    public int getCanModifyInvAmount() {
        return this.canModifyInvAmount;
    }

    public int getNeedOpenInvBox() {
        return this.needOpenInvBox;
    }

    public int getInvUrlExpiryDays() {
        return this.invUrlExpiryDays;
    }

    public int getInvAmountContainsShipping() {
        return this.invAmountContainsShipping;
    }

    /**
     * 开票项目可被修改
     */
    public boolean canModifyType() {
        // Only code 1 allows the item type to change. Code 2, 0 or any other value makes
        // getDefaultPrintItemList keep the fixed items from the backend.
        return invContentType == TYPE_INVOICE_DYNAMIC;
    }

    /**
     * 金额可以被修改
     */
    public boolean canModifyAmount() {
        // Only code 1 allows editing. An unset field that holds 0 therefore counts as not
        // editable.
        return canModifyInvAmount == TYPE_MODIFY_AMOUNT_ENABLE;
    }

    public boolean needOpenInvBox () {
        // This compares against the "do not show" code rather than the "show" code, so showing the
        // dialog is the default. A value of 1 or 0 returns true, and only 2 returns false.
        return needOpenInvBox != TYPE_INVOICE_DIALOG_NOT_SHOW;
    }

    @Override
    public String toString() {
        return "InvoiceSettingTO{" + "invContentType=" + invContentType + ", canModifyInvAmount=" + canModifyInvAmount
            + ", needOpenInvBox=" + needOpenInvBox + ", invUrlExpiryDays=" + invUrlExpiryDays + ", invAmountContainsShipping="
            + invAmountContainsShipping + '}';
    }
}
