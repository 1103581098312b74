/*
 * Wraps one applied discount for the order calculator: identifiers, mode and type codes, amount,
 * status, timestamps and the promotion-center detail object it was built from, plus an extra
 * holder for flags such as the expiry marker. The detail-based constructor is the main entry
 * point. It copies fields out of the detail, derives the type, stamps status and creation time,
 * then writes the expiry flag into extra. Query methods then classify the discount as a campaign,
 * a service fee discount or a goods-Nth upgrade from its mode, type and detail.
 * getCalculateDiscountTypeFromDiscount is the shared step that refines a goods coupon's type from
 * its CouponDetail.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.common.Constants;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatediscount.CalculateDiscountUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Getter;
import lombok.ToString;

import java.util.List;

/**
 * 计算优惠
 */
@ToString
@Getter
public class CalculateDiscountEntity {

    /**
     * 优惠流水号
     */
    private String no;

    /**
     * 优惠模式
     */
    private int mode;

    /**
     * 优惠类型
     */
    private int type;


    /**
     * 业务类型
     */
    private int businessType;


    /**
     * 优惠金额
     */
    private long discountAmount;

    /**
     * 优惠详情描述
     */
    private String discountInfo;

    /**
     * 对应模式的优惠详情对象
     */
    private AbstractDiscountDetail discountDetail;


    /**
     * 优惠状态
     */
    private int status;

    /**
     * 优惠额外信息
     */
    private CalculateDiscountExtraEntity extra = new CalculateDiscountExtraEntity();

    /**
     * 优惠原因
     */
    private String reason;


    /**
     * 创建时间
     */
    private long createdTime;

    /**
     * 操作人
     */
    private int modifier;

    /**
     * 修改时间
     */
    private long modifyTime;

    /**
     * 创建人
     */
    private int creator;

    /**
     * Assigns every field exactly as given, including extra. Passing null leaves extra null, which
     * nonExpiredByDiscountExtra treats as not expired.
     */
    public CalculateDiscountEntity(String no, int mode, int type, int businessType, long discountAmount,
                                   String discountInfo, AbstractDiscountDetail discountDetail, int status,
                                   CalculateDiscountExtraEntity extra, String reason, long createdTime, int modifier,
                                   long modifyTime, int creator) {
        this.no = no;
        this.mode = mode;
        this.type = type;
        this.businessType = businessType;
        this.discountAmount = discountAmount;
        this.discountInfo = discountInfo;
        this.discountDetail = discountDetail;
        this.status = status;
        this.extra = extra;
        this.reason = reason;
        this.createdTime = createdTime;
        this.modifier = modifier;
        this.modifyTime = modifyTime;
        this.creator = creator;
    }

    /**
     * Makes sure extra is a fresh non-null holder, so callers can write flags through getExtra()
     * straight away.
     */
    public CalculateDiscountEntity() {
        this.extra = new CalculateDiscountExtraEntity();
    }

    public CalculateDiscountEntity(AbstractDiscountDetail discountDetail, String reason) {
        // With a null detail every field keeps its default: zero numbers, null strings and detail,
        // and the empty extra created by the field initializer.
        if (discountDetail == null) {
            return;
        }
        setNo(discountDetail.getDiscountNo());
        setDiscountDetail(discountDetail);
        setDiscountInfo(discountDetail.getDiscountName());
        setDiscountAmount(discountDetail.getDiscountAmount());
        setMode(discountDetail.getDiscountMode());
        setType(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discountDetail));
        setBusinessType(discountDetail.getBusinessType());
        setReason(reason);
        // Every entity built from a detail starts in STORAGE status, whatever the detail holds.
        setStatus(DiscountStatusEnum.STORAGE.getStatus());
        // An apply time of zero or below counts as unset. For example, applyTime 0 stamps the
        // current server time, while applyTime 5 is kept as is.
        if (discountDetail.getApplyTime() <= 0) {
            setCreatedTime(ServerTimeUtil.getCurrentTime());
        } else {
            setCreatedTime(discountDetail.getApplyTime());
        }

        //填充优惠的过期标识
        fillDiscountExpiredExtra(discountDetail);
    }


    /**
     * Copies field by field, but discountDetail and extra are copied as references. The copy and
     * the source therefore share the same detail and extra objects.
     */
    public CalculateDiscountEntity(CalculateDiscountEntity calculateDiscountEntity) {
        this.no = calculateDiscountEntity.getNo();
        this.mode = calculateDiscountEntity.getMode();
        this.type = calculateDiscountEntity.getType();
        this.businessType = calculateDiscountEntity.getBusinessType();
        this.discountAmount = calculateDiscountEntity.getDiscountAmount();
        this.discountInfo = calculateDiscountEntity.getDiscountInfo();
        this.discountDetail = calculateDiscountEntity.getDiscountDetail();
        this.status = calculateDiscountEntity.getStatus();
        this.extra = calculateDiscountEntity.getExtra();
        this.reason = calculateDiscountEntity.getReason();
        this.createdTime = calculateDiscountEntity.getCreatedTime();
        this.modifier = calculateDiscountEntity.getModifier();
        this.modifyTime = calculateDiscountEntity.getModifyTime();
        this.createdTime = calculateDiscountEntity.getCreatedTime();
        this.creator = calculateDiscountEntity.getCreator();
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setDiscountDetail(AbstractDiscountDetail discountDetail) {
        this.discountDetail = discountDetail;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    public void setExtra(CalculateDiscountExtraEntity extra) {
        this.extra = extra;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Built on the copy constructor, so changes made through the copy's extra or discountDetail
     * are visible from this entity too.
     */
    public CalculateDiscountEntity deepCopy() {
        return new CalculateDiscountEntity(this);
    }

    /**
     * 填充优惠的过期标识
     *
     * @param discountDetail 优惠对象
     */
    private void fillDiscountExpiredExtra(AbstractDiscountDetail discountDetail) {
        if (discountDetail == null) {
            return;
        }
        // 填充优惠的过期标识
        getExtra().setNonExpiredCampaign(new CalculateDiscountExtraEntity.Entry<>("nonExpiredCampaign",
                discountDetail.isNeedCheckTime()));
    }

    /**
     * 是否是活动优惠
     *
     * @return true：活动优惠，false：其他优惠
     */
    public boolean isCampaignDiscount() {
        // Requires discountDetail to be set, otherwise the call throws. The discount counts as a
        // campaign when the mode's sub-type maps to a CampaignType rather than null.
        return CampaignType.valueOf(getDiscountDetail().getSubDiscountTypeOfMode()) != null;
    }

    /**
     * 获取计算优惠类型
     *
     * @return 计算优惠类型
     */
    public int getCalculateDiscountTypeFromDiscount() {
        // Only a goods coupon (type GOODS in COUPON mode) reads its type from the detail, which
        // must then be a CouponDetail for the cast. Every other discount, and a goods coupon
        // without a detail, returns the stored type.
        if (CouponType.GOODS.getValue() == getType() && DiscountMode.COUPON.getValue() == getMode()) {
            AbstractDiscountDetail abstractDiscountDetail = getDiscountDetail();
            if (abstractDiscountDetail == null) {
                return getType();
            }
            return ((CouponDetail) abstractDiscountDetail).getCalculateType();
        }
        return getType();
    }


    /**
     * 判断当前优惠，是否是服务费优惠
     *
     * @return true：是，false：不是
     */
    public boolean isServiceFeeDiscount() {
        // Both checks use the refined type, but for CUSTOM mode that is just the stored type,
        // since refinement only applies in COUPON mode.
        return DiscountMode.CUSTOM.getValue() == getMode()
                && (CustomType.SERVICE_FEE_CUSTOM.getValue() == getCalculateDiscountTypeFromDiscount()
                || CustomType.SERVICE_FEE_REDUCE.getValue() == getCalculateDiscountTypeFromDiscount());
    }


    /**
     * 判断当前优惠从优惠扩展字段中是否过期
     *
     * @return true：未过期，false：过期
     */
    public Boolean nonExpiredByDiscountExtra() {
        // A missing extra or a missing entry counts as not expired and returns true. Otherwise the
        // entry's value is returned unchanged, including null if null was stored.
        if (getExtra() != null && getExtra().getNonExpiredCampaign() != null) {
            return getExtra().getNonExpiredCampaign().getValue();
        }
        return true;
    }


    /**
     * 判断商品n件优惠是否需要重新升级，计算规则不是默认优惠顺序时需进入升级流程
     *
     * @return true：升级，false：不升级
     */
    public boolean isNeedUpgradeInGoodsNthCampaign() {

        // Any type outside Constants.goodNthCampaignTypes returns true at once, so every
        // non-goods-Nth discount reports that an upgrade is needed.
        if (!Constants.goodNthCampaignTypes.contains(CampaignType.valueOf(getCalculateDiscountTypeFromDiscount()))) {
            return true;
        }

        // Converts this entity back into a detail through CalculateDiscountUtil. The casts below
        // assume the resulting class matches the campaign type.
        AbstractDiscountDetail abstractDiscountDetail = CalculateDiscountUtil.transform(this);
        int calRule;
        switch (CampaignType.valueOf(getCalculateDiscountTypeFromDiscount())) {
            case GOODS_NTH_DISCOUNT:
                calRule = ((GoodsNthDiscountCampaignDetail) abstractDiscountDetail).getCampaign().getCalRule();
                break;
            case GOODS_NTH_REDUCE:
                calRule = ((GoodsNthReduceCampaignDetail) abstractDiscountDetail).getCampaign().getCalRule();
                break;
            case GOODS_NTH_SPECIAL:
                calRule = ((GoodsNthSpecialCampaignDetail) abstractDiscountDetail).getCampaign().getCalRule();
                break;
            // A type that is in the goods-Nth set but matches none of these three cases reports
            // that no upgrade is needed.
            default:
                return false;
        }
        // For example, a GOODS_NTH_REDUCE campaign whose calRule equals DEFAULT_DISCOUNT_ORDER
        // returns false, and any other rule value returns true.
        return CalRule.DEFAULT_DISCOUNT_ORDER.getValue() != calRule;
    }

    /**
     * 获取优惠关联的商品编号列表
     *
     * @return 商品编号列表
     */
    public List<String> getDiscountGoodsNoList() {
        // Returns a fresh empty list when there is no detail or its list is empty per
        // CollectionUtils. Otherwise it returns the detail's own list instance, so edits to the
        // result change the detail.
        List<String> resultList = Lists.newArrayList();
        AbstractDiscountDetail detail = getDiscountDetail();
        if (detail == null) {
            return resultList;
        }
        List<String> discountGoodsNoList = detail.getDiscountGoodsNoList();
        if (CollectionUtils.isNotEmpty(discountGoodsNoList)) {
            resultList = discountGoodsNoList;
        }
        return resultList;
    }
}
