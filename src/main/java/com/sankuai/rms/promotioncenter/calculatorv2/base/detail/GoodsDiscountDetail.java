package com.sankuai.rms.promotioncenter.calculatorv2.base.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.interfaces.IGoodsCalculateItemKeyExport;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品优惠信息
 */
@Data
@NoArgsConstructor
public class GoodsDiscountDetail implements IGoodsCalculateItemKeyExport, Cloneable {

    /**
     * 商品编号
     */
    private String goodsNo;

    /**
     * 商品优惠金额
     */
    private long goodsDiscountAmount;

    /**
     * 属性优惠金额
     */
    private long attrDiscountAmount;

    /**
     * 商品所需积分
     */
    private BigDecimal goodsNeedCrmPoint;

    /**
     * 商品优惠前金额，不包括属性金额
     */
    private BigDecimal goodsAmountBeforeDiscount = BigDecimal.ZERO;

    /**
     * 属性优惠前金额
     */
    private BigDecimal attrAmountBeforeDiscount = BigDecimal.ZERO;

    /**
     * 商品类型
     */
    private int type = GoodsType.NORMAL_GOODS.getValue();

    /**
     * 属性的优惠信息
     */
    private List<AttrDiscountDetail> attrDiscountDetailList = new ArrayList<>();

    /**
     * Instantiates a new Goods discount detail.
     *
     * @param goodsNo             the goods no
     * @param discountAmount      the discount amount
     * @param attrDiscountAmount  the attr discount amount
     * @param attrDiscountDetails the attr discount details
     */
    public GoodsDiscountDetail(String goodsNo, long discountAmount, long attrDiscountAmount, List<AttrDiscountDetail> attrDiscountDetails) {
        this.goodsNo = goodsNo;
        this.goodsDiscountAmount = discountAmount;
        this.attrDiscountAmount = attrDiscountAmount;
        // The caller's list is stored as given, not copied, and a null argument replaces the
        // default empty list.
        this.attrDiscountDetailList = attrDiscountDetails;
    }

    /**
     * Instantiates a new Goods discount detail.
     *
     * @param goodsNo            the goods no
     * @param discountAmount     the discount amount
     * @param goodsNeedCrmPoint  the goods need crm point
     */
    public GoodsDiscountDetail(String goodsNo, long discountAmount, BigDecimal goodsNeedCrmPoint) {
        // Attribute amounts stay 0 and the attribute list stays empty here.
        this.goodsNo = goodsNo;
        this.goodsDiscountAmount = discountAmount;
        this.goodsNeedCrmPoint = goodsNeedCrmPoint;
    }

    /**
     * Instantiates a new Goods discount detail.
     *
     * @param goodsNo        the goods no
     * @param discountAmount the discount amount
     */
    public GoodsDiscountDetail(String goodsNo, long discountAmount) {
        // Type stays NORMAL_GOODS and both before-discount amounts stay zero unless set later.
        this.goodsNo = goodsNo;
        this.goodsDiscountAmount = discountAmount;
    }

    /**
     * clone
     *
     * @return GoodsDiscountDetail
     * @throws CloneNotSupportedException 不受支持的 Exception 提供了一种告诉类希望克隆对象而未能实现可克隆接口的方法。
     */
    @Override
    protected GoodsDiscountDetail clone() throws CloneNotSupportedException {
        // super.clone() copies fields shallowly, so the list must be replaced below.
        GoodsDiscountDetail goodsDiscountDetail = (GoodsDiscountDetail) super.clone();
        // Any non-null list is deep-copied, so edits to the clone's attribute details leave
        // the original untouched. A null list stays null in the clone.
        if (attrDiscountDetailList != null) {
            List<AttrDiscountDetail> copyAttrDiscountDetails = new ArrayList<>(attrDiscountDetailList.size());
            for (AttrDiscountDetail attrDiscountDetail : attrDiscountDetailList) {
                copyAttrDiscountDetails.add(attrDiscountDetail.clone());
            }
            goodsDiscountDetail.setAttrDiscountDetailList(copyAttrDiscountDetails);
        }
        return goodsDiscountDetail;
    }

    @Override
    public GoodsCalculateItemKey exportGoodsCalculateItemKey() {
        // The key is built from goodsNo and type only; the third argument is always 0L.
        return new GoodsCalculateItemKey(goodsNo, type, 0L);
    }
}
