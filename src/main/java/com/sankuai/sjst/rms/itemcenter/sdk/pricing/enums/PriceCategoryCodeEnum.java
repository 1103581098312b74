/*
 * Defines the numeric price categories an item can carry: base prices (10–40), the time price
 * (100), five other prices used as private-room prices (110–150) and one price per channel
 * (200–260). Static lists group these codes by kind. Static lists of code sets describe allowed
 * mixes, such as a private-room price paired with the time price or with the scan-to-order price.
 * The getters hand out these groupings, and isTimeTableAreaPrice checks a caller's set of codes
 * against the time and private-room pairs.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.enums;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.utils.GoodsCollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;
import java.util.Set;

/**
 * 价格分类枚举
 *
 * @see PriceTypeEnum 价格分类编码与价格类型枚举类的对应关系
 * @see ChannelPriceCategoryCodeEnum 渠道取价优先级列表
 */
@Getter
@AllArgsConstructor
public enum PriceCategoryCodeEnum {

    // 基础价格
    BASE_PRICE(10, "基础售价"),
    MEMBER_PRICE(20, "会员价"),
    COST_PRICE(30, "成本价"),
    ORIGINAL_PRICE(40, "原价"),

    // 时段价
    TIME_PRICE(100, "时段价"),

    // 其他价格，用作包间价
    OTHER_PRICE_ONE(110, "其他价格1"),
    OTHER_PRICE_TWO(120, "其他价格2"),
    OTHER_PRICE_THREE(130, "其他价格3"),
    OTHER_PRICE_FOUR(140, "其他价格4"),
    OTHER_PRICE_FIVE(150, "其他价格5"),

    // 各渠道价格
    POS_PRICE(200, "收银pos价"),
    DC_PRICE(210, "扫码点餐价"),
    PRE_ORDER_PRICE(220, "预点餐价"),
    SELF_TAKEAWAY_PRICE(230, "自营外卖价"),
    SELF_PICKUP_PRICE(240, "自提价"),
    MT_WM_PRICE(250, "美团外卖价"),
    ELE_WM_PRICE(260, "饿了么外卖价")
    ;

    /**
     * Channel price codes in declaration order, 200 through 260; ImmutableList rejects changes, so
     * callers of the getter cannot alter it.
     */
    private static List<Integer> ALL_CHANNEL_PRICE_CATEGORY_CODE_LIST = ImmutableList.of(
            POS_PRICE.getCode(),
            DC_PRICE.getCode(),
            PRE_ORDER_PRICE.getCode(),
            SELF_TAKEAWAY_PRICE.getCode(),
            SELF_PICKUP_PRICE.getCode(),
            MT_WM_PRICE.getCode(),
            ELE_WM_PRICE.getCode()
    );

    /**
     * Codes 110 to 150 of the five other prices that serve as private-room prices.
     */
    private static List<Integer> ALL_TABLE_AREA_PRICE_CATEGORY_CODE_LIST = ImmutableList.of(
            OTHER_PRICE_ONE.getCode(),
            OTHER_PRICE_TWO.getCode(),
            OTHER_PRICE_THREE.getCode(),
            OTHER_PRICE_FOUR.getCode(),
            OTHER_PRICE_FIVE.getCode()
    );

    /**
     * Codes 10, 20, 30 and 40 of the four base prices, the same categories PriceTypeEnum points
     * to.
     */
    private static List<Integer> ALL_BASE_PRICE_CATEGORY_CODE_LIST = ImmutableList.of(
            BASE_PRICE.getCode(),
            MEMBER_PRICE.getCode(),
            COST_PRICE.getCode(),
            ORIGINAL_PRICE.getCode()
    );

    /**
     * Each set pairs one private-room price with TIME_PRICE, e.g. {110, 100}; filled by the static
     * block below and read only by isTimeTableAreaPrice.
     */
    private static List<Set<Integer>> ALL_TIME_TABLE_AREA_PRICE_CATEGORY_CODE_LIST = Lists.newArrayList();

    static {
        // Enum constants are built before these static fields, so their codes are already set when
        // this block runs.
        ALL_TIME_TABLE_AREA_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(OTHER_PRICE_ONE.getCode(), TIME_PRICE.getCode()));
        ALL_TIME_TABLE_AREA_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(OTHER_PRICE_TWO.getCode(), TIME_PRICE.getCode()));
        ALL_TIME_TABLE_AREA_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(OTHER_PRICE_THREE.getCode(), TIME_PRICE.getCode()));
        ALL_TIME_TABLE_AREA_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(OTHER_PRICE_FOUR.getCode(), TIME_PRICE.getCode()));
        ALL_TIME_TABLE_AREA_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(OTHER_PRICE_FIVE.getCode(), TIME_PRICE.getCode()));
    }

    /**
     * The same five private-room codes, each paired with DC_PRICE (210), e.g. {120, 210}.
     */
    private static List<Set<Integer>> DC_TABLE_AREA_CHANNEL_PRICE_CATEGORY_CODE_LIST = Lists.newArrayList();

    static {
        DC_TABLE_AREA_CHANNEL_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(OTHER_PRICE_ONE.getCode(), DC_PRICE.getCode()));
        DC_TABLE_AREA_CHANNEL_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(OTHER_PRICE_TWO.getCode(), DC_PRICE.getCode()));
        DC_TABLE_AREA_CHANNEL_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(OTHER_PRICE_THREE.getCode(), DC_PRICE.getCode()));
        DC_TABLE_AREA_CHANNEL_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(OTHER_PRICE_FOUR.getCode(), DC_PRICE.getCode()));
        DC_TABLE_AREA_CHANNEL_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(OTHER_PRICE_FIVE.getCode(), DC_PRICE.getCode()));
    }

    /**
     * One single-element set per channel price 210, 220, 230 and 240; POS_PRICE, MT_WM_PRICE and
     * ELE_WM_PRICE are not included.
     */
    private static List<Set<Integer>> C_CHANNEL_PRICE_CATEGORY_CODE_LIST = Lists.newArrayList();

    static {
        C_CHANNEL_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(DC_PRICE.getCode()));
        C_CHANNEL_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(PRE_ORDER_PRICE.getCode()));
        C_CHANNEL_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(SELF_TAKEAWAY_PRICE.getCode()));
        C_CHANNEL_PRICE_CATEGORY_CODE_LIST.add(Sets.newHashSet(SELF_PICKUP_PRICE.getCode()));
    }

    /**
     * 编码
     */
    private Integer code;

    /**
     * 名称
     */
    private String name;

    /**
     * @return 所有渠道价列表编码
     */
    public static List<Integer> getAllChannelPriceCategoryCodes() {
        return ALL_CHANNEL_PRICE_CATEGORY_CODE_LIST;
    }

    /**
     * @return 所有包间价编码
     */
    public static List<Integer> getAllTableAreaPriceCategoryCodes() {
        return ALL_TABLE_AREA_PRICE_CATEGORY_CODE_LIST;
    }

    /**
     * @return 所有基础价编码
     */
    public static List<Integer> getAllBasePriceCategoryCodes() {
        return ALL_BASE_PRICE_CATEGORY_CODE_LIST;
    }

    /**
     * @return 扫码点餐场景下包间价与渠道价组合
     */
    public static List<Set<Integer>> getDcTableAreaChannelPriceCategoryCodeList() {
        // Returns the list built in the static block above, not a copy.
        return DC_TABLE_AREA_CHANNEL_PRICE_CATEGORY_CODE_LIST;
    }


    /**
     * @return C端渠道价格分类组合
     */
    public static List<Set<Integer>> getCChannelPriceCategoryCodeList() {
        return C_CHANNEL_PRICE_CATEGORY_CODE_LIST;
    }

    /**
     * 判断价格设置数组，是否为时段和包间价
     *
     * @param priceCategoryCodes 价格分类编码集合
     * @return 与任一时段包间价组合相同时为true
     */
    public static boolean isTimeTableAreaPrice(Set<Integer> priceCategoryCodes) {
        // Checks the five time/private-room pairs in order and stops at the first one equalsSet
        // accepts; returns false when none match.
        for (Set<Integer> timeTableAreaPriceCategoryCodes : ALL_TIME_TABLE_AREA_PRICE_CATEGORY_CODE_LIST) {
            if (GoodsCollectionUtils.equalsSet(timeTableAreaPriceCategoryCodes, priceCategoryCodes)) {
                return true;
            }
        }
        return false;
    }

}
