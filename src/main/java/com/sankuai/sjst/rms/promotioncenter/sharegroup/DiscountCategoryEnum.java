/*
 * Defines the discount categories, each pairing a fixed integer code with a display title, and
 * turns stored codes back into constants either one at a time or as a whole list. Both lookups
 * scan values() and match on the code, never on the ordinal or the declaration position.
 */
package com.sankuai.sjst.rms.promotioncenter.sharegroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 统一新版类目
 */
//硬编码说明

//1.	本枚举类的排列顺序
//      由于ROOT的值为0, 故维持其在第一个位置, 之后按CUSTOM, CAMPAIGN……的顺序排列
//      即1为CUSTOM,2表示CAMPAIGN.......

public enum DiscountCategoryEnum {

    ROOT(0, "分类根结点"),

    CUSTOM(1, "手动优惠"),

    CAMPAIGN(2, "促销活动"),

    VIP_CAMPAIGN(3, "会员活动"),

    COUPON(4, "优惠券"),

    VIP_BENEFITS(5, "会员权益"),

    VOUCHER(6, "抵用券"),

    GROUPON(7, "团购");





    /**
     * 值
     */
    private int value;

    /**
     * 内容
     */
    private String title;

    DiscountCategoryEnum(int value, String title) {
        this.value = value;
        this.title = title;
    }

    DiscountCategoryEnum() {
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    /***
     * 据 value 值 获取 枚举类 如果value不存在返回为空
     * @param value 类目值
     * @return DiscountCategoryEnum  类目枚举类
     */
    public static DiscountCategoryEnum valueOf(Integer value) {
        // Linear scan over the eight constants. The Integer argument is unboxed for the ==
        // comparison, so it must be non-null. A code with no match, such as 9, falls through to
        // null.
        for (DiscountCategoryEnum item : DiscountCategoryEnum.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return null;
    }

    public static List<DiscountCategoryEnum>  valueOf(List<Integer> scopes){
        // Builds a code-to-constant map once per call, so each input code costs one hash lookup
        // instead of a scan.
        Map<Integer, DiscountCategoryEnum> name = new HashMap<>();
        for (DiscountCategoryEnum scope:DiscountCategoryEnum.values()){
            name.put(scope.getValue(),scope);
        }
        List<DiscountCategoryEnum> discountCategoryEnumList = new ArrayList<>();
        for(Integer scope:scopes){
            DiscountCategoryEnum discountCategoryEnum = name.get(scope);
            // Unknown codes and null entries both miss the map and are dropped. Order and
            // duplicates are kept, so [2, 9, 2] yields [CAMPAIGN, CAMPAIGN].
            if(discountCategoryEnum!=null){
                discountCategoryEnumList.add(discountCategoryEnum);
            }
        }
        return discountCategoryEnumList;
    }


}
