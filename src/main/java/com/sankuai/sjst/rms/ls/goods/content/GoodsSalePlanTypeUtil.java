package com.sankuai.sjst.rms.ls.goods.content;

/**
 * Modes are bit flags combined with OR: 10 = 2|8, 18 = 2|16, 12 = 4|8 and 20 = 4|16.
 */
public class GoodsSalePlanTypeUtil {

    /**
     * 1  : 总库存
     * 2  : 限售
     * 4  : 库存和限售
     * 8  : 营业日模式
     * 16 : 时段模式
     */
    /** 总库存，查看每个位，如果是1则说明，这一位是1 ，表示1的意思 */
    public static final int TOTAL_STOCK = 1;
    /** 在非总库存中，是否是库存和限售 */
    private static final int TOTAL_STOCK_AND_LIMIT_SELL = 4;
    /** 营业日模式 */
    private static final int BUSINESS_DAY_MODE = 8;
    /** 限售 */
    private static final int LIMIT_SELL = 2;
    /** 时段模式*/
    private static final int MEAL_SECTION_MODE = 16;
    /** 限售-营业日模式 */
    public static final int LIMIT_SELL_BUSINESS_DAY_MODE = 10;
    /** 限售-时段模式 */
    public static final int LIMIT_SELL_MEAL_SECTION_MODE = 18;
    /** 库存和限售-营业日模式 */
    public static final int STOCK_AND_LIMIT_SELL_BUSINESS_DAY_MODE = 12;
    /** 库存和限售-时段模式 */
    public static final int STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE = 20;

    /**
     * 判断类型掩码 是否是营业日模式
     *
     * @param saleTypeMask
     * @return boolean
     */
    public static boolean isBusinessDayMode(int saleTypeMask) {
        // Tests only bit 8, so 10 and 12 are business-day mode and 18 is not.
        return (saleTypeMask & BUSINESS_DAY_MODE) > 0;
    }

    /**
     * 判断类型掩码 是否是限售
     *
     * @param saleTypeMask
     * @return boolean
     */
    public static boolean isLimitSell(int saleTypeMask) {
        return (saleTypeMask & LIMIT_SELL) > 0;
    }

    /**
     * 判断类型掩码 是否是时段模式
     *
     * @param saleTypeMask
     * @return
     */
    public static boolean isMealSectionMode(int saleTypeMask) {
        return (saleTypeMask & MEAL_SECTION_MODE) > 0;
    }

    /**
     * 判断类型掩码 是否是库存
     *
     * @param saleTypeMask
     * @return boolean
     */
    public static boolean isTotalStock(int saleTypeMask) {
        return (saleTypeMask & TOTAL_STOCK) > 0;
    }

    /**
     * 判断类型掩码 是否是库存和限售
     *
     * @param saleTypeMask
     * @return boolean
     */
    public static boolean isTotalStockAndLimitSell(int saleTypeMask) {
        // Tests bit 4 alone. For 12 this gives true, while isTotalStock(12) and isLimitSell(12)
        // are both false.
        return (saleTypeMask & TOTAL_STOCK_AND_LIMIT_SELL) > 0;
    }

}
