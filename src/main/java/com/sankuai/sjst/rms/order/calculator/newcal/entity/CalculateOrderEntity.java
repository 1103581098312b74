/*
 * Holds one order's data for discount calculation: base amounts, goods, sub-orders, service fees,
 * applied discounts, pays and extra settings, and answers queries over them. Most methods scan
 * these lists in place, while a few change them: removal by number, removal of cancelled goods,
 * and adding a discount. transform builds an OrderInfo from a copy made by
 * getNewOrderByGoodsVoucher, so goods paid by dish vouchers are found through getValidOrderPay and
 * getDishVoucherPayGoodsMap and dropped before conversion. Campaign queries match campaign
 * discounts by campaign id and by each entity's nonExpiredByDiscountExtra flag, and
 * canUpgradeOrderDiscount compares an applied campaign detail with a newly computed one.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderCollectionUtils;
import com.sankuai.sjst.rms.order.calculator.calculate.AbstractServiceFeeCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.newcal.common.Constants;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateGoodsChangeResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.OrderNoHelper;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatediscount.CalculateDiscountUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculateorder.extra.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mutable holder with public fields and setters, so any caller can swap a list, and every query
 * reads whatever list is current.
 */
public class CalculateOrderEntity {

    /**
     * Order number; transform copies it into OrderInfo as the order number.
     */
    public String orderId;

    /**
     * Amounts and order attributes such as amount, receivable, service fee, union type and table
     * area; transform, getNewOrderByGoodsVoucher and getPreServiceFeeDiscountAmount dereference it
     * without a null check.
     */
    public CalculateBaseEntity base;

    /**
     * Goods lines, including combo children and feedings, linked by no and parentNo; cancelled
     * lines stay here until removeCanceledGoods runs.
     */
    public List<CalculateGoodsEntity> goods = new ArrayList<>();

    /**
     * Sub-orders read when the union type is PARENT; unlike the other lists it starts as null, so
     * code reading it checks for emptiness first.
     */
    private List<CalculateSubOrderEntity> subs;

    /**
     * 订单业务类型
     */
    private int businessType;


    /**
     * Service fees of a NORMAL order; for PARENT orders getPreServiceFeeDiscountAmount reads the
     * sub-orders' fees instead.
     */
    private List<OrderServiceFee> serviceFees = new ArrayList<>();

    /**
     * Applied discounts, both campaign and non-campaign, including service-fee discounts, which
     * several methods filter out or treat separately.
     */
    private List<CalculateDiscountEntity> calculateDiscountEntityList = new ArrayList<>();

    /**
     * Pays on the order; only those kept by getValidOrderPay take part in dish-voucher lookup.
     */
    private List<CalculatePayEntity> calculatePayEntityList = new ArrayList<>();

    /**
     * Extra settings such as POS version, member discount type, VIP card type and pricing strategy
     * flags used when building OrderInfo.
     */
    private CalculateExtraEntity calculateExtraEntity = new CalculateExtraEntity();

    @Override
    public String toString() {
        return "CalculateOrderEntity(" +
                "orderId=" + this.getOrderId() +
                ", base=" + this.getBase() +
                ", goods=" + this.getGoods() +
                ", subs=" + this.getSubs() +
                ", businessType=" + this.businessType +
                ", serviceFees=" + this.getServiceFees() +
                ", calculateDiscountEntityList=" + this.getCalculateDiscountEntityList() +
                ", calculatePayEntityList=" + this.getCalculatePayEntityList() +
                ", calculateExtraEntity=" + this.getCalculateExtraEntity() +
                ")";
    }

    public CalculateOrderEntity() {
    }

    /**
     * Deep copy of base, goods, discounts, pays and extra, each through its own copy constructor;
     * subs and serviceFees become new lists holding the same elements. When an original list is
     * empty the field keeps its initializer, so subs stays null and the others stay empty lists.
     * getNewOrderByGoodsVoucher relies on this copy so removing goods and lowering amounts never
     * touches this order.
     */
    public CalculateOrderEntity (CalculateOrderEntity original) {
        this.orderId = original.getOrderId();
        if (original.getBase() != null) {
            this.base = new CalculateBaseEntity(original.getBase());
        }
        if (CollectionUtils.isNotEmpty(original.getGoods())) {
            List<CalculateGoodsEntity> calculateGoodsEntityList = new ArrayList<>();
            for (CalculateGoodsEntity calculateGoodsEntity : original.getGoods()) {
                calculateGoodsEntityList.add(new CalculateGoodsEntity(calculateGoodsEntity));
            }
            this.goods = calculateGoodsEntityList;
        }
        if (CollectionUtils.isNotEmpty(original.getCalculateDiscountEntityList())) {
            List<CalculateDiscountEntity> entityList = new ArrayList<>();
            for (CalculateDiscountEntity entity : original.getCalculateDiscountEntityList()) {
                entityList.add(new CalculateDiscountEntity(entity));
            }
            this.calculateDiscountEntityList = entityList;
        }
        if (CollectionUtils.isNotEmpty(original.getCalculatePayEntityList())) {
            List<CalculatePayEntity> payList = new ArrayList<>();
            for (CalculatePayEntity pay : original.getCalculatePayEntityList()) {
                payList.add(new CalculatePayEntity(pay));
            }
            this.calculatePayEntityList = payList;
        }
        if (CollectionUtils.isNotEmpty(original.getSubs())) {
            this.subs = new ArrayList<>(original.getSubs());
        }
        if (CollectionUtils.isNotEmpty(original.getServiceFees())) {
            this.serviceFees = new ArrayList<>(original.getServiceFees());
        }

        if (original.getCalculateExtraEntity() != null) {
            this.calculateExtraEntity = new CalculateExtraEntity(original.getCalculateExtraEntity());
        }

    }

    /**
     * Stores every argument by reference without copying, so later edits through either side are
     * shared; businessType is left at zero.
     */
    public CalculateOrderEntity(String orderId, CalculateBaseEntity base,
                                List<CalculateGoodsEntity> goods, List<CalculateSubOrderEntity> subs,
                                List<OrderServiceFee> serviceFees, List<CalculateDiscountEntity> calculateDiscountEntityList,
                                List<CalculatePayEntity> calculatePayEntityList, CalculateExtraEntity calculateExtraEntity) {
        this.orderId = orderId;
        this.base = base;
        this.goods = goods;
        this.subs = subs;
        this.serviceFees = serviceFees;
        this.calculateDiscountEntityList = calculateDiscountEntityList;
        this.calculatePayEntityList = calculatePayEntityList;
        this.calculateExtraEntity = calculateExtraEntity;
    }

    public void setSubs(List<CalculateSubOrderEntity> subs) {
        this.subs = subs;
    }

    public CalculateOrderEntity(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public CalculateBaseEntity getBase() {
        return base;
    }

    public List<CalculateGoodsEntity> getGoods() {
        return goods;
    }

    public List<CalculateSubOrderEntity> getSubs() {
        return subs;
    }

    public List<OrderServiceFee> getServiceFees() {
        return serviceFees;
    }

    public List<CalculateDiscountEntity> getCalculateDiscountEntityList() {
        return calculateDiscountEntityList;
    }

    public List<CalculatePayEntity> getCalculatePayEntityList() {
        return calculatePayEntityList;
    }

    public CalculateExtraEntity getCalculateExtraEntity() {
        return calculateExtraEntity;
    }

    public void setBase(CalculateBaseEntity base) {
        this.base = base;
    }

    public void setGoods(List<CalculateGoodsEntity> goods) {
        this.goods = goods;
    }

    public void setServiceFees(List<OrderServiceFee> serviceFees) {
        this.serviceFees = serviceFees;
    }

    public void setCalculateDiscountEntityList(List<CalculateDiscountEntity> calculateDiscountEntityList) {
        this.calculateDiscountEntityList = calculateDiscountEntityList;
    }

    public void setCalculatePayEntityList(List<CalculatePayEntity> calculatePayEntityList) {
        this.calculatePayEntityList = calculatePayEntityList;
    }

    public void setCalculateExtraEntity(CalculateExtraEntity calculateExtraEntity) {
        this.calculateExtraEntity = calculateExtraEntity;
    }

    /**
     * Creates the list lazily because the setters and the all-arguments constructor may leave it
     * null.
     */
    public void addToDiscounts(CalculateDiscountEntity calculateDiscountEntity) {
        if (calculateDiscountEntityList == null) {
            calculateDiscountEntityList = new ArrayList<>();
        }
        calculateDiscountEntityList.add(calculateDiscountEntity);
    }

    /**
     * 从活动列表中筛选未过期或已过期的活动
     *
     * @param expired true表示找出未过期的活动（以及订单中没有的活动），false表示找出已过期的活动
     */
    public List<AbstractCampaign> getCampaignListByExpired(List<AbstractCampaign> campaignList, boolean expired) {
        // An empty input is returned as the same object, not a fresh list.
        if (CollectionUtils.isEmpty(campaignList)) {
            return campaignList;
        }
        List<AbstractCampaign> campaigns = new ArrayList<>();
        // Ids of every campaign discount on the order, regardless of its expiry flag; used below
        // to tell campaigns the order never applied.
        List<Long> idList = getCampaignIdList();
        // Worked case: the order holds campaign 7 flagged non-expired and campaign 8 flagged
        // expired, and the input is [7, 8, 9]. With expired true, 7 matches, 8 is skipped since it
        // is on the order, and 9 is kept since it is absent; with expired false only 8 is
        // returned.
        for (AbstractCampaign campaign : campaignList) {
            AbstractCampaignDetail detail =
                    queryDiscountByCampaignIdAndExpiredTime(campaign.getCampaignId(), expired);
            if (detail != null) {
                campaigns.add(campaign);
            } else {
                if (expired && !idList.contains(campaign.getCampaignId())) {
                    campaigns.add(campaign);
                }
            }
        }
        return campaigns;
    }

    /**
     * Returns one id per campaign discount entity in list order, so a campaign applied through
     * several entities appears several times; non-campaign discounts are skipped.
     */
    public List<Long> queryCampaignIds() {
        List<CalculateDiscountEntity> calculateDiscountEntityList = getCalculateDiscountEntityList();
        List<Long> idList = new ArrayList<>();
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return idList;
        }
        for (CalculateDiscountEntity entity : calculateDiscountEntityList) {
            AbstractDiscountDetail detail = entity.getDiscountDetail();
            // Only campaign sub-types pass, which is what makes the cast below hold; each entity
            // must carry a discount detail.
            if (DiscountTransformUtils.isCampaignDiscount(detail.getSubDiscountTypeOfMode())) {
                AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) detail;
                idList.add(campaignDetail.getCampaignId());
            }
        }
        return idList;
    }

    /**
     * Matches on the entity's type value rather than the detail's sub-type, so every entity of
     * this campaign type must hold an AbstractCampaignDetail for the cast.
     */
    public Map<Long, AbstractCampaign> getCampaignByCampaignType(CampaignType campaignType) {
        Map<Long, AbstractCampaign> campaigns = Maps.newHashMap();
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return campaigns;
        }
        for (CalculateDiscountEntity entity : calculateDiscountEntityList) {
            if (campaignType.getValue() == entity.getType()) {
                AbstractCampaignDetail detail = (AbstractCampaignDetail) entity.getDiscountDetail();
                // When several entities share a campaign id, the rule of the first one in list
                // order is kept.
                if (campaigns.containsKey(detail.getCampaignId())) {
                    continue;
                }
                campaigns.put(detail.getCampaignId(), detail.getCampaignRule());
            }
        }
        return campaigns;
    }

    /**
     * Maps campaign id to detail for campaign discounts whose non-expired flag equals the
     * argument; a repeated campaign id is overwritten, so the last entity in list order wins.
     */
    public Map<Long, AbstractCampaignDetail> getCampaignDetailMap(boolean expired) {
        Map<Long, AbstractCampaignDetail> campaignDetails = new HashMap<>();
        List<CalculateDiscountEntity> calculateDiscountEntityList = getCalculateDiscountEntityList();
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return campaignDetails;
        }

        for (CalculateDiscountEntity entity : calculateDiscountEntityList) {
            AbstractDiscountDetail detail = entity.getDiscountDetail();
            if (DiscountTransformUtils.isCampaignDiscount(detail.getSubDiscountTypeOfMode())) {
                AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) detail;
                if (expired == entity.nonExpiredByDiscountExtra()) {
                    campaignDetails.put(campaignDetail.getCampaignId(), campaignDetail);
                }
            }
        }
        return campaignDetails;
    }

    /**
     * Like getCampaignDetailMap but for one campaign id, and it keeps every matching detail in
     * list order instead of one per id.
     */
    public List<AbstractCampaignDetail> queryCampaignList(long campaignId, boolean expired) {
        List<CalculateDiscountEntity> calculateDiscountEntityList = getCalculateDiscountEntityList();
        List<AbstractCampaignDetail> idList = new ArrayList<>();
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return idList;
        }
        for (CalculateDiscountEntity entity : calculateDiscountEntityList) {
            AbstractDiscountDetail detail = entity.getDiscountDetail();
            if (DiscountTransformUtils.isCampaignDiscount(detail.getSubDiscountTypeOfMode())) {
                AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) detail;
                if (campaignDetail.getCampaignId() == campaignId && expired == entity.nonExpiredByDiscountExtra()) {
                    idList.add(campaignDetail);
                }
            }
        }
        return idList;
    }

    /**
     * @param expired    true 过期时间在未来，即：未过期的活动，false 过期时间在过去，即：过期的活动
     */
    public AbstractCampaignDetail queryDiscountByCampaignIdAndExpiredTime(long campaignId, boolean expired) {
        // Returns the first campaign detail in list order with this id and a matching non-expired
        // flag, or null when none match or the list is empty.
        List<CalculateDiscountEntity> calculateDiscountEntityList = getCalculateDiscountEntityList();
        if (CollectionUtils.isEmpty(calculateDiscountEntityList)) {
            return null;
        }

        for (CalculateDiscountEntity entity : calculateDiscountEntityList) {
            AbstractDiscountDetail detail = entity.getDiscountDetail();
            if (DiscountTransformUtils.isCampaignDiscount(detail.getSubDiscountTypeOfMode())) {
                AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) detail;
                if (campaignDetail.getCampaignId() == campaignId && expired == entity.nonExpiredByDiscountExtra()) {
                    return campaignDetail;
                }
            }
        }
        return null;
    }

    /**
     * Same result as queryCampaignIds, for use inside getCampaignListByExpired.
     */
    private List<Long> getCampaignIdList() {
        List<Long> campaignIdList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(calculateDiscountEntityList)) {
            for (CalculateDiscountEntity entity : calculateDiscountEntityList) {
                if (!DiscountTransformUtils.isCampaignDiscount(entity.getDiscountDetail().getSubDiscountTypeOfMode())) {
                    continue;
                }
                AbstractCampaignDetail detail = (AbstractCampaignDetail) entity.getDiscountDetail();
                campaignIdList.add(detail.getCampaignId());
            }
        }
        return campaignIdList;
    }


    /**
     * 根据创建时间给菜品排个序
     * createdTime相等时的排序规则：折扣的菜品在后
     */
    public List<CalculateGoodsEntity> rankByCreateTimeAndDiscountGoods(List<String> discountGoodsNoList) {
        // An empty goods list is returned as is, so the caller receives this order's own list in
        // that case, not a copy.
        if (CollectionUtils.isEmpty(getGoods())) {
            return getGoods();
        }
        // Sorting copies made through the copy constructor leaves this order's goods and their
        // order untouched.
        List<CalculateGoodsEntity> goodsList = Lists.newArrayListWithCapacity(getGoods().size());
        for (CalculateGoodsEntity goodsEntity : getGoods()) {
            goodsList.add(new CalculateGoodsEntity(goodsEntity));
        }
        // Collections.sort is stable, so goods that compare equal keep their original relative
        // order.
        Collections.sort(goodsList, new Comparator<CalculateGoodsEntity>() {
            @Override
            public int compare(CalculateGoodsEntity x, CalculateGoodsEntity y) {
                // With equal creation times, a goods whose number is in the discount list sorts
                // after one that is not; when both or neither are in it they stay as they were.
                // Example: A and B share a creation time and only A is listed, so B comes first.
                if (x.getCreatedTime() == y.getCreatedTime()) {
                    if (CollectionUtils.isEmpty(discountGoodsNoList)) {
                        return 0;
                    }
                    if (discountGoodsNoList.contains(x.getNo()) && discountGoodsNoList.contains(y.getNo())) {
                        return 0;
                    } else if (discountGoodsNoList.contains(x.getNo()) && !discountGoodsNoList.contains(y.getNo())) {
                        return 1;
                    } else if (!discountGoodsNoList.contains(x.getNo()) && discountGoodsNoList.contains(y.getNo())) {
                        return -1;
                    }
                    return 0;
                }
                // Different creation times sort ascending, so the earliest-created goods comes
                // first.
                return x.getCreatedTime() < y.getCreatedTime() ? -1 : 1;
            }
        });
        return goodsList;
    }

    /**
     * Builds the OrderInfo first and then replaces its calculate strategy with one computed from
     * the given POS version instead of the version stored in the extra settings.
     */
    public OrderInfo transform(Date date, int posVersion) {
        OrderInfo order = transform(date);
        order.setCalculateStrategy(OrderExtraUtil.getCalculateStrategy(posVersion, getCalculateExtraEntity().getCouponFullReceiveInteger(), getCalculateExtraEntity().getGoodsPriceStrategyInteger()));
        return order;
    }

    public OrderInfo transform(Date date) {
        // Works on a copy without the goods paid by dish vouchers, so the totals, goods and
        // amounts below exclude them.
        CalculateOrderEntity originOrder = getNewOrderByGoodsVoucher();
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setTotalPrice(originOrder.getBase().getAmount());
        // The service fee is reduced by discounts on pre-discount service fees and floored at
        // zero; for example a fee of 500 with 700 of such discounts gives 0. The discount sum is
        // read from this order, not from the copy.
        long serviceFee = Math.max(originOrder.getBase().getServiceFee() - getPreServiceFeeDiscountAmount(), 0);
        orderInfo.setServiceFee(serviceFee);
        orderInfo.setActualTotalPrice(originOrder.getBase().getReceivable());
        orderInfo.setOrderNo(originOrder.getOrderId());
        // Discount details come from this order as clones, skipping invalid and service-fee
        // discounts, so the receiver can modify them freely.
        orderInfo.setDiscountDetails(getCalculateDiscountDetailList());
        orderInfo.setGoodsInfoList(originOrder.convertToGoodsInfo(date));
        orderInfo.setAreaIdList(extractAreaIds());
        orderInfo.setMemberPriceSupportPriceChangeableGoods(originOrder.getBase().isMemberPriceSupportPriceChangeableGoods());
        // A creation time of zero means the order has none, so the current server time stands in
        // as the table open time.
        orderInfo.setTableOpenTime(originOrder.getBase().getCreatedTime()==0?new Date(ServerTimeUtil.getCurrentTime()):new Date(originOrder.getBase().getCreatedTime()));
        orderInfo.setCalculateStrategy(OrderExtraUtil.getCalculateStrategy(this.getCalculateExtraEntity().getPosVersion().getValue(), this.getCalculateExtraEntity().getCouponFullReceiveInteger(), this.getCalculateExtraEntity().getGoodsPriceStrategyInteger()));
        orderInfo.setAdditionalFeeList(OrderExtraUtil.convertToAdditionalFeeInfos(getCalculateExtraEntity()));
        // The share group and share relation version are copied only when an update parameter is
        // present on base.
        UpdateShareGroupParam updateShareGroupParam = base.getUpdateShareGroupParam();
        if (updateShareGroupParam != null) {
            orderInfo.setShareGroup(updateShareGroupParam.getNewShareGroup());
            orderInfo.setUsedShareRelationVersion(updateShareGroupParam.getShareRelationVersion());
        }
        orderInfo.setCustomerQuantity(getBase().getCustomerCount());
        return orderInfo;
    }

    public List<GoodsInfo> convertToGoodsInfo(Date date) {
        if (CollectionUtils.isEmpty(getGoods())) {
            return Lists.newArrayList();
        }

        List<GoodsInfo> result = new ArrayList<>();
        Map<String, GoodsInfo> id2GoodsInfo = new HashMap<>();
        // Precomputed once per call so each goods transform can read the combo add-price total of
        // its main goods.
        Map<String, Long> mainGoodsNo2AddPriceTotal = getMainGoodsAdditionPrice(getGoods());

        for (CalculateGoodsEntity goods : getGoods()) {
            // Cancelled and order-cancelled goods are left out of the discount input entirely.
            if ((GoodsStatusEnum.CANCEL.getType() == goods.getStatus()) ||
                    GoodsStatusEnum.ORDERCANCEL.getType() == goods.getStatus()) {
                continue;
            }
            // Virtual goods types are dropped unless the global flag allows discounts on them.
            if (!Constants.discountSupportVirtualGood && CalculateGoodsUtil.SUPPORT_VIRTUAL_GOODS_TYPE.contains(goods.getType())) {
                continue;
            }
            GoodsInfo goodsInfo = goods.transform(mainGoodsNo2AddPriceTotal, date);
            // The map is keyed by the GoodsInfo goods number, while the linking pass below looks
            // up by the entity's no, so the two numbers must match for links to form.
            id2GoodsInfo.put(goodsInfo.getGoodsNo(), goodsInfo);
            result.add(goodsInfo);
        }

        // Second pass because a child can come before its parent in the list; every GoodsInfo must
        // exist before parents are linked. Goods skipped above find no entry and are left
        // unlinked.
        for (CalculateGoodsEntity goods : getGoods()) {
            // A goods whose no differs from its parentNo is a child; it is linked only when both
            // it and its parent were converted.
            if (!goods.getNo().equals(goods.getParentNo())) {
                GoodsInfo parentGoods = id2GoodsInfo.get(goods.getParentNo());
                GoodsInfo goodsInfo = id2GoodsInfo.get(goods.getNo());
                if (parentGoods != null && goodsInfo != null) {
                    goodsInfo.setParentGoods(parentGoods);
                }
            }

            // A combo goods that is its own parent gets a freshly transformed copy of itself as
            // parent, a separate object from the one placed in the result list.
            if (GoodsTypeEnum.isComboGoods(goods.getType()) && goods.getNo().equals(goods.getParentNo())) {
                GoodsInfo goodsInfo = id2GoodsInfo.get(goods.getNo());
                if (goodsInfo != null) {
                    goodsInfo.setParentGoods(goods.transform(mainGoodsNo2AddPriceTotal, date));
                }
            }
        }

        return result;
    }

    private List<Long> extractAreaIds() {
        if (getBase() == null) {
            return Collections.emptyList();
        }
        CalculateBaseEntity baseEntity = getBase();
        // Area ids are only produced for dinner and banquet orders; every other business type
        // yields an empty list.
        OrderBusinessTypeEnum businessType = OrderBusinessTypeEnum.getByType(baseEntity.getBusinessType());
        if (!OrderBusinessTypeEnum.DINNER.equals(businessType) &&
                !OrderBusinessTypeEnum.BANQUET.equals(businessType)) {
            return Collections.emptyList();
        }

        OrderUnionTypeEnum oute = OrderUnionTypeEnum.valueOf(baseEntity.getUnionType());
        // A PARENT order gathers the positive table area ids of itself and its sub-orders into a
        // set, so duplicates collapse and the returned order follows the HashSet.
        if (OrderUnionTypeEnum.PARENT.equals(oute)) {
            Set<Long> areaIdSet = new HashSet<>();
            if (baseEntity.getTableAreaId() > 0) {
                areaIdSet.add(baseEntity.getTableAreaId());
            }

            List<CalculateSubOrderEntity> subs = getSubs();
            if (CollectionUtils.isNotEmpty(subs)) {
                for (CalculateSubOrderEntity sub : subs) {
                    if (sub.getBase() != null && sub.getBase().getTableAreaId() > 0) {
                        areaIdSet.add(sub.getBase().getTableAreaId());
                    }
                }
            }

            return new ArrayList<>(areaIdSet);
        } else if (OrderUnionTypeEnum.NORMAL.equals(oute)) {
            List<Long> areas = new ArrayList<>();
            areas.add(baseEntity.getTableAreaId());
            return areas;
        } else {
            return new ArrayList<>();
        }
    }

    public boolean isMemberPriceUsed() {
        if (getCalculateExtraEntity() == null) {
            return false;
        }
        // Compares the string form of the member price value with the extra's member discount type
        // value, so the extra must store that value as its decimal text.
        return String.valueOf(MemberDiscountType.MEMBER_PRICE.getValue()).equals(getCalculateExtraEntity().getMemberDiscountType().getValue());
    }

    public CalculateCheckSharedRelationParam convertOrderToShareRelationParam() {
        CalculateCheckSharedRelationParam checkSharedRelationParam = new CalculateCheckSharedRelationParam();
        // Lists are set only when non-empty, leaving the parameter's own defaults in place
        // otherwise.
        if (CollectionUtils.isNotEmpty(getCalculateDiscountEntityList())) {
            checkSharedRelationParam.setCalculateDiscountList(getCalculateDiscountEntityList());
        }
        if (CollectionUtils.isNotEmpty(getCalculatePayEntityList())) {
            checkSharedRelationParam.setCalculatePayList(getCalculatePayEntityList());
        }
        // The share group update parameter is passed as is, even when null.
        checkSharedRelationParam.setShareRelationParamRequest(base.getUpdateShareGroupParam());
        if (getCalculateExtraEntity().getVipCardTypeId() != null) {
            // The VIP card type id value is cast to String, so it must hold a String whenever the
            // field itself is present.
            checkSharedRelationParam.setVipCardTypeId((String) getCalculateExtraEntity().getVipCardTypeId().getValue());
        }
        return checkSharedRelationParam;
    }


    /**
     * Sums discounts applied to service fees that are charged before discounts. Example: a NORMAL
     * order with fee A of a pre-discount rule and fee B of a post-discount rule, and discounts A
     * 100 and B 50, gives 100.
     */
    public long getPreServiceFeeDiscountAmount() {
        if (CollectionUtils.isEmpty(getCalculateDiscountEntityList())) {
            return 0L;
        }
        Map<String, AbstractDiscountDetail> egoProDiscountDetailMap = getServiceDiscountDetailMap();
        long discountAmount = 0;
        List<OrderServiceFee> serviceFees = Lists.newArrayList();
        // NORMAL orders use their own fees minus those whose rule type is a post-discount type;
        // each fee must have a rule.
        if (OrderUnionTypeEnum.NORMAL.getCode() == getBase().getUnionType()) {
            if (CollectionUtils.isEmpty(getServiceFees())) {
                return 0L;
            }
            for (OrderServiceFee serviceFee : getServiceFees()) {
                if (AbstractServiceFeeCalculator.postDiscountTypeSet.contains(serviceFee.getRule().getType())) {
                    continue;
                }
                serviceFees.add(serviceFee);
            }
        } else if (OrderUnionTypeEnum.PARENT.getCode() == getBase().getUnionType()) {
            if (CollectionUtils.isEmpty(getSubs())) {
                return 0L;
            }
            for (CalculateSubOrderEntity subOrderEntity : getSubs()) {
                if (CollectionUtils.isEmpty(subOrderEntity.getServiceFees())) {
                    continue;
                }
                serviceFees.addAll(subOrderEntity.getServiceFees());
            }

        }
        for (OrderServiceFee serviceFee : serviceFees) {
            // Fees are matched to discounts by fee number through the map built from the
            // discounts' first goods number.
            if (egoProDiscountDetailMap.containsKey(serviceFee.getNo())) {
                discountAmount += egoProDiscountDetailMap.get(serviceFee.getNo()).getDiscountAmount();
            }
        }
        return discountAmount;
    }

    /**
     * Maps a service fee number to its discount detail; the number is the first entry of the
     * detail's discount goods list. Details with no goods numbers are skipped, and a repeated fee
     * number keeps the last detail.
     */
    public Map<String, AbstractDiscountDetail> getServiceDiscountDetailMap() {
        if (CollectionUtils.isEmpty(getCalculateDiscountEntityList())) {
            return Maps.newHashMap();
        }
        Map<String, AbstractDiscountDetail> result = Maps.newHashMap();
        for (CalculateDiscountEntity entity : getCalculateDiscountEntityList()) {
            if (entity.isServiceFeeDiscount()) {
                AbstractDiscountDetail detail = entity.getDiscountDetail();
                if (detail == null || CollectionUtils.isEmpty(detail.getDiscountGoodsNoList())) {
                    continue;
                }
                String serviceNo = detail.getDiscountGoodsNoList().get(0);
                result.put(serviceNo, detail);
            }
        }
        return result;
    }


    /**
     * For each combo main goods, sums the combo add total price of every goods in its root group
     * whose combo add price is positive. Example: main M with children priced at add 0 and add 200
     * counts only the second child's total.
     */
    public static Map<String, Long> getMainGoodsAdditionPrice(List<CalculateGoodsEntity> goods) {
        if (CollectionUtils.isEmpty(goods)) {
            return Maps.newHashMap();
        }
        Map<String, Long> mainGoodsNo2AddPriceTotal = Maps.newHashMap();
        Map<String, List<CalculateGoodsEntity>> goodsNoMap = CalculateGoodsUtil.mapGoodsGroupByRootNo(goods);
        for (CalculateGoodsEntity goodsEntity : goods) {
            if (!goodsEntity.isComboMainGoods()) {
                continue;
            }
            Long addPriceTotal = 0L;
            // The main goods' own number must be a key of the root-grouped map, since the group it
            // returns is iterated directly.
            for (CalculateGoodsEntity curGoods : goodsNoMap.get(goodsEntity.getNo())) {
                if (curGoods.getComboAddPrice() > 0) {
                    addPriceTotal = addPriceTotal + curGoods.getComboAddTotalPrice(goodsEntity);
                }
            }
            mainGoodsNo2AddPriceTotal.put(goodsEntity.getNo(), addPriceTotal);
        }
        return mainGoodsNo2AddPriceTotal;
    }

    //获取折扣详情对象
    public List<AbstractDiscountDetail> getCalculateDiscountDetailList() {
        if (CollectionUtils.isEmpty(getCalculateDiscountEntityList())) {
            return Lists.newArrayList();
        }
        List<AbstractDiscountDetail> list = Lists.newArrayList();
        for (CalculateDiscountEntity entity : getCalculateDiscountEntityList()) {
            // Discounts placed as invalid and service-fee discounts are excluded; service-fee
            // discounts reach OrderInfo only as the reduced service fee.
            if (DiscountStatusEnum.PLACE_INVALID.getStatus() == entity.getStatus()) {
                continue;
            }
            if (entity.isServiceFeeDiscount()) {
                continue;
            }
            entity.getDiscountDetail();
            AbstractDiscountDetail detail;
            try {
                // Each detail is cloned so the result can be changed without touching the stored
                // entity; a null clone or any exception during cloning skips that discount.
                detail = entity.getDiscountDetail().clone();
                if (detail == null) {
                    continue;
                }
            } catch (Exception e) {
                continue;
            }
            list.add(detail);
        }
        return list;
    }

    public CalculateOrderEntity getNewOrderByGoodsVoucher() {

        // 退菜券抵扣的菜品，退掉
        CalculateOrderEntity orderEntity = new CalculateOrderEntity(this);
        // Deducted goods are found on this order and then removed from the copy by
        // CalculateGoodsUtil.
        List<CalculateGoodsEntity> deductGoods = findDishVoucherDeductGoods();
        CalculateGoodsUtil.removeGoods(orderEntity, deductGoods);
        // The subtracted amount is the goods amount, under the same member price rule as the
        // order, plus the combo feeding amount. Example: amount 10000 and receivable 9000 with
        // 1500 goods and 300 feeding deducted become 8200 and 7200.
        long totalVoucherPayAmount = CalculateGoodsUtil.calculateGoodsAmount(deductGoods,getBase().isMemberPriceSupportPriceChangeableGoods()) + CalculateGoodsUtil.calculateComboFeedingAmount(deductGoods);
        orderEntity.getBase().setAmount(orderEntity.getBase().getAmount() - totalVoucherPayAmount);
        orderEntity.getBase().setReceivable(orderEntity.getBase().getReceivable() - totalVoucherPayAmount);
        return orderEntity;
    }

    /**
     * Returns the first pay whose number equals the argument, or null; every pay's number must be
     * non-null because equals is called on it.
     */
    public CalculatePayEntity getPayByNo(String no) {
        if (CollectionUtils.isEmpty(getCalculatePayEntityList())) {
            return null;
        }
        for (CalculatePayEntity pay : getCalculatePayEntityList()) {
            if (pay.getNo().equals(no)) {
                return pay;
            }
        }
        return null;
    }

    public List<CalculateGoodsEntity> findDishVoucherDeductGoods() {

        // Goods numbers named by dish-voucher pays; no pays of that kind means nothing is
        // deducted.
        Map<String, List<AbstractOrderPayDetail>> goodsNoMap = getDishVoucherPayGoodsMap();
        if (CollectionUtils.isEmpty(goodsNoMap)) {
            return Lists.newArrayList();
        }
        Map<String, List<CalculateGoodsEntity>> orderGoods = CalculateGoodsUtil.mapGoodsGroupByRootNo(getGoods());
        Map<String, CalculateGoodsEntity> deductGoodsMap = Maps.newHashMap();
        for (CalculateGoodsEntity entity : getGoods()) {
            // Only goods named by a voucher pay are considered; goods reached through the group
            // step below may be added without being named themselves.
            if (!goodsNoMap.containsKey(entity.getNo())) {
                continue;
            }

            //加料只取自身，其他菜品取整组
            if (GoodsTypeEnum.FEEDING.getType() == entity.getType()) {
                // A feeding is deducted on its own, without its parent; other goods take their
                // whole root group, which exists only when their number is a root key.
                if (!deductGoodsMap.containsKey(entity.getNo())) {
                    deductGoodsMap.put(entity.getNo(), entity);
                }
            } else {
                if (orderGoods.containsKey(entity.getNo())) {
                    for (CalculateGoodsEntity one : orderGoods.get(entity.getNo())) {
                        if (!deductGoodsMap.containsKey(one.getNo())) {
                            deductGoodsMap.put(one.getNo(), one);
                        }
                    }
                }
            }
        }
        // The map removes duplicates when one goods is reached through several voucher goods; the
        // result order follows the HashMap and is unspecified.
        return Lists.newArrayList(deductGoodsMap.values());

    }

    public Map<String, List<AbstractOrderPayDetail>> getDishVoucherPayGoodsMap() {
        Map<String, List<AbstractOrderPayDetail>> payGoodsMap = new HashMap<>();
        // Only pays kept by getValidOrderPay count, so refunding or non-positive status pays never
        // deduct goods.
        List<CalculatePayEntity> validPays = getValidOrderPay();
        List<CalculatePayEntity> types = new ArrayList<>();

        if (OrderCollectionUtils.isEmpty(validPays)) {
            return payGoodsMap;
        }

        for (CalculatePayEntity pay : validPays) {
            // Keeps the pays whose detail type counts as some kind of dish voucher.
            if (PayDetailTypeEnum.isKindOfDishVoucher(pay.getPayDetailType())) {
                types.add(pay);
            }
        }

        getDishVoucherPayGoodsByCalculatePay(payGoodsMap,   types);

        return payGoodsMap;
    }

    /**
     * 可使用会员价的商品，按商品编号。菜品券抵扣的商品不参与，其余商品逐个按会员价规则校验。
     */
    public Map<String, CalculateGoodsEntity> buildMemberPriceGoods() {
        Map<String, CalculateGoodsEntity> goodsMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(getGoods())) {
            return goodsMap;
        }
        // Numbers of all goods, so the discount lookup below covers each goods on the order.
        List<String> goodsNoList = new ArrayList<>();
        for (CalculateGoodsEntity goods : getGoods()) {
            goodsNoList.add(goods.getNo());
        }
        Map<String, List<AbstractDiscountDetail>> goodsDiscountMap =
                CalculateDiscountUtil.getGoodsDiscountListByCalculateDiscountList(goodsNoList, getCalculateDiscountEntityList());
        Map<String, List<AbstractOrderPayDetail>> dishVoucherMap = getDishVoucherPayGoodsMap();
        for (CalculateGoodsEntity goods : getGoods()) {
            // A goods deducted by a dish voucher is never offered the member price, whatever its
            // discounts.
            if (dishVoucherMap.containsKey(goods.getNo())) {
                //菜品抵扣券使用商品
                continue;
            }
            // The rest are judged by CalculateDiscountUtil from the order's changeable-price
            // setting, the goods and the discounts already on that goods, which may be null for a
            // goods with none.
            if (CalculateDiscountUtil.canUseMemberPrice(getBase().isMemberPriceSupportPriceChangeableGoods(), goods,
                    goodsDiscountMap.get(goods.getNo()))) {
                goodsMap.put(goods.getNo(), goods);
            }
        }
        return goodsMap;
    }

    public List<CalculatePayEntity> getValidOrderPay() {
        // Invalid pays are first dropped by CalculatePayUtil, and the loop below then removes from
        // that returned list.
        List<CalculatePayEntity> curPays = CalculatePayUtil.filterInvalidOrderPay(getCalculatePayEntityList());
        if (OrderCollectionUtils.isEmpty(curPays)) {
            return curPays;
        }

        Iterator<CalculatePayEntity> iterator = curPays.iterator();

        while (iterator.hasNext()) {
            CalculatePayEntity pay = iterator.next();
            //只保留状态有效且不在退款中的支付
            if ((pay.getStatus() > 0) &&
                    pay.getStatus() != OrderPayStatusEnum.REFUNDING.getStatus()) {
                continue;
            }
            iterator.remove();
        }

        return curPays;

    }


    /**
     * Fills the given map from goods number to the pay details that deduct it; a goods deducted by
     * several pays collects all of them in pay order.
     */
    private static void  getDishVoucherPayGoodsByCalculatePay (Map<String, List<AbstractOrderPayDetail>> payGoodsMap, List<CalculatePayEntity> types){
        for (CalculatePayEntity pay : types) {
            AbstractOrderPayDetail payDetail = pay.getPayDetail();
            // Pays without a detail or without deduction goods add nothing.
            if (pay.getPayDetail() == null) {
                continue;
            }
            //找出退菜券/会员卡寄存所支付的菜品，并获取其支付底层信息
            PayDeduction payDeduction =  payDetail.getPayDeduction();
            if (payDeduction == null ||
                    CollectionUtils.isEmpty(payDeduction.getPayDeductionGoodsList())) {
                continue;
            }
            List<PayDeductionGoods> deductGoodsList = payDeduction.getPayDeductionGoodsList();
            for (int i = 0; i < deductGoodsList.size(); i++) {
                // For pay types accepted by CalculatePayUtil.isCardOrKuaiShouDishVoucher every
                // listed goods is mapped; for other voucher types only the first. Example:
                // deduction goods [g1, g2, g3] map all three for an accepted type and only g1
                // otherwise.
                if (CalculatePayUtil.isCardOrKuaiShouDishVoucher(payDetail.getPayDetailType()) || i == 0) {
                    String goodsNo = deductGoodsList.get(i).getGoodsNo();
                    if (payGoodsMap.get(goodsNo) == null) {
                        payGoodsMap.put(goodsNo, new ArrayList<>());
                    }
                    payGoodsMap.get(goodsNo).add(payDetail);
                }

            }
        }
    }

    /**
     * True when any discount is of custom mode with the order-free type; an empty list gives
     * false.
     */
    public boolean isOrderFree() {
        if (CollectionUtils.isEmpty(getCalculateDiscountEntityList())) {
            return false;
        }
        for (CalculateDiscountEntity calculateDiscountEntity : getCalculateDiscountEntityList()) {
            if (DiscountMode.CUSTOM.getValue() == calculateDiscountEntity.getMode() &&
                    CustomType.ORDER_FREE.getValue() == calculateDiscountEntity.getCalculateDiscountTypeFromDiscount()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every discount whose number is in the list, including repeated numbers; the discount
     * list must not be null when the argument is non-empty.
     */
    public void removeDiscountByNo(List<String> discountNoList) {
        if (CollectionUtils.isEmpty(discountNoList)) {
            return;
        }

        Iterator<CalculateDiscountEntity> iterator = getCalculateDiscountEntityList().iterator();
        while (iterator.hasNext()) {
            if (discountNoList.contains(iterator.next().getNo())) {
                iterator.remove();
            }
        }
    }

    /**
     * Apply time of the first discount with this number, or zero when the number is null or not
     * found; the discount list must be non-null.
     */
    public long getOldDiscountApplyTime(String discountNo) {
        if (discountNo == null) {
            return 0L;
        }

        for (CalculateDiscountEntity entity : getCalculateDiscountEntityList()) {
            if (discountNo.equals(entity.getNo())) {
                return entity.getDiscountDetail().getApplyTime();
            }
        }

        return 0L;
    }


    /**
     * Removes in place every goods whose number is in the list; other goods of the same combo
     * group are kept unless listed.
     */
    public void removeGoodsByNo(List<String> goodsNoList) {
        if (CollectionUtils.isEmpty(goodsNoList)) {
            return;
        }

        Iterator<CalculateGoodsEntity> iterator = getGoods().iterator();
        while (iterator.hasNext()) {
            if (goodsNoList.contains(iterator.next().getNo())) {
                iterator.remove();
            }
        }
    }

    /**
     * Expands the given numbers to every goods number in their root groups, keeping first-seen
     * order without duplicates. Example: if M is a root with children C1 and C2, passing [M] gives
     * [M, C1, C2]. A listed goods that is not itself a root key contributes whatever the util
     * returns for a missing group.
     */
    public List<String> listRootRelatedGoodsNoList(List<String> goodsNoList) {
        List<CalculateGoodsEntity> goods = getGoods();
        if (CollectionUtils.isEmpty(goods) || CollectionUtils.isEmpty(goodsNoList)) {
            return Collections.emptyList();
        }

        Map<String, List<CalculateGoodsEntity>> orderGoods = CalculateGoodsUtil.mapGoodsGroupByRootNo(goods);
        Set<String> result = Sets.newLinkedHashSet();
        for (CalculateGoodsEntity well : goods) {
            String no = well.getNo();
            if (goodsNoList.contains(no)) {
                result.addAll(CalculateGoodsUtil.listGoodsNoOfOrderGoodsList(orderGoods.get(no)));
            }
        }
        return Lists.newArrayList(result);
    }

    public void removeMemberPriceDetailByGoodsNo(List<String> goodsNoList) {
        if (CollectionUtils.isEmpty(getCalculateDiscountEntityList()) || CollectionUtils.isEmpty(goodsNoList)) {
            return;
        }

        // Nothing is removed unless the order's extra settings say member price is in use.
        if (!isMemberPriceUsed()) {
            return;
        }

        Iterator<CalculateDiscountEntity> iterator = getCalculateDiscountEntityList().iterator();

        while (iterator.hasNext()) {
            CalculateDiscountEntity calculateDiscount = iterator.next();
            // Only VIP-mode member-price discounts are checked; each is converted by
            // CalculateDiscountUtil and cast to MemberPriceDiscountDetail to read its single goods
            // number.
            if (DiscountMode.VIP.getValue() == calculateDiscount.getMode() &&
                    MemberDiscountType.MEMBER_PRICE.getValue() == calculateDiscount.getCalculateDiscountTypeFromDiscount() &&
                    goodsNoList.contains(((MemberPriceDiscountDetail) CalculateDiscountUtil.transform(calculateDiscount)).getGoods().getGoodsNo())) {
                iterator.remove();
            }
        }
    }

    /**
     * Decides per campaign type whether the newly computed detail differs enough from the applied
     * one to replace it; unhandled types return false.
     */
    public boolean canUpgradeOrderDiscount(CalculateDiscountEntity calculateDiscount, AbstractDiscountDetail discountDetail) {
        AbstractDiscountDetail oldDetail = calculateDiscount.getDiscountDetail();

        if (CampaignType.ORDER_FULL_REDUCE.getValue() == calculateDiscount.getType() ||
                CampaignType.ORDER_FULL_DISCOUNT.getValue() == calculateDiscount.getType()) {
            return CalculateDiscountUtil.fullCampaignCanUpgrade(calculateDiscount, discountDetail);
        }

        // Package campaigns compare threshold-to-goods-count maps of the old and new details; a
        // package type outside the three handled ones leaves both maps empty and returns false.
        if (Constants.goodPackageCampaignTypes.contains(CampaignType.valueOf(calculateDiscount.getType()))) {
            Map<Integer, Integer> oldThresholdCountMap = Maps.newHashMap();
            Map<Integer, Integer> newThresholdCountMap = Maps.newHashMap();

            if (CampaignType.GOODS_PACKAGE_DISCOUNT.getValue() == calculateDiscount.getType()) {
                oldThresholdCountMap = getThresholdCountMap((GoodsPackageDiscountCampaignDetail) (AbstractDiscountDetail) oldDetail);
                newThresholdCountMap = getThresholdCountMap((GoodsPackageDiscountCampaignDetail) discountDetail);
            } else if (CampaignType.GOODS_PACKAGE_REDUCE.getValue() == calculateDiscount.getType()) {
                oldThresholdCountMap = getThresholdCountMap((GoodsPackageReduceCampaignDetail) (AbstractDiscountDetail) oldDetail);
                newThresholdCountMap = getThresholdCountMap((GoodsPackageReduceCampaignDetail) discountDetail);
            } else if (CampaignType.GOODS_PACKAGE_SPECIAL.getValue() == calculateDiscount.getType()) {
                oldThresholdCountMap = getThresholdCountMap((GoodsPackageSpecialCampaignDetail) (AbstractDiscountDetail) oldDetail);
                newThresholdCountMap = getThresholdCountMap((GoodsPackageSpecialCampaignDetail) discountDetail);
            } else if (CampaignType.GOODS_FULL_SPECIAL.getValue() == calculateDiscount.getType()) {
                // Goods full special campaigns are decided by CalculateDiscountUtil, given the
                // auto-applied campaign ids among the new detail.
                Set<Long> autoApplyCampaignIds = getAutoApplyCampaignIds(Lists.newArrayList(discountDetail));
                return CalculateDiscountUtil.canApplyNewGoodsFullSpecial((GoodsFullSpecialCampaignDetail) oldDetail,
                        (GoodsFullSpecialCampaignDetail) discountDetail, autoApplyCampaignIds, true);
            }

            // Any change counts as an upgrade: a different number of thresholds, a new threshold,
            // or a changed count. Example: old {2: 2} against new {2: 4} or {2: 2, 3: 3} gives
            // true, identical maps give false.
            if (newThresholdCountMap.size() != oldThresholdCountMap.size()) {
                return true;
            }

            for (int cur : newThresholdCountMap.keySet()) {
                if (!oldThresholdCountMap.containsKey(cur) || !oldThresholdCountMap.get(cur).equals(newThresholdCountMap.get(cur))) {
                    return true;
                }
            }
            return false;
        }

        if (CampaignType.ORDER_FULL_GOODS_REDUCE.getValue() == calculateDiscount.getType()) {
            return CalculateDiscountUtil.fullGoodsReduceCampaignCanUpgrade(calculateDiscount, discountDetail);
        }

        if (Constants.goodNthCampaignTypes.contains(CampaignType.valueOf(calculateDiscount.getType()))) {
            return CalculateDiscountUtil.goodsNthCampaignCanUpgrade(calculateDiscount, discountDetail);
        }

        if (CampaignType.GOODS_BUY_SINGLE_FREE.getValue() == calculateDiscount.getType()) {
            return CalculateDiscountUtil.goodsBuySingleFreeCampaignCanUpgrade(calculateDiscount, discountDetail);
        }

        return false;
    }

    /**
     * Returns the ids of those campaigns among the given details that are auto-effected and not
     * listed as not-auto-applied on this order.
     */
    public Set<Long> getAutoApplyCampaignIds(List<AbstractDiscountDetail> discountList) {
        Set<Long> autoCampaignIdSet = new HashSet<>();

        if (CollectionUtils.isEmpty(discountList)) {
            return autoCampaignIdSet;
        }

        String notAutoIdStr = CalculateDiscountUtil.getNotAutoApplyCampaignIds(this);
        if (notAutoIdStr == null) {
            notAutoIdStr = "";
        }

        for (AbstractDiscountDetail detail : discountList) {
            AbstractCampaign campaign = ((AbstractCampaignDetail) detail).getCampaignRule();
            // The not-auto check matches the campaign's whole join string. A null string
            // is treated as empty, so then every auto-effected campaign qualifies. Every detail
            // passed in must be an AbstractCampaignDetail.
            if (campaign.getAutoEffected() && !DiscountUtils.containsCampaignId(notAutoIdStr, campaign.getCampaignId())) {
                autoCampaignIdSet.add(campaign.getCampaignId());
            }
        }

        return autoCampaignIdSet;
    }

    /**
     * Maps each element's threshold to the summed count of its main goods; a repeated threshold
     * keeps the last element. The two overloads below do the same for the reduce and special
     * detail types.
     */
    private Map<Integer, Integer> getThresholdCountMap(GoodsPackageDiscountCampaignDetail detail) {
        Map<Integer, Integer> result = Maps.newHashMap();
        for (GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail element : detail.getElementDetailList()) {
            result.put(element.getThreshold(), OrderGoodsUtils.sumGoodsCount(element.getMainGoodsList()));
        }
        return result;
    }

    private Map<Integer, Integer> getThresholdCountMap(GoodsPackageReduceCampaignDetail detail) {
        Map<Integer, Integer> result = Maps.newHashMap();
        for (GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail element : detail.getElementDetailList()) {
            result.put(element.getThreshold(), OrderGoodsUtils.sumGoodsCount(element.getMainGoodsList()));
        }
        return result;
    }

    private Map<Integer, Integer> getThresholdCountMap(GoodsPackageSpecialCampaignDetail detail) {
        Map<Integer, Integer> result = Maps.newHashMap();
        for (GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail element : detail.getElementDetailList()) {
            result.put(element.getThreshold(), OrderGoodsUtils.sumGoodsCount(element.getMainGoodsList()));
        }
        return result;
    }

    /**
     * Moves cancelled and order-cancelled goods out of the goods list into the returned list, in
     * their original order.
     */
    public List<CalculateGoodsEntity> removeCanceledGoods() {
        List<CalculateGoodsEntity> goods = getGoods();
        if (CollectionUtils.isEmpty(goods)) {
            // An empty goods list is replaced with a fresh one, so the field is non-null after
            // this call.
            setGoods(Lists.newArrayList());
            return Lists.newArrayList();
        }
        List<CalculateGoodsEntity> result = Lists.newArrayList();
        Iterator<CalculateGoodsEntity> iterator = goods.iterator();
        while (iterator.hasNext()) {
            CalculateGoodsEntity goodsEntity = iterator.next();
            if (GoodsStatusEnum.CANCEL.getType() == goodsEntity.getStatus() ||
                    GoodsStatusEnum.ORDERCANCEL.getType() == goodsEntity.getStatus()) {
                result.add(goodsEntity);
                iterator.remove();
            }
        }
        return result;
    }

    /**
     * Fills the result's unavailable and part-unavailable maps from its discount number lists,
     * using this order's discounts and the result's deleted and reset goods.
     */
    public void fillUnavailableDiscountMap(CalculateDiscountHandleResult calculateResult) {
        if (calculateResult == null) {
            return;
        }
        Map<String, CalculateDiscountEntity> calculateDiscountMap = OrderNoHelper.buildCalculateDiscountMap(getCalculateDiscountEntityList());
        Map<String, CalculateGoodsEntity> deletedGoodsMap = OrderNoHelper.buildOrderGoodsMap(calculateResult.getDeletedGoodsList());
        Map<String, CalculateGoodsEntity> resetGoodsMap = OrderNoHelper.buildOrderGoodsMap(calculateResult.getResetGoodsList());
        calculateResult.setUnavailableDiscountMap(buildGoodsChangeMapByCalculateDiscount(calculateResult.getUnavailableDiscountList(), calculateDiscountMap, deletedGoodsMap, resetGoodsMap));
        calculateResult.setPartUnavailableDiscountMap(buildGoodsChangeMapByCalculateDiscount(calculateResult.getPartUnavailableDiscountList(), calculateDiscountMap, deletedGoodsMap, resetGoodsMap));
    }

    /**
     * Maps each discount number to the deleted and reset goods among that discount's goods
     * numbers. Example: a discount on goods g1 and g2, with g1 deleted and g2 reset, gets deleted
     * [g1] and reset [g2].
     */
    private Map<String, CalculateGoodsChangeResult> buildGoodsChangeMapByCalculateDiscount(List<String> discountNoList,
                                                                                          Map<String, CalculateDiscountEntity> calculateDiscountMap,
                                                                                          Map<String, CalculateGoodsEntity> deletedGoodsMap,
                                                                                          Map<String, CalculateGoodsEntity> resetGoodsMap) {
        if (CollectionUtils.isEmpty(discountNoList)) {
            return Maps.newHashMap();
        }
        Map<String, CalculateGoodsChangeResult> goodsChangeResultMap = Maps.newHashMap();
        for (String discountNo : discountNoList) {
            CalculateGoodsChangeResult calculateGoodsChangeResult = new CalculateGoodsChangeResult();
            calculateGoodsChangeResult.setDeletedGoodsList(Lists.newArrayList());
            calculateGoodsChangeResult.setResetGoodsList(Lists.newArrayList());
            // An entry with empty lists is made for every number before any check, so unknown
            // discounts or those without goods still appear; a repeated number replaces the
            // earlier entry.
            goodsChangeResultMap.put(discountNo, calculateGoodsChangeResult);
            if (!calculateDiscountMap.containsKey(discountNo)) {
                continue;
            }
            List<String> goodsNoList = calculateDiscountMap.get(discountNo).getDiscountDetail().getDiscountGoodsNoList();
            if (CollectionUtils.isEmpty(goodsNoList)) {
                continue;
            }
            for (String goodsNo : goodsNoList) {
                // A goods in both maps is added to both lists of the same entry.
                if (deletedGoodsMap.keySet().contains(goodsNo)) {
                    goodsChangeResultMap.get(discountNo).getDeletedGoodsList().add(deletedGoodsMap.get(goodsNo));
                }
                if (resetGoodsMap.keySet().contains(goodsNo)) {
                    goodsChangeResultMap.get(discountNo).getResetGoodsList().add(resetGoodsMap.get(goodsNo));
                }
            }
        }
        return goodsChangeResultMap;
    }
}
