/*
 * Builds the optional "add temporary item" category row. A caller enables it through the fluent
 * setter. buildAddTempItem then checks that flag and the deal data business config, and returns
 * either one GoodsItemVO wrapping that category or null.
 */
package com.sankuai.ng.business.goods.model.builder;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

/**
 * 临时营业项分类构造器类
 *
 */
public final class AddTempCategoryBuilder {

    /**
     * Defaults to false, so buildAddTempItem returns null until setEnabled(true) is called on the
     * instance.
     */
    private boolean enabled;

    private AddTempCategoryBuilder() {
    }

    public static AddTempCategoryBuilder create() {
        return new AddTempCategoryBuilder();
    }

    /**
     * 构造临时营业项
     * @return  如果满足构造临时营业项的条件返回临时营业分类项，否则返回null
     */
    public GoodsItemVO buildAddTempItem() {
        // 校验构造临时营业项的条件，不满足条件返回null
        BusinessConfig2 businessConfig = DealDataService.getInstance().getBusinessConfig();

        // A missing business config counts the same as the temp dish switch being off.
        if (!this.enabled || businessConfig == null || !businessConfig.isTempDish()) {
            return null;
        }

        // 添加临时营业分类项
        GoodsItemVO itemVO = new GoodsItemVO();
        MainCategoryVO addTempCategoryVO = MainCategoryVO.createAddTempCategory();
        addTempCategoryVO.setPickingCount(0);
        itemVO.setMainCategory(addTempCategoryVO);

        return itemVO;
    }

    public AddTempCategoryBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
