package com.sankuai.rms.model.convert.pay;

import lombok.Data;

import java.util.List;

@Data
public class VoucherRuleModel {
    /***
     * 商品范围：1 全部适用，2 部分适用，3 部分不适用
     */
    private int itemScope;

    /**
     * Only value 1 is converted by VoucherRuleConverter; any other value yields no goods limits.
     */
    private int itemType;

    /***
     * itemScope 为 2 或 3 时使用
     */
    private List<Long> itemIdList;

    private List<Long> comboIdList;

    private List<Long> categoryIds;


    /***
     * itemScope 为 2 时在范围内排除的菜品id
     */
    private List<Long> excludeItemIds;

    private List<Long> excludeComboIds;

}
