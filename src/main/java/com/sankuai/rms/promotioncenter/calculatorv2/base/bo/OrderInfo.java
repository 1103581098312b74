/*
 * Holds one order's goods, additional fees, applied discount details and share settings for
 * promotion calculation, with money in cents. Lookups by goods number, root number or fee number
 * go through three indexes that are built on first use, cached on the instance, left out of equals
 * and hashCode, and set to null on cloning so a copy rebuilds them from its own lists. Fee entries
 * are turned into goods entries through exportGoodsPropertyContext, so callers can handle delivery
 * fees and goods together. Cloning deep-copies the goods, discounts, fees and share group.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.AdditionalFeeType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroup;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.interfaces.IGoodsCalculateItemKeyExport;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.VersionEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 订单信息
 */
@Data
@EqualsAndHashCode(exclude = {"goodsNo2GoodsInfoMap", "rootNo2GoodsInfoListMap", "feeNo2GoodsInfoMap"})
public class OrderInfo implements Cloneable {

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 订单总价 - 单位 : 分
     */
    private Long totalPrice;

    /**
     * 订单总实付 - 单位 : 分
     */
    private Long actualTotalPrice;

    /**
     * 需要的会员积分
     */
    private BigDecimal needCrmPoint;

    /**
     * 子商品列表
     */
    private List<GoodsInfo> goodsInfoList;

    /**
     * 营销抵扣明细
     */
    private List<AbstractDiscountDetail> discountDetails;

    /**
     * 服务费
     * 单位 : 分
     */
    private Long serviceFee = 0L;

    /**
     * 其它附加费
     */
    private List<AdditionalFeeInfo> additionalFeeList;

    /**
     * 桌位所属分区
     */
    private List<Long> areaIdList;

    /**
     * 开台时间
     */
    private Date tableOpenTime;

    /**
     * 算价策略
     */
    private CalculateStrategy calculateStrategy = CalculateStrategy.getDefaultCalculateStrategy();

    /**
     * 订单使用的分摊组
     */
    private ShareGroup shareGroup;

    /**
     * 使用的分摊关系版本
     */
    private Integer usedShareRelationVersion;

    /**
     * 就餐人数
     */
    private Integer customerQuantity;

    /**
     * 是否修正会员价支持改价分摊的菜品
     */
    private boolean memberPriceSupportPriceChangeableGoods = false;

    /**
     * 子商品 商品号->商品信息.
     * 在initGoodsNoIndex()方法构造.
     */
    Map<String, GoodsInfo> goodsNo2GoodsInfoMap = null;

    /**
     * 根商品编号与 以该根菜为编号的子商品列表 之间映射
     */
    Map<String, List<GoodsInfo>> rootNo2GoodsInfoListMap = null;

    /**
     * 附加费号 -> 订单附加费
     */
    Map<String, AdditionalFeeInfo> feeNo2GoodsInfoMap = null;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setActualTotalPrice(Long actualTotalPrice) {
        this.actualTotalPrice = actualTotalPrice;
    }

    // Replacing the list leaves any goods-number or root-number index that is already built in
    // place, so it keeps pointing at the previous entries until it is set to null.
    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    public void setDiscountDetails(List<AbstractDiscountDetail> discountDetails) {
        this.discountDetails = discountDetails;
    }

    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setAdditionalFeeList(List<AdditionalFeeInfo> additionalFeeList) {
        this.additionalFeeList = additionalFeeList;
    }

    public void setTableOpenTime(Date tableOpenTime) {
        this.tableOpenTime = tableOpenTime;
    }

    public void setCalculateStrategy(CalculateStrategy calculateStrategy) {
        this.calculateStrategy = calculateStrategy;
    }

    public void setShareGroup(ShareGroup shareGroup) {
        this.shareGroup = shareGroup;
    }

    public void setUsedShareRelationVersion(Integer usedShareRelationVersion) {
        this.usedShareRelationVersion = usedShareRelationVersion;
    }

    public void setAreaIdList(List<Long> areaIdList) {
        this.areaIdList = areaIdList;
    }

    public void setCustomerQuantity(Integer customerQuantity) {
        this.customerQuantity = customerQuantity;
    }

    public void setNeedCrmPoint(BigDecimal needCrmPoint) {
        this.needCrmPoint = needCrmPoint;
    }

    public void setMemberPriceSupportPriceChangeableGoods(boolean memberPriceSupportPriceChangeableGoods) {
        this.memberPriceSupportPriceChangeableGoods = memberPriceSupportPriceChangeableGoods;
    }

    public void setGoodsNo2GoodsInfoMap(Map<String, GoodsInfo> goodsNo2GoodsInfoMap) {
        this.goodsNo2GoodsInfoMap = goodsNo2GoodsInfoMap;
    }

    public void setRootNo2GoodsInfoListMap(
            Map<String, List<GoodsInfo>> rootNo2GoodsInfoListMap) {
        this.rootNo2GoodsInfoListMap = rootNo2GoodsInfoListMap;
    }

    public void setFeeNo2GoodsInfoMap(
            Map<String, AdditionalFeeInfo> feeNo2GoodsInfoMap) {
        this.feeNo2GoodsInfoMap = feeNo2GoodsInfoMap;
    }

    /**
     * 订单附加 添加了一个优惠对象
     *
     * @param discountDetail 优惠明细
     */
    public void addDiscountDetail(AbstractDiscountDetail discountDetail) {

        // A null or empty list is replaced by a fresh mutable list holding just this detail, so an
        // empty list passed in through the setter is never appended to.
        if (CollectionUtils.isEmpty(this.discountDetails)) {
            this.discountDetails = Lists.newArrayList(discountDetail);
        } else {
            this.discountDetails.add(discountDetail);
        }
    }

    /**
     * 计算外卖费实付金额
     */
    public long calDeliveryFeeActualPrice() {

        // Returns the actual price of the first fee whose type equals the delivery-fee value, and
        // later delivery fees are ignored; 0 means none matched, and the fee list must be non-null
        // here.
        for (AdditionalFeeInfo it : additionalFeeList) {
            if (it.getAdditionalFeeType() == AdditionalFeeType.DELIVERY_FEE.getValue()) {
                return it.getActualPrice();
            }
        }
        return 0L;
    }

    /**
     * 累加所有订单附加费的原价
     */
    public long calAdditionalFeeTotalPrice() {
        // Sums original prices, not actual ones; for example, fees of 500 and 300 give 800, and an
        // empty list gives 0.
        long sum = 0L;
        for (AdditionalFeeInfo it : this.additionalFeeList) {
            sum += it.getOriginalPrice();
        }
        return sum;
    }

    /**
     * 商品号 -> 子商品 的索引, 首次访问时构建.
     * 懒加载不是线程安全的.
     */
    public Map<String, GoodsInfo> getGoodsNo2GoodsInfoMap() {
        // The index is built only when the field is null, so a map set through the setter is
        // returned as is.
        if (goodsNo2GoodsInfoMap == null) {
            initGoodsNoIndex();
        }
        return goodsNo2GoodsInfoMap;
    }

    /**
     * 根商品编号与 以该根菜为编号的子商品列表 之间映射
     */
    public Map<String, List<GoodsInfo>> getRootNo2GoodsInfoListMap() {
        if (rootNo2GoodsInfoListMap == null) {
            // Grouped once by GoodsUtilV2 from the goods list at first call; later changes to
            // goodsInfoList are not reflected until the field is reset to null.
            rootNo2GoodsInfoListMap = GoodsUtilV2.mapGoodsGroupByRootNo(goodsInfoList);
        }
        return rootNo2GoodsInfoListMap;
    }

    /**
     * 当前订单 是否包括 goodsPropertyLists里通过goodsNo出现的所有商品信息.
     *
     * @param goodsPropertyLists 商品明细列表
     */
    public boolean containAllGoods(List<GoodsDetailBean>... goodsPropertyLists) {
        // Both indexes are built only when null, since each bean is checked against one of them
        // depending on its type.
        if (goodsNo2GoodsInfoMap == null) {
            initGoodsNoIndex();
        }
        if (feeNo2GoodsInfoMap == null) {
            initAdditionFeeNo2GoodsMap();
        }

        // With beans [goods "g1", delivery fee "f1"], the result is true only if "g1" is a goods
        // number and "f1" is a fee number; the first miss returns false, and no lists or only
        // empty lists give true.
        for (List<GoodsDetailBean> goodsPropertys : goodsPropertyLists) {
            for (GoodsDetailBean goodsProperty : goodsPropertys) {
                if (GoodsType.DELIVERY_FEE.getValue() != goodsProperty.getType() && !goodsNo2GoodsInfoMap.containsKey(
                        goodsProperty.getGoodsNo())) {
                    return false;
                }
                if (GoodsType.DELIVERY_FEE.getValue() == goodsProperty.getType() && !feeNo2GoodsInfoMap.containsKey(
                        goodsProperty.getGoodsNo())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 查询 goodsPropertyList 中通过goodsNo出现的 商品列表.
     *
     * @param goodsPropertyList 商品计算项列表
     */
    public List<GoodsInfo> getGoodsInfoFromOrder(List<? extends IGoodsCalculateItemKeyExport> goodsPropertyList) {

        if (CollectionUtils.isEmpty(goodsPropertyList)) {
            return Lists.newArrayList();
        }

        // The index is rebuilt when it is empty as well as when it is null, so an order with no
        // goods rebuilds it on every call.
        if (CollectionUtils.isEmpty(goodsNo2GoodsInfoMap)) {
            initGoodsNoIndex();
        }

        if (CollectionUtils.isEmpty(feeNo2GoodsInfoMap)) {
            initAdditionFeeNo2GoodsMap();
        }

        List<GoodsInfo> goodsList = Lists.newArrayList();
        for (IGoodsCalculateItemKeyExport goodsPropertyBase : goodsPropertyList) {
            // Keys of any type other than delivery fee resolve against goods, and delivery-fee
            // keys resolve against fees. Unmatched keys are skipped, so the result keeps input
            // order but may be shorter than the input.
            if (GoodsType.DELIVERY_FEE.getValue() != goodsPropertyBase.exportGoodsCalculateItemKey().getType()) {
                GoodsInfo orderGoodsInfo = goodsNo2GoodsInfoMap.get(goodsPropertyBase.exportGoodsCalculateItemKey().getGoodsNo());
                if (orderGoodsInfo == null) {
                    continue;
                }
                goodsList.add(orderGoodsInfo);
            } else {
                AdditionalFeeInfo orderAdditionFeeInfo = feeNo2GoodsInfoMap.get(goodsPropertyBase.exportGoodsCalculateItemKey().getGoodsNo());
                if (orderAdditionFeeInfo == null) {
                    continue;
                }
                // A matched fee is added as its converted goods entry, so the result holds only
                // GoodsInfo.
                goodsList.add(orderAdditionFeeInfo.exportGoodsPropertyContext());
            }
        }
        return goodsList;
    }

    /**
     * 获取 goodsNoList 中只要是订单子商品的信息.
     *
     * @param goodsNoList 商品号列表
     */
    public List<GoodsInfo> getGoodsInfoFromOrderByGoodsNoList(List<String> goodsNoList) {

        if (CollectionUtils.isEmpty(goodsNoList)) {
            return Lists.newArrayList();
        }

        // Only the goods index is used here, so fee numbers in the list never match.
        if (CollectionUtils.isEmpty(goodsNo2GoodsInfoMap)) {
            initGoodsNoIndex();
        }

        List<GoodsInfo> goodsList = Lists.newArrayList();
        // A goods number repeated in the input adds the same entry once for each occurrence.
        for (String goodsNo : goodsNoList) {
            GoodsInfo orderGoodsInfo = goodsNo2GoodsInfoMap.get(goodsNo);
            if (orderGoodsInfo == null) {
                continue;
            }
            goodsList.add(orderGoodsInfo);
        }
        return goodsList;
    }

    /**
     * 获取商品号对应的子商品
     *
     * @param goodsNo 商品号
     */
    public GoodsInfo getGoodsInfoByGoodsNo(String goodsNo) {

        // An empty number returns null before the index is touched.
        if (StringUtilV2.isEmpty(goodsNo)) {
            return null;
        }

        if (CollectionUtils.isEmpty(goodsNo2GoodsInfoMap)) {
            initGoodsNoIndex();
        }

        return goodsNo2GoodsInfoMap.get(goodsNo);
    }

    /**
     * 获得在字符串集合中最先出现的子商品的信息.
     * 警告: 全局订单中子商品, 存在多个一样菜品情况, 不能使用此方法.
     *
     * @param GoodsNos 商品号集合
     */
    public GoodsInfo getFirstGoodsInfoByGoodsNoSet(Set<String> GoodsNos) {

        if (CollectionUtils.isEmpty(GoodsNos)) {
            return null;
        }

        // Scans the goods list in order instead of the index. If two goods share number "1", this
        // returns the earlier one, while getGoodsInfoByGoodsNo returns the later one.
        for (GoodsInfo orderGoodsInfo : goodsInfoList) {
            if (GoodsNos.contains(orderGoodsInfo.getGoodsNo())) {
                return orderGoodsInfo;
            }
        }
        return null;
    }

    // Returns the entry for the first bean, in list order, that resolves to a goods or fee entry,
    // or null when none does.
    public GoodsInfo getFirstGoodsInfoByGoodsDetailBeanList(List<GoodsDetailBean> goodsPropertyList) {

        if (CollectionUtils.isEmpty(goodsPropertyList)) {
            return null;
        }

        for (GoodsDetailBean goodsProperty : goodsPropertyList) {
            GoodsInfo goodsInfo = this.getGoodsInfoByGoodsDetailBean(goodsProperty);
            if (goodsInfo != null) {
                return goodsInfo;
            }
        }
        return null;
    }

    /**
     * 获取订单上goodsProperty出现在订单上的子商品的信息.
     * 警告: 全局订单中子商品, 存在多个一样菜品情况, 不能使用此方法.
     *
     * @param goodsProperty 商品明细
     */
    public GoodsInfo getGoodsInfoByGoodsDetailBean(GoodsDetailBean goodsProperty) {
        // Wraps the single bean so goods and fee lookup share getGoodsInfoFromOrder; an unmatched
        // bean gives null.
        List<GoodsInfo> goodsInfoList = getGoodsInfoFromOrder(Lists.newArrayList(goodsProperty));
        return CollectionUtils.isEmpty(goodsInfoList) ? null : goodsInfoList.get(0);
    }

    // Without fees this returns the goodsInfoList field itself, possibly null, so edits to the
    // result change the order. With fees it builds a new list of the goods followed by one
    // converted entry per fee.
    public List<GoodsInfo> getAllGoodsInfoList() {
        if (CollectionUtils.isEmpty(this.additionalFeeList)) {
            return this.goodsInfoList;
        }
        List<GoodsInfo> newGoodsInfoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(this.goodsInfoList)) {
            newGoodsInfoList.addAll(this.goodsInfoList);
        }
        for (AdditionalFeeInfo it: this.additionalFeeList) {
            newGoodsInfoList.add(it.exportGoodsPropertyContext());
        }
        return newGoodsInfoList;
    }

    /**
     * 初始化以goodsNo为键的索引map.
     */
    private void initGoodsNoIndex() {

        // The linked map keeps insertion order, and a repeated goods number keeps its first
        // position but maps to the last entry with that number. The goods list must be non-null.
        goodsNo2GoodsInfoMap = Maps.newLinkedHashMap();
        for (GoodsInfo orderGoodsInfo : goodsInfoList) {
            goodsNo2GoodsInfoMap.put(orderGoodsInfo.getGoodsNo(), orderGoodsInfo);
        }
    }

    @Override
    public OrderInfo clone() throws CloneNotSupportedException {
        // The share group is cloned again after the copy, so the returned order holds its own
        // share group.
        OrderInfo clone = cloneWithoutShareGroup();
        if (this.shareGroup != null) {
            clone.setShareGroup(this.shareGroup.clone());
        }
        return clone;
    }

    public OrderInfo cloneWithoutShareGroup() throws CloneNotSupportedException {
        // super.clone copies field references only. The lists below are replaced with element-wise
        // clones so that edits on the copy do not reach this order's goods, discounts or fees, and
        // null or empty lists become new empty ArrayLists.
        OrderInfo clone = (OrderInfo) super.clone();
        if (CollectionUtils.isEmpty(this.goodsInfoList)) {
            clone.setGoodsInfoList(new ArrayList<GoodsInfo>());
        } else {
            List<GoodsInfo> goodsInfoList = new ArrayList<GoodsInfo>(this.goodsInfoList.size());
            for (GoodsInfo goodsInfo : this.goodsInfoList) {
                goodsInfoList.add(goodsInfo.clone());
            }
            clone.setGoodsInfoList(goodsInfoList);
        }
        if (CollectionUtils.isEmpty(this.discountDetails)) {
            clone.setDiscountDetails(new ArrayList<AbstractDiscountDetail>());
        } else {
            List<AbstractDiscountDetail> discountDetails = new ArrayList<AbstractDiscountDetail>(this.discountDetails.size());
            for (AbstractDiscountDetail discountDetail : this.discountDetails) {
                discountDetails.add(discountDetail.clone());
            }
            clone.setDiscountDetails(discountDetails);
        }

        if (CollectionUtils.isEmpty(this.additionalFeeList)) {
            clone.setAdditionalFeeList(new ArrayList<>());
        } else {
            List<AdditionalFeeInfo> addFeeList = new ArrayList<AdditionalFeeInfo>(this.additionalFeeList.size());
            for (AdditionalFeeInfo it : this.additionalFeeList) {
                addFeeList.add(it.clone());
            }
            clone.setAdditionalFeeList(addFeeList);
        }
        if (this.shareGroup != null) {
            clone.setShareGroup(this.shareGroup.clone());
        }
        // Indexes copied by super.clone would point at the original's entries, so they are cleared
        // and then rebuilt lazily from the cloned lists.
        clone.setGoodsNo2GoodsInfoMap(null);
        clone.setFeeNo2GoodsInfoMap(null);
        clone.setRootNo2GoodsInfoListMap(null);
        return clone;
    }

    /**
     * 是否包括 所有的商品
     *
     * @param goodsNoList 商品号集合
     */
    public boolean containAllGoodsNo(Collection<String> goodsNoList) {

        // An empty or null collection counts as fully contained.
        if (CollectionUtils.isEmpty(goodsNoList)) {
            return true;
        }
        // Goes through the lazy getter so the index exists before the lookups.
        Map<String, GoodsInfo> goodsNo2GoodsInfoMap = this.getGoodsNo2GoodsInfoMap();
        for (String goodsNo : goodsNoList) {
            if (!goodsNo2GoodsInfoMap.containsKey(goodsNo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 直接返回附加费索引, 不做初始化.
     */
    public Map<String, AdditionalFeeInfo> getFeeNo2GoodsInfoMap() {
        return feeNo2GoodsInfoMap;
    }

    // Builds the fee index on first call, unlike getFeeNo2GoodsInfoMap, which may return null.
    public Map<String, AdditionalFeeInfo> getFeeNo2AdditionFeeInfoMap() {
        if (feeNo2GoodsInfoMap == null) {
            initAdditionFeeNo2GoodsMap();
        }
        return feeNo2GoodsInfoMap;
    }

    /**
     * 附加费号 与 附加费 映射. 创建索引的方法.
     */
    private void initAdditionFeeNo2GoodsMap() {
        // A hash map with no fixed order, in which fees sharing a number keep the last one. The
        // map is non-null even when there are no fees, so null checks stop rebuilding it, but the
        // isEmpty check in getGoodsInfoFromOrder still rebuilds it.
        feeNo2GoodsInfoMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(this.additionalFeeList)) {
            return;
        }

        for (AdditionalFeeInfo additionFeeInfo : this.additionalFeeList) {
            this.feeNo2GoodsInfoMap.put(additionFeeInfo.getAdditionalFeeNo(), additionFeeInfo);
        }
    }

    public AdditionalFeeInfo getAdditionFeeInfoByFeeNo(String feeNo) {
        // A blank number returns null without building the index.
        if (StringUtilV2.isBlank(feeNo)) {
            return null;
        }
        return this.getFeeNo2AdditionFeeInfoMap().get(feeNo);
    }

    // Works on the order that is passed in, not on this instance. If either argument is null the
    // order comes back unchanged; otherwise the result comes from the detail's
    // copyAndRemoveFromOrder.
    public OrderInfo copyOrderAndCancelPromotion(OrderInfo order, CommonDiscountDetail removeDetail) {
        if (order == null || removeDetail == null) {
            return order;
        }

        return removeDetail.copyAndRemoveFromOrder(order);
    }

    /**
     * 获取订单的分摊关系版本
     */
    public VersionEnum getShareRelationVersionFromOrder() {
        // 优先使用订单引用的版本
        VersionEnum version = VersionEnum.valueOf(usedShareRelationVersion);
        // When valueOf yields null, the old version is written back into usedShareRelationVersion,
        // so later calls and later clones see it as set and return the same version.
        if (version == null) {
            // 否则使用默认版本
            usedShareRelationVersion = VersionEnum.OLD_VERSION.getValue();
            return VersionEnum.OLD_VERSION;
        }
        return version;
    }
}
