/*
 * Carries the state of an invoice dialog: flags for the flow that opened it, the invoice settings,
 * the unselected and selected item lists, amounts and order identifiers. The boolean predicates
 * classify tipsErrorCode from the invoicing service, and isInvoiceException combines four of them.
 * The rate predicates also read mSettings, so it must be set before they are called. The static
 * converters turn service invoice items into InvoiceItemVO lists.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.business.order.common.checkout.InvoiceSettingTO;
import com.sankuai.ng.business.order.common.checkout.ValidAndFetchSellerInfoData;
import com.sankuai.ng.business.order.constants.enums.OrderInvoiceSoruceType;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvoiceDialogVO implements Serializable {
    public boolean isFromCheckout;

    /**
     * 是否启用电子发票
     */
    public boolean isEnableElectron;

    /**
     * 是否为单据打印流程
     */
    public boolean isPrintBill;

    /**
     * 是否为反结订单
     */
    public boolean isStrkeOrder;

    /**
     * 发票设置
     */
    public InvoiceSettingTO mSettings;

    /**
     * 未选中的开票商品列表
     */
    public List<InvoiceItemVO> mItemVOList;
    /**
     * 已选中的开票商品列表
     */
    public List<InvoiceItemVO> mSelectedList;

    public String mCompanyName;

    /**
     * Set by calculateDefaultInvoiceAmount, which copies the given amount unchanged.
     */
    public long mInvoiceAmount;

    public long mOrderAmount;

    public String mOrderNo;

    public String mOrderId;

    public long mOrderCenterId;

    public int mOrderVersion;

    public int orderType;
    public int orderBuinessType;

    public int serviceProvider;

    /**
     * 开票接口错误码，提供前端展示信息判断
     */
    public int tipsErrorCode;

    /**
     * 订单快照
     */
    public String orderInfo;

    /**
     * URL开票的有效天数
     */
    public int invUrlExpiryDays;

    /**
     * 发票来源
     */
    public OrderInvoiceSoruceType invoiceSourceEnum;

    /**
     * 展示企业抬头
     *
     * @return true-有企业名称，false-没有
     */
    public boolean isShowEnable() {
        // True only when mCompanyName is non-empty by StringUtils.isEmpty.
        return !StringUtils.isEmpty(mCompanyName);
    }

    /**
     * 当前订单是否缺少税率商品
     *
     * @return true - 缺少，false - 没有
     */
    public boolean isLackOfRateItems() {
        // Dereferences mSettings unconditionally, so mSettings must be set first. The error code
        // counts only when canModifyType() returns false.
        return !mSettings.canModifyType()
                && this.tipsErrorCode == 350116;
    }

    /**
     * 当前订单是否 所有的商品税率不一致
     *
     * @return true - 不一致，false - 一致
     */
    public boolean isRateNotSame() {
        return !mSettings.canModifyType()
                && this.tipsErrorCode == 350117;
    }

    /**
     * 开票金额为0
     *
     * @return true - 为0，false - 不为0
     */
    public boolean isInvoiceAmountZero() {
        // Both codes, 350118 and 350119, count as a zero invoice amount.
        return this.tipsErrorCode == 350118 ||
                this.tipsErrorCode == 350119;
    }

    /**
     * 配送费金额是否有误
     *
     * @return true - 有误，false - 正常
     */
    public boolean isDeliveryAmountError() {
        // Not included in isInvoiceException, so a delivery-fee code alone leaves that combined
        // check false.
        return this.tipsErrorCode == 350135; // 配送费不正确异常
    }

    /**
     * 当前订单是否是不合理的（服务发送的错误code)
     *
     * @return true - 不合理发票，false - 合理
     */
    public boolean isInvoiceException() {
        // 开票金额为0 || 未找到有效的税率商品 || 税率为负数 || 选择的商品税率不一致
        return isInvoiceAmountZero() || isLackOfRateItems() || isRateNegative() || isRateNotSame();
    }

    /**
     * 税率为负数
     *
     * @return true - 为负数，false - 不为负数
     */
    public boolean isRateNegative() {
        return this.tipsErrorCode == 350123;
    }

    /**
     * Always returns a new list, which is empty for null or empty input. Null elements are skipped
     * rather than converted, so the result can be shorter than the input.
     */
    public static List<InvoiceItemVO> convertToItemVOList(List<ValidAndFetchSellerInfoData.InvoiceItem> items) {
        List<InvoiceItemVO> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(items)) {
            return result;
        }
        for (ValidAndFetchSellerInfoData.InvoiceItem invoiceItem : items) {
            if (invoiceItem == null) {
                continue;
            }
            result.add(convertToItemVO(invoiceItem));
        }
        return result;
    }

    /**
     * Returns null for a null item; otherwise wraps the item through the copying constructor of
     * InvoiceItemVO.
     */
    public static InvoiceItemVO convertToItemVO(ValidAndFetchSellerInfoData.InvoiceItem item) {
        if (item == null) {
            return null;
        }
        return new InvoiceItemVO(item);
    }

    /**
     * 设置默认开票金额
     *
     * @param optionalInvoiceAmount 可开票金额
     */
    public void calculateDefaultInvoiceAmount(long optionalInvoiceAmount) {
        mInvoiceAmount = optionalInvoiceAmount;
    }

    /**
     * Defaults to false and changes only through setOfflineInvoice.
     */
    private boolean isOfflineInvoice;

    public boolean isOfflineInvoice() {
        return isOfflineInvoice;
    }

    public void setOfflineInvoice(boolean offlineInvoice) {
        isOfflineInvoice = offlineInvoice;
    }
}
