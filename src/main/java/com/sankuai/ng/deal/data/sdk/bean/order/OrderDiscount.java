/*
 * Holds one discount applied to an order: its amount, who created and changed it, its status and
 * target, and a detail object from the promotion calculator. buildOrderDiscount and update copy
 * the number, name, amount, mode and sub-mode from that detail, so a discount is normally created
 * through them. Most derived getters read detail and discountMode back. They dispatch by mode or
 * by the detail's runtime class to parser factories. extra holds JSON-backed flags that
 * isNeedCheckTime and getCampaignTimeState read, and the deprecated type field is kept in step
 * with the mode pair by update.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.annimon.stream.function.Function;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignParseFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.CustomParserFactory;
import com.sankuai.ng.deal.data.sdk.converter.discount.OrderDiscountConverter2;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountTargetEnum;
import com.sankuai.sjst.rms.ls.order.common.SourceOsEnum;

import org.jetbrains.annotations.NotNull;

public class OrderDiscount {
    /**
    优惠编号
     */
    private String disCountNo;
    /**
     * 操作原因
     */
    private String reason;
    /**
     * 操作人
     */
    private int modifier;
    /**
     * 优惠金额
     */
    private long discountAmount;
    /**
     * 优惠类型，已废弃，使用discountMode+subModeValue
     */
    @Deprecated
    private DiscountType type;
    /**
     * 修改时间
     */
    private long modifyTime;

    /**
     * 创建时间
     */
    private long createdTime;
    /**
     * 创建人
     */
    private int creator;

    /**
     * 优惠扣减收入
     */
    private long income;

    /**
     * 优惠对象
     */
    private OrderDiscountTargetEnum target;

    /**
     * 优惠信息
     */
    private String discountInfo;

    /**
     * 优惠详细信息
     */
    private AbstractDiscountDetail detail;

    /**
     * 优惠状态
     */
    private OrderDiscountStatusEnum status;

    /**
     * 优惠额外字段
     */
    private OrderDiscountExtra extra;

    /**
     * 这笔优惠来自于哪个渠道
     */
    private SourceOsEnum sourceOs;

    /**
     * 优惠模式
     */
    private DiscountMode discountMode;

    /**
     * 构建优惠时候使用的子类型值，与discountMode组合使用
     */
    private int subModeValue;



    /**
     * In CUSTOM mode, detail is cast to AbstractCustomDetail and passed to the parser chosen by
     * CustomType.valueOf(subModeValue). Every other mode, including a null mode, gets 100. In
     * CUSTOM mode, detail must therefore be a custom detail, or the cast throws
     * ClassCastException.
     */
    public int getDiscountRate() {
        if (discountMode == DiscountMode.CUSTOM) {
            AbstractCustomDetail customDetail = (AbstractCustomDetail) this.detail;
            return CustomParserFactory.getCustomParser(CustomType.valueOf(subModeValue)).getDiscountRate(customDetail);
        }
        // 非人工优惠默认返回100
        return 100;
    }



    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Returns the same object as getDetail; getDetailFunction exposes it as a method reference.
     */
    public AbstractDiscountDetail getCampaignDetail() {
        return detail;
    }



    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setType(DiscountType type) {
        this.type = type;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public OrderDiscountTargetEnum getTarget() {
        return target;
    }

    public void setTarget(OrderDiscountTargetEnum target) {
        this.target = target;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public AbstractDiscountDetail getDetail() {
        return detail;
    }

    public void setDetail(AbstractDiscountDetail detail) {
        this.detail = detail;
    }

    public OrderDiscountStatusEnum getStatus() {
        return status;
    }

    public void setStatus(OrderDiscountStatusEnum status) {
        this.status = status;
    }

    public String getDisCountNo() {
        return disCountNo;
    }

    public void setDisCountNo(String disCountNo) {
        this.disCountNo = disCountNo;
    }

    public OrderDiscountExtra getExtra() {
        return extra;
    }

    public void setExtra(OrderDiscountExtra extra) {
        this.extra = extra;
    }

    public SourceOsEnum getSourceOs() {
        return sourceOs;
    }

    /**
     * Takes the raw numeric source code and stores the matching SourceOsEnum from getBySource, so
     * the getter returns the enum and not the int.
     */
    public void setSourceOs(int sourceOs) {
        this.sourceOs = SourceOsEnum.getBySource(sourceOs);
    }

    public String getDiscountTitle() {
        // Prefers the detail's current name and falls back to discountInfo only when no detail is
        // attached. update sets both from the same detail, so the two agree unless one is changed
        // later.
        return this.detail == null ? this.discountInfo : this.detail.getDiscountName();
    }

    public String getDiscountShowTitle(){
        // Always the stored discountInfo, without consulting detail, unlike getDiscountTitle.
        return discountInfo;
    }

    public long getCampaignId() {
        long ret = 0;
        // Gives 0 when detail is absent or is not a campaign detail, such as a custom discount.
        if (detail != null && detail instanceof AbstractCampaignDetail) {
            ret = ((AbstractCampaignDetail) detail).getCampaignId();
        }
        return ret;
    }


    // -1:execution type 默认值
    public int getCampaignExecutionType(){
        // Stays -1 when there is no campaign detail, the campaign has no rule, or the rule's
        // execution type is null.
        int ret=-1;
        if (detail != null && detail instanceof AbstractCampaignDetail) {
            AbstractCampaign abstractCampaign = ((AbstractCampaignDetail) detail).getCampaignRule();
            if(abstractCampaign != null && abstractCampaign.getExecutionType() != null){
                ret = abstractCampaign.getExecutionType();
            }
        }
        return ret;
    }

    public int getDiscountCount() {
        // Fixed at 1 for every discount, whatever the detail holds.
        return 1;
    }

    public int getUsedDiscountCount() {
        // With no detail the count is 0, and any non-campaign mode, including a null mode, counts
        // as 1. In CAMPAIGN mode, detail must be an AbstractCampaignDetail, or the cast throws.
        if (detail == null) {
            return 0;
        }

        if (discountMode != DiscountMode.CAMPAIGN) {
            return 1;
        }

        return CampaignParseFactory.getUsedDiscountCount((AbstractCampaignDetail) detail);
    }

    /**
     * Chooses by the detail's runtime class rather than by discountMode: only order-level and
     * goods-level custom details yield their rate, passed through NumberUtils.orDefaultInt with
     * default 0. Every other detail gives 0.
     */
    public long getDiscountValue() {
        if (detail == null) {
            return 0;
        }

        if (detail instanceof OrderCustomDetail) {
            return NumberUtils.orDefaultInt(((OrderCustomDetail) detail).getDiscountRate(), 0);
        }

        if (detail instanceof GoodsCustomDetail) {
            return NumberUtils.orDefaultInt(((GoodsCustomDetail) detail).getDiscountRate(), 0);
        }

        return 0;
    }

    @Override
    public String toString() {
        // Leaves out income, extra, sourceOs, discountMode and subModeValue.
        return "OrderDiscount{" +
                "disCountNo='" + disCountNo + '\'' +
                ", reason='" + reason + '\'' +
                ", modifier=" + modifier +
                ", discountAmount=" + discountAmount +
                ", type=" + type +
                ", modifyTime=" + modifyTime +
                ", createdTime=" + createdTime +
                ", creator=" + creator +
                ", target=" + target +
                ", discountInfo='" + discountInfo + '\'' +
                ", detail=" + detail +
                ", status=" + status +
                '}';
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public DiscountType getDiscountType() {
        return type;
    }

    public static OrderDiscount buildOrderDiscount(AbstractDiscountDetail detail, String reason) {
        // A null detail yields null rather than an empty discount, so callers must check the
        // result.
        if (detail == null) {
            return null;
        }

        OrderDiscount discount = new OrderDiscount();
        discount.update(detail, reason);
        return discount;
    }

    /**
     * Overwrites the identity, detail, name, amount, mode, sub-mode, legacy type, reason and
     * status from the given detail. creator, times, income, target, extra and sourceOs are left
     * untouched. detail must not be null, since its getters are called directly.
     */
    public void update(AbstractDiscountDetail detail, String reason) {
        setDisCountNo(detail.getDiscountNo());
        setDetail(detail);
        setDiscountInfo(detail.getDiscountName());
        setDiscountAmount(detail.getDiscountAmount());
        // Converts the detail's numeric mode with DiscountMode.valueOf; getDiscountRate,
        // getUsedDiscountCount and getGlobalType all branch on the result.
        setDiscountMode(DiscountMode.valueOf(detail.getDiscountMode()));
        setSubModeValue(detail.getSubDiscountTypeOfMode());
        // 同时设置旧的type字段
        setType(OrderDiscountConverter2.resolveDiscountType(detail.getDiscountMode(),
                detail.getSubDiscountTypeOfMode()));
        setReason(reason);
        // Every call resets the status to STORAGE, including on a discount that already had
        // another status.
        setStatus(OrderDiscountStatusEnum.STORAGE);
    }

    /**
     * Same field as getDiscountType.
     */
    public DiscountType getType() {
        return type;
    }

    public DiscountMode getDiscountMode() {
        return discountMode;
    }

    public void setDiscountMode(DiscountMode discountMode) {
        this.discountMode = discountMode;
    }

    public int getSubModeValue() {
        return subModeValue;
    }

    public void setSubModeValue(int subModeValue) {
        this.subModeValue = subModeValue;
    }

    public boolean isNeedCheckTime() {
        // Only campaign discounts are time-checked. The check applies when there is no extra, or
        // when extra's nonExpiredCampaign flag is true or absent.
        if(detail instanceof AbstractCampaignDetail){
            return extra==null||extra.getNeedCheckTime();
        }
        return false;
    }

    public CampaignTimeState getCampaignTimeState(){
        // Any discount that isNeedCheckTime rejects reports TIMEOUT, and that includes every
        // non-campaign discount.
        return isNeedCheckTime() ? CampaignTimeState.NORMAL : CampaignTimeState.TIMEOUT;
    }

    @NotNull
    public static Function<OrderDiscount, AbstractDiscountDetail> getDetailFunction() {
        // Lets stream pipelines map discounts to their details.
        return OrderDiscount::getCampaignDetail;
    }

    public long getGlobalType(){
        // Packs the mode value into the bits above 16 and adds subModeValue below them. For
        // example, mode 2 and sub-mode 3 give 2 × 65536 + 3 = 131075. The shift is done in int
        // before widening to long, and distinct pairs map to distinct values only while
        // subModeValue stays within 0 to 65535. A null discountMode throws NullPointerException.
        return (discountMode.getValue()<<16) + subModeValue;
    }
}
