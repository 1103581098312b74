/*
 * Defines coupon kinds and turns them into payment detail type codes for queries and statistics.
 * valueOf maps a payment method code to a coupon code. buildCouponCondition expands selected
 * coupon kinds into the detail types to filter on. The two static lists answer per-detail
 * questions about counting and the 'fen' catalogue.
 */
package com.sankuai.sjst.rms.ls.book.common;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 券类型
 **/
public enum CouponTypeEnum {

    MT_COUPON(1, "美团团购券"),
    VOUCHER(2, "抵用券"),
    KB_COUPON(3, "口碑团购券"),
    DY_COUPON(4, "抖音团购券"),
    KS_COUPON(5, "快手团购卷"),
    ZFB_COUPON(6, "支付宝团购券"),
    ;

    /**
     * 需要记录笔数
     */
    public static boolean isUseRecordCount2Stats(List<CouponTypeEnum> couponTypeEnum) {
        // Returns true only when the list contains MT_COUPON. A null list throws
        // NullPointerException.
        return couponTypeEnum.contains(MT_COUPON);
    }


    /**
     * 团购券
     */
    public static Integer valueOf(Integer payMethodCode) {
        // Calls equals on the argument, so a null payMethodCode throws. Any code that is not one
        // of the five group-buy methods falls through to VOUCHER (2). For example, the
        // DOUYIN_COUPON method code returns 4.
        if (payMethodCode.equals(PayMethodTypeEnum.MTDP_GROUP.getCode())) {
            return MT_COUPON.getCode();
        } else if (payMethodCode.equals(PayMethodTypeEnum.DOUYIN_COUPON.getCode())) {
            return DY_COUPON.getCode();
        } else if (payMethodCode.equals(PayMethodTypeEnum.KOUBEI_COUPON.getCode())) {
            return KB_COUPON.getCode();
        } else if (payMethodCode.equals(PayMethodTypeEnum.KUAISHOU_COUPON.getCode())) {
            return KS_COUPON.getCode();
        } else if (payMethodCode.equals(PayMethodTypeEnum.ZHIFUBAO_COUPON.getCode())) {
            return ZFB_COUPON.getCode();
        } else {
            return VOUCHER.getCode();
        }
    }


    /**
     * 拼接查询条件
     *
     * @param couponTypes 团购券 抵用券中的查询条件
     */
    public static List<Integer> buildCouponCondition(List<CouponTypeEnum> couponTypes) {
        // Codes are added in a fixed order (voucher, Meituan, Douyin, Koubei, Kuaishou, Alipay),
        // whatever the input order. Duplicate inputs add nothing extra, and an empty input gives
        // an empty list. For example, [DY_COUPON, VOUCHER] yields the two voucher types followed
        // by the three Douyin types.
        List<Integer> conditions = new ArrayList<>();
        if (couponTypes.contains(VOUCHER)) {
            conditions.add(PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType());
            conditions.add(PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType());
        }

        if (couponTypes.contains(MT_COUPON)) {
            conditions.add(PayDetailTypeEnum.COUPON_DISH.getType());
            conditions.add(PayDetailTypeEnum.COUPON_CASH.getType());
        }
        if (couponTypes.contains(DY_COUPON)) {
            conditions.add(PayDetailTypeEnum.DOUYIN_CASH.getType());
            conditions.add(PayDetailTypeEnum.DOUYIN_DISH.getType());
            conditions.add(PayDetailTypeEnum.DOUYIN_CARD.getType());
        }
        if (couponTypes.contains(KB_COUPON)) {
            conditions.add(PayDetailTypeEnum.KOUBEI_DISH.getType());
            conditions.add(PayDetailTypeEnum.KOUBEI_CASH.getType());
            conditions.add(PayDetailTypeEnum.KOUBEI_CARD.getType());
        }
        if (couponTypes.contains(KS_COUPON)) {
            conditions.add(PayDetailTypeEnum.KUAISHOU_CASH.getType());
            conditions.add(PayDetailTypeEnum.KUAISHOU_DISH.getType());
        }
        if (couponTypes.contains(ZFB_COUPON)) {
            conditions.add(PayDetailTypeEnum.ALIPAY_CASH.getType());
            conditions.add(PayDetailTypeEnum.ALIPAY_DISH.getType());
        }
        return conditions;
    }

    public int getCode() {
        return code;
    }

    CouponTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Holds the same two card detail types as fenCataList, so isNeedBuildCouponCount and isFen
     * give the same answer for any id.
     */
    final static List<Integer> onPayNCountList = Lists.newArrayList(
            PayDetailTypeEnum.DOUYIN_CARD.getType(),
            PayDetailTypeEnum.KOUBEI_CARD.getType()
    );

    final static List<Integer> fenCataList =  Lists.newArrayList(
            PayDetailTypeEnum.DOUYIN_CARD.getType(),
            PayDetailTypeEnum.KOUBEI_CARD.getType()
    );


    int code;

    String description;

    /**
     * 需要统计笔数
     */
    public static boolean isNeedBuildCouponCount(Integer payDetailId) {
        // Uses a linear contains check on a two-element list; a null id simply returns false.
        return onPayNCountList.contains(payDetailId);
    }

    /**
     * 是否是‘分’目录
     */
    public static boolean isFen(Integer payDetailId){
        return fenCataList.contains(payDetailId);
    }



}
