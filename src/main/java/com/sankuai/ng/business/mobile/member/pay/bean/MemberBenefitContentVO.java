package com.sankuai.ng.business.mobile.member.pay.bean;

/**
 * 会员权益页内容：会员价、会员折、会员方案折、优惠券、积分、余额六块，每块由对应的 processor 填充，
 * 由对应的 block 展示。新建时六块都已创建，调用方无需判空。
 */
public class MemberBenefitContentVO {

    /**
     * 为 true 时各 processor 保留已有的勾选状态，只刷新展示信息；为 false 时按订单和配置重新计算。
     */
    private boolean useStubCheckStatus;
    private MemberPrice memberPrice = new MemberPrice();
    private MemberDiscount memberDiscount = new MemberDiscount();
    private MemberCampaign memberCampaign = new MemberCampaign();
    private MemberCoupons memberCoupons = new MemberCoupons();
    private MemberPoints memberPoints = new MemberPoints();
    private MemberBalance memberBalance = new MemberBalance();

    public boolean isUseStubCheckStatus() {
        return useStubCheckStatus;
    }

    public void setUseStubCheckStatus(boolean useStubCheckStatus) {
        this.useStubCheckStatus = useStubCheckStatus;
    }

    public MemberPrice getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(MemberPrice memberPrice) {
        this.memberPrice = memberPrice;
    }

    public MemberDiscount getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(MemberDiscount memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public MemberCampaign getMemberCampaign() {
        return memberCampaign;
    }

    public void setMemberCampaign(MemberCampaign memberCampaign) {
        this.memberCampaign = memberCampaign;
    }

    public MemberCoupons getMemberCoupons() {
        return memberCoupons;
    }

    public void setMemberCoupons(MemberCoupons memberCoupons) {
        this.memberCoupons = memberCoupons;
    }

    public MemberPoints getMemberPoints() {
        return memberPoints;
    }

    public void setMemberPoints(MemberPoints memberPoints) {
        this.memberPoints = memberPoints;
    }

    public MemberBalance getMemberBalance() {
        return memberBalance;
    }

    public void setMemberBalance(MemberBalance memberBalance) {
        this.memberBalance = memberBalance;
    }

    @Override
    public String toString() {
        return "MemberBenefitContentVO{useStubCheckStatus=" + useStubCheckStatus
                + ", memberPrice=" + memberPrice
                + ", memberDiscount=" + memberDiscount
                + ", memberCampaign=" + memberCampaign
                + ", memberCoupons=" + memberCoupons
                + ", memberPoints=" + memberPoints
                + ", memberBalance=" + memberBalance + '}';
    }

    /**
     * 各块共有的状态：是否展示、是否可用、不可用原因及其展开状态、是否勾选。
     */
    public static class BaseContentVO {
        private boolean show;
        private boolean enable;
        private boolean checked;
        private String disableReason;
        private boolean disableIsExpand;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getDisableReason() {
            return disableReason;
        }

        public void setDisableReason(String disableReason) {
            this.disableReason = disableReason;
        }

        public boolean isDisableIsExpand() {
            return disableIsExpand;
        }

        public void setDisableIsExpand(boolean disableIsExpand) {
            this.disableIsExpand = disableIsExpand;
        }

        /**
         * 权益已应用：展示中、可用且已勾选。
         */
        public boolean isApplied() {
            return show && enable && checked;
        }

        @Override
        public String toString() {
            return "show=" + show + ", enable=" + enable + ", checked=" + checked
                    + ", disableReason=" + disableReason;
        }
    }

    /**
     * 会员价，price 为会员价优惠金额（分）。
     */
    public static class MemberPrice extends BaseContentVO {
        private long price;

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        @Override
        public String toString() {
            return "MemberPrice{" + super.toString() + ", price=" + price + '}';
        }
    }

    /**
     * 会员折，discount 为折扣值（十分位，如 85 表示 8.5 折），discountPrice 为优惠金额（分）。
     */
    public static class MemberDiscount extends BaseContentVO {
        private int discount;
        private long discountPrice;

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public long getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(long discountPrice) {
            this.discountPrice = discountPrice;
        }

        @Override
        public String toString() {
            return "MemberDiscount{" + super.toString() + ", discount=" + discount
                    + ", discountPrice=" + discountPrice + '}';
        }
    }

    /**
     * 会员方案折，是否应用以订单上是否已有会员方案折为准。
     */
    public static class MemberCampaign extends BaseContentVO {
        private boolean usedInOrder;
        private long amount;
        private String campaignDesc;

        public boolean isUsedInOrder() {
            return usedInOrder;
        }

        public void setUsedInOrder(boolean usedInOrder) {
            this.usedInOrder = usedInOrder;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public String getCampaignDesc() {
            return campaignDesc;
        }

        public void setCampaignDesc(String campaignDesc) {
            this.campaignDesc = campaignDesc;
        }

        @Override
        public boolean isApplied() {
            return isShow() && usedInOrder;
        }

        @Override
        public String toString() {
            return "MemberCampaign{" + super.toString() + ", usedInOrder=" + usedInOrder
                    + ", amount=" + amount + '}';
        }
    }

    /**
     * 会员优惠券，desc 为可用张数或已抵扣金额，showMore 控制右侧箭头。
     */
    public static class MemberCoupons extends BaseContentVO {
        private String desc;
        private boolean showMore;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isShowMore() {
            return showMore;
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }

        @Override
        public String toString() {
            return "MemberCoupons{" + super.toString() + ", desc=" + desc + ", showMore=" + showMore + '}';
        }
    }

    /**
     * 会员积分。开关打开且可见时视为使用积分，usedPoint 为本单使用的积分数。
     */
    public static class MemberPoints extends BaseContentVO {
        private String pointDesc;
        private int pointLimitRuleType;
        private long totalPoint;
        private String totalPointWithDecimal;
        private long availablePoint;
        private long usedPoint;
        private boolean switchOn;
        private boolean switchVisible;
        private boolean editPoint;

        public String getPointDesc() {
            return pointDesc;
        }

        public void setPointDesc(String pointDesc) {
            this.pointDesc = pointDesc;
        }

        public int getPointLimitRuleType() {
            return pointLimitRuleType;
        }

        public void setPointLimitRuleType(int pointLimitRuleType) {
            this.pointLimitRuleType = pointLimitRuleType;
        }

        public long getTotalPoint() {
            return totalPoint;
        }

        public void setTotalPoint(long totalPoint) {
            this.totalPoint = totalPoint;
        }

        public String getTotalPointWithDecimal() {
            return totalPointWithDecimal;
        }

        public void setTotalPointWithDecimal(String totalPointWithDecimal) {
            this.totalPointWithDecimal = totalPointWithDecimal;
        }

        public long getAvailablePoint() {
            return availablePoint;
        }

        public void setAvailablePoint(long availablePoint) {
            this.availablePoint = availablePoint;
        }

        public long getUsedPoint() {
            return usedPoint;
        }

        public void setUsedPoint(long usedPoint) {
            this.usedPoint = usedPoint;
        }

        public boolean isSwitchOn() {
            return switchOn;
        }

        public void setSwitchOn(boolean switchOn) {
            this.switchOn = switchOn;
        }

        public boolean isSwitchVisible() {
            return switchVisible;
        }

        public void setSwitchVisible(boolean switchVisible) {
            this.switchVisible = switchVisible;
        }

        public boolean isEditPoint() {
            return editPoint;
        }

        public void setEditPoint(boolean editPoint) {
            this.editPoint = editPoint;
        }

        /**
         * 使用积分：积分块展示且可用，开关可见并已打开。
         */
        public boolean isUse() {
            return isShow() && isEnable() && switchVisible && switchOn;
        }

        /**
         * 使用积分且使用数量大于 0。
         */
        public boolean isUseWithValue() {
            return isUse() && usedPoint > 0;
        }

        @Override
        public String toString() {
            return "MemberPoints{" + super.toString() + ", totalPoint=" + totalPoint
                    + ", availablePoint=" + availablePoint + ", usedPoint=" + usedPoint
                    + ", switchOn=" + switchOn + ", switchVisible=" + switchVisible + '}';
        }
    }

    /**
     * 会员余额，金额均为分。currentUsedAmount 为本单使用的余额，大于 0 时视为使用余额。
     */
    public static class MemberBalance extends BaseContentVO {
        private long totalBalance;
        private long availableBalance;
        private boolean limit;
        private long needPay;
        private long todayMaxBalance;
        private long currentUsedAmount;
        private boolean showGotoRecharge;
        private boolean firstChargeIncentive;
        private boolean checkSharedMutexOnly;
        private boolean applyBalance;

        public MemberBalance() {
            setShow(true);
        }

        public long getTotalBalance() {
            return totalBalance;
        }

        public void setTotalBalance(long totalBalance) {
            this.totalBalance = totalBalance;
        }

        public long getAvailableBalance() {
            return availableBalance;
        }

        public void setAvailableBalance(long availableBalance) {
            this.availableBalance = availableBalance;
        }

        public boolean isLimit() {
            return limit;
        }

        public void setLimit(boolean limit) {
            this.limit = limit;
        }

        public long getNeedPay() {
            return needPay;
        }

        public void setNeedPay(long needPay) {
            this.needPay = needPay;
        }

        public long getTodayMaxBalance() {
            return todayMaxBalance;
        }

        public void setTodayMaxBalance(long todayMaxBalance) {
            this.todayMaxBalance = todayMaxBalance;
        }

        public long getCurrentUsedAmount() {
            return currentUsedAmount;
        }

        public void setCurrentUsedAmount(long currentUsedAmount) {
            this.currentUsedAmount = currentUsedAmount;
        }

        public boolean isShowGotoRecharge() {
            return showGotoRecharge;
        }

        public void setShowGotoRecharge(boolean showGotoRecharge) {
            this.showGotoRecharge = showGotoRecharge;
        }

        public boolean isFirstChargeIncentive() {
            return firstChargeIncentive;
        }

        public void setFirstChargeIncentive(boolean firstChargeIncentive) {
            this.firstChargeIncentive = firstChargeIncentive;
        }

        /**
         * 为 true 时余额 processor 只重新校验同享互斥，保留用户已输入的金额；处理一次后清除。
         */
        public boolean isCheckSharedMutexOnly() {
            return checkSharedMutexOnly;
        }

        public void setCheckSharedMutexOnly(boolean checkSharedMutexOnly) {
            this.checkSharedMutexOnly = checkSharedMutexOnly;
        }

        /**
         * 本次计算新生成了临时余额流水，待余额块通知 presenter 后清除。
         */
        public boolean isApplyBalance() {
            return applyBalance;
        }

        public void setApplyBalance(boolean applyBalance) {
            this.applyBalance = applyBalance;
        }

        /**
         * 使用余额：余额可用且使用金额大于 0。
         */
        public boolean isUseBalance() {
            return isEnable() && currentUsedAmount > 0;
        }

        @Override
        public String toString() {
            return "MemberBalance{" + super.toString() + ", totalBalance=" + totalBalance
                    + ", availableBalance=" + availableBalance + ", needPay=" + needPay
                    + ", todayMaxBalance=" + todayMaxBalance + ", currentUsedAmount=" + currentUsedAmount + '}';
        }
    }
}
