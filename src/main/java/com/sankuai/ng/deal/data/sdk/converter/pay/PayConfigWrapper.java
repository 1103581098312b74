/*
 * Groups one or more PayConfig entries that belong to one payment behind a single object and
 * answers questions about that payment from one chosen entry. PayWrapperProvider creates a wrapper
 * with the first config and appends the rest through addConfig. selectPayConfig then picks the
 * entry the getters use and recomputes it on each call. The list-based methods (copyConfigs,
 * getPayAttrList, getSupportText, getSupportNames) look at all entries in insertion order instead,
 * skipping null ones.
 */
package com.sankuai.ng.deal.data.sdk.converter.pay;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.GoodsCoupon;
import com.sankuai.ng.config.sdk.pay.PayChannelConfig;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigStatusEnum;
import com.sankuai.ng.config.sdk.pay.PayModeEnum;
import com.sankuai.ng.config.sdk.pay.PaymentCodeType;
import com.sankuai.ng.config.sdk.pay.PaymentFormType;
import com.sankuai.ng.config.sdk.pay.Voucher;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 一个支付方式可能对接了多个配置。
 * <p>
 * 此类持有聚合后的配置列表，对外暴露选中的那一个配置。
 */
public final class PayConfigWrapper {
    private static final String LOG_TAG = "PayConfigWrapper";
    /**
     * Kept in insertion order; the constructor always puts one entry in, so index 0 exists for
     * selectPayConfig.
     */
    private List<PayConfig> configs;

    /**
     * 构造时带上首个配置
     */
    public PayConfigWrapper(@NotNull PayConfig config) {
        this.configs = new ArrayList<>();
        configs.add(config);
    }

    /**
     * Defaults to the first config. If PayHelper classes that first entry as one of its two bank
     * kinds, the method scans for the entry whose number equals the PayTypeEnum type id tied to
     * that kind and returns it. With no match, the first entry stays. Example: for entries
     * numbered 5, 7 and 9 where 9 is the tied id, the entry numbered 9 is returned.
     */
    public PayConfig selectPayConfig() {
        PayConfig channelcode = configs.get(0);
        if (PayHelper.isIcbcPay(channelcode)) {
            for (PayConfig item : configs) {
                // Null entries added through addConfig are passed over.
                if (item == null) {
                    continue;
                }

                if (PayTypeEnum.ICBC_WECHAT.getTypeId() == item.getNo()) {
                    channelcode = item;
                    break;
                }
            }
        } else if (PayHelper.isSpdbPay(channelcode)) {
            for (PayConfig item : configs) {
                if (item == null) {
                    continue;
                }

                if (PayTypeEnum.SPDB_WECHAT.getTypeId() == item.getNo()) {
                    channelcode = item;
                    break;
                }
            }
        }
        return channelcode;
    }

    /**
     * 这里返回浅拷贝。内容不允许当成引用修改
     */
    public List<PayConfig> copyConfigs() {
        // Only the list is new, so adding to it or removing from it leaves the wrapper's own list
        // unchanged.
        if (CollectionUtils.isEmpty(configs)) {
            return new ArrayList<>();
        }

        return new ArrayList<>(configs);
    }

    /**
     * Package-private, so only code in this package, such as the provider's grouping step, can
     * extend the group after construction.
     */
    void addConfig(PayConfig config) {
        this.configs.add(config);
    }

    /**
     * True only when the selected config has a system attribute whose type is 1. It calls
     * selectPayConfig twice, and each call re-runs the selection.
     */
    public boolean isDefaultEnabled() {
        if (selectPayConfig().getSystemAttr() != null) {
            return selectPayConfig().getSystemAttr().getType() == 1;
        }

        return false;
    }

    /**
     * 获取多个配置的系统attr中的name和code
     */
    public List<PayChannelConfig> getPayAttrList() {
        // Collects the system attribute of each config in order. It leaves out null configs,
        // missing attributes and attributes with an empty code, so an empty list means none
        // qualified.
        List<PayChannelConfig> attrs = new ArrayList<>();
        for (int i = 0; i < configs.size(); i++) {
            PayConfig config = configs.get(i);
            if (config == null) {
                continue;
            }

            PayChannelConfig attr = config.getSystemAttr();
            if (attr == null || StringUtils.isEmpty(attr.getCode())) {
                continue;
            }

            attrs.add(attr);
        }
        return attrs;
    }

    /**
     * 展示的文案不是按照默认来。
     * 当然也不是单纯把所有文案展示过去，只显示3个，中间用斜杠分割
     */
    public String getSupportText() {
        // Joins the remarks of the first three configs that have a non-empty remark, each followed
        // by a slash. It then drops the last slash and adds the fixed lead-in text. Example:
        // remarks A, empty, B, C and D give the lead-in plus A/B/C. If no remark is usable, the
        // result is an empty string.
        StringBuilder sb = new StringBuilder();
        int start = 0;
        // start counts accepted remarks only, so skipped entries do not use up the limit of three.
        for (int i = 0; i < configs.size() && start < 3; i++) {
            PayConfig config = configs.get(i);
            if (config == null) {
                continue;
            }

            PayChannelConfig attr = config.getSystemAttr();
            if (attr == null || StringUtils.isEmpty(attr.getRemark())) {
                continue;
            }
            start++;
            sb.append(attr.getRemark() + "/");
        }
        String text = sb.toString();
        if (StringUtils.isEmpty(text)) {
            return "";
        }
        return "支持" + text.substring(0, text.length() - 1);
    }

    /**
     * Like getSupportText but with no cap and no joining: every non-empty remark, in config order.
     */
    public List<String> getSupportNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < configs.size(); i++) {
            PayConfig config = configs.get(i);
            if (config == null) {
                continue;
            }

            PayChannelConfig attr = config.getSystemAttr();
            if (attr == null || StringUtils.isEmpty(attr.getRemark())) {
                continue;
            }
            names.add(attr.getRemark());
        }
        return names;
    }

    /**
     * Returns false when no config is selected or the selected one has no system attribute;
     * otherwise it returns the attribute's enabled flag. isOnlineAllowed and isOfflineAllowed use
     * the same guard.
     */
    public boolean isChannelEnabled() {
        PayConfig config = selectPayConfig();
        if (config == null) {
            return false;
        }

        PayChannelConfig attr = config.getSystemAttr();
        if (attr == null) {
            return false;
        }
        return attr.isEnabled();
    }

    public boolean isOnlineAllowed() {
        PayConfig config = selectPayConfig();
        if (config == null) {
            return false;
        }

        PayChannelConfig attr = config.getSystemAttr();
        if (attr == null) {
            return false;
        }
        return attr.isOnlineAllowed();
    }

    public boolean isOfflineAllowed() {
        PayConfig config = selectPayConfig();
        if (config == null) {
            return false;
        }

        PayChannelConfig attr = config.getSystemAttr();
        if (attr == null) {
            return false;
        }
        return attr.isOfflineAllowed();
    }

    /**
     * This getter and the ones below delegate to the config chosen by selectPayConfig, so for a
     * group they describe that one entry, not the whole group.
     */
    public Integer getNo() {
        return selectPayConfig().getNo();
    }

    public String getName() {
        return selectPayConfig().getName();
    }

    public String getFirstLevelCode() {
        return selectPayConfig().getFirstLevelCode();
    }

    public String getFirstLevelName() {
        return selectPayConfig().getFirstLevelName();
    }

    public String getSecondLevelCode() {
        return selectPayConfig().getSecondLevelCode();
    }

    public String getSecondLevelName() {
        return selectPayConfig().getSecondLevelName();
    }

    public String getType() {
        return selectPayConfig().getType();
    }

    public PayConfigStatusEnum getStatus() {
        return selectPayConfig().getStatus();
    }

    public boolean canInvoice() {
        return selectPayConfig().getCanInvoice();
    }

    public boolean canRealReceive() {
        return selectPayConfig().getCanRealReceive();
    }

    public boolean canRepayment() {
        return selectPayConfig().getCanRepayment();
    }

    public boolean canDeposit() {
        return selectPayConfig().getCanDeposit();
    }

    public boolean canRisePoints() {
        return selectPayConfig().getCanRisePoints();
    }

    public PayModeEnum getOnlinePay() {
        return selectPayConfig().getOnlinePay();
    }

    public boolean isCustom() {
        return selectPayConfig().getCustom();
    }

    public boolean canGivenBalanceRealReceive() {
        return selectPayConfig().getCanGivenBalanceRealReceive();
    }

    public boolean canPointsDeductionRealReceive() {
        return selectPayConfig().getCanPointsDeductionRealReceive();
    }

    public boolean couponRealReceiveType() {
        return selectPayConfig().getCouponRealReceiveType();
    }

    public boolean dcHelperDisplay() {
        return selectPayConfig().getDcHelperDisplay();
    }

    public PaymentCodeType getTypeCode() {
        return selectPayConfig().getTypeCode();
    }

    public boolean posDisplay() {
        return selectPayConfig().getPosDisplay();
    }

    public boolean isDeleted() {
        return selectPayConfig().getDeleted();
    }

    public PaymentFormType getPaymentForm() {
        return selectPayConfig().getPaymentForm();
    }

    public Voucher getVoucher() {
        return selectPayConfig().getVoucher();
    }

    public GoodsCoupon getGoodsCoupon() {
        return selectPayConfig().getGoodsCoupon();
    }

    public boolean canReceiveDeposit() {
        return selectPayConfig().getCanReceiveDeposit();
    }

    public String getMonetaryUnit() {
        return selectPayConfig().getMonetaryUnit();
    }

    public String getMonetaryCode() {
        return selectPayConfig().getMonetaryCode();
    }

    public String getMonetarySymbol() {
        return selectPayConfig().getMonetarySymbol();
    }

    /**
     * The exchange rate, currency code, unit and symbol all come from the same selected entry.
     */
    public long getExchangeRate() {
        return selectPayConfig().getExchangeRate();
    }

    public boolean canBuyGiftCard() {
        return selectPayConfig().getCanBuyGiftCard();
    }
}
