/*
 * Decides which goods a coupon may discount, based on two support flags. filterSide copies the
 * coupon's side and packing-box flags into a GoodsDiscountConfig and turns each flag into a
 * boolean with supportSide and supportPackingBox. It then keeps or drops each goods entry
 * according to whether it is a side and whether it is a packing box. The int overloads apply the
 * same test to a raw flag value.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsDiscountConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class CouponUtils {
    /**
     * Only this flag value marks a kind of goods as excluded; every other value, zero included,
     * counts as supported.
     */
    private static final int NOT_SUPPORT_SIDE = 2;
    private static final int NOT_SUPPORT_PACKING_BOX = 2;

    /**
     * A null config counts as supported, so nothing is excluded when there is no coupon.
     */
    public static boolean supportSide(GoodsDiscountConfig goodsDiscountConfig) {
        if (goodsDiscountConfig == null) {
            return true;
        }
        int sideSupport = goodsDiscountConfig.getSideSupportDiscount();
        return sideSupport != NOT_SUPPORT_SIDE;
    }

    public static boolean supportPackingBox(GoodsDiscountConfig goodsDiscountConfig) {
        if (goodsDiscountConfig == null) {
            return true;
        }
        int packingBoxSupport = goodsDiscountConfig.getPackingBoxSupportDiscount();
        return packingBoxSupport != NOT_SUPPORT_PACKING_BOX;
    }

    /**
     * Returns a new list in input order and leaves the input list as it is; null or empty input
     * gives an empty list.
     */
    public static List<GoodsInfo> filterSide(List<GoodsInfo> goodsInfoList,CouponInfo couponInfo) {
        List<GoodsInfo> result = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return result;
        }
        GoodsDiscountConfig goodsDiscountConfig = buildGoodsDiscountConfig(couponInfo);
        boolean supportSide = supportSide(goodsDiscountConfig);
        boolean supportPackingBox = supportPackingBox(goodsDiscountConfig);
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // Non-side goods are always kept. A side that is not a packing box is dropped when
            // sides are unsupported. A side that is also a packing box is dropped only when
            // packing boxes are unsupported, whatever the side flag says.
            if ((goodsInfo.isSide() && !goodsInfo.isPackingBox() && !supportSide)
                    || (goodsInfo.isSide() && goodsInfo.isPackingBox() && !supportPackingBox)) {
                continue;
            }
            result.add(goodsInfo);
        }
        return result;
    }

    private static GoodsDiscountConfig buildGoodsDiscountConfig(CouponInfo couponInfo) {
        if (couponInfo == null) {
            return null;
        }
        GoodsDiscountConfig goodsDiscountConfig = new GoodsDiscountConfig();
        goodsDiscountConfig.setSideSupportDiscount(couponInfo.getSideSupportDiscount());
        goodsDiscountConfig.setPackingBoxSupportDiscount(couponInfo.getPackingBoxSupportDiscount());
        return goodsDiscountConfig;
    }

    public static boolean supportPackingBox(int packingBoxSupportDiscount) {
        return packingBoxSupportDiscount != NOT_SUPPORT_PACKING_BOX;
    }

    public static boolean supportSide(int sideSupportDiscount) {
        return sideSupportDiscount != NOT_SUPPORT_SIDE;
    }

}
