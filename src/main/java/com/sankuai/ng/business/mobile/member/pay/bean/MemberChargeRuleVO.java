package com.sankuai.ng.business.mobile.member.pay.bean;

import com.sankuai.ng.commonutils.MoneyUtils;

/**
 * 储值档位：充值金额（分）及其赠送金额、赠送积分；自定义档位由收银员输入金额。
 */
public class MemberChargeRuleVO {
    private static final String CUSTOM_TEXT = "自定义金额";

    private long id;
    // 充值金额，分
    private long rechargeAmount;
    // 赠送金额，分
    private long giftAmount;
    // 赠送积分
    private long giftPoint;
    // 档位序号，预设档位从1开始，自定义档位为0
    private int index;
    private boolean selected;
    private boolean custom;
    // 档位展示文案
    private String text;

    /**
     * 自定义金额的档位，金额为0，文案为"自定义金额"
     */
    public static MemberChargeRuleVO createCustomBean() {
        MemberChargeRuleVO vo = new MemberChargeRuleVO();
        vo.custom = true;
        vo.buildText();
        return vo;
    }

    /**
     * 生成展示文案：金额以元展示；自定义档位未输入金额时为"自定义金额"
     */
    public void buildText() {
        if (custom && rechargeAmount == 0) {
            text = CUSTOM_TEXT;
        } else {
            text = MoneyUtils.formatYuan(rechargeAmount) + "元";
        }
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRechargeAmount() {
        return rechargeAmount;
    }

    /**
     * @param amount 金额，分
     */
    public void setRechargeAmount(long amount) {
        setRechargeAmount(amount, false);
    }

    /**
     * @param amount 金额
     * @param convert true 时 amount 以元计，转为分；false 时 amount 已是分
     */
    public void setRechargeAmount(long amount, boolean convert) {
        this.rechargeAmount = convert ? amount * 100 : amount;
    }

    public long getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(long giftAmount) {
        this.giftAmount = giftAmount;
    }

    public long getGiftPoint() {
        return giftPoint;
    }

    public void setGiftPoint(long giftPoint) {
        this.giftPoint = giftPoint;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCustom() {
        return custom;
    }

    public String getText() {
        return text;
    }

    /**
     * 选定的赠送：金额（分）、积分，以及修改赠送时填写的原因
     */
    public static class Gift {
        private long amount;
        private long points;
        private String reason;

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public long getPoints() {
            return points;
        }

        public void setPoints(long points) {
            this.points = points;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
