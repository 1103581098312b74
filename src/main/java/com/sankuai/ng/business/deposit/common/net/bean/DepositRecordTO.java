/*
 * One deposit record, with getters that turn stored codes and nullable values into display-ready
 * results: status and action become enums, time and amount become strings, and a null trade
 * number, comment or abnormal flag becomes 0, an empty string or false.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.business.deposit.common.constants.DepositAction;
import com.sankuai.ng.business.deposit.common.constants.RecordStatus;
import com.sankuai.ng.commonutils.MoneyUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * 押金记录对象
 *
 */
public class DepositRecordTO implements Serializable {
    /**
     * 押金单id
     */
    private Long id;
    /**
     * 行为
     */
    private int action;
    /**
     * 来源
     */
    private int source;
    /**
     * 创建人
     */
    private Long creator;
    /**
     * 创建人名字
     */
    private String creatorName;
    /**
     * 单据创建时间
     */
    private long createdTime;
    /**
     * 交易金额
     */
    private long amount;
    /**
     * 交付单id
     */
    private Long depositId;

    /**
     * 业务订单编号
     */
    private String bizOrderNo;
    /**
     * 支付方式代号
     */
    private Integer payType;
    /**
     * 支付方式名称
     */
    private String payTypeName;
    /**
     * 流水号
     */
    private Long tradeNo;
    /**
     * 支付状态
     */
    private Integer payStatus;
    /**
     * 是否异常
     */
    private Integer abnormal;
    /**
     * 备注
     */
    private String comment;
    /**
     * 来源描述
     */
    private String sourceDesc;
    /**
     * 充值渠道代码
     */
    private String capitalType;

    public String getCapitalType() {
        return capitalType;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public RecordStatus getStatus() {
        // payStatus is an Integer and may be null; what comes back then depends on
        // RecordStatus.fromValue.
        return RecordStatus.fromValue(payStatus);
    }

    public DepositAction getAction() {
        return DepositAction.fromValue(action);
    }

    public String getActionName() {
        DepositAction action = getAction();
        // An action code that DepositAction.fromValue doesn't map gives an empty name rather than
        // null.
        if (action == null) {
            return "";
        }
        return action.getName();
    }

    public String getCreateTimeStr() {
        // A zero time returns the placeholder string; any other value is read as epoch
        // milliseconds and formatted in the JVM's default time zone and locale, with a new
        // SimpleDateFormat built on each call.
        if (createdTime == 0) {
            return "0000/00/00 00:00";
        }
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(createdTime);
    }

    public long getTradeNo() {
        if (tradeNo == null) {
            return 0;
        }
        return tradeNo;
    }

    public String getAmountStr() {
        // Formatting is left to MoneyUtils.formatCurrencyWithoutSymbol; getAmount returns the raw
        // stored value.
        return MoneyUtils.formatCurrencyWithoutSymbol(amount);
    }

    public long getAmount() {
        return amount;
    }

    public String getComment() {
        if (comment == null) {
            return "";
        }
        return comment;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public int getSource() {
        return source;
    }

    public boolean isAbnormal() {
        if (abnormal == null) {
            return false;
        }
        // Only a stored 1 counts as abnormal; null, 0 or any other value returns false.
        return abnormal == 1;
    }

}
