/*
 * Exposes the goods-menu repositories under the "goods" service key. Each no-argument getter
 * returns a shared repository instance. The category overload taking a tenant id and a
 * GoodsService builds a new repository that reads from that service instead of the one held by the
 * config service. It also decides, from the default business config, whether goods outside their
 * selling time should be hidden from the menu.
 */
package com.sankuai.ng.business.goods.model.module;

import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.goods.common.CategoryRepository;
import com.sankuai.ng.business.goods.common.GoodsQueryService;
import com.sankuai.ng.business.goods.common.GoodsSelection;
import com.sankuai.ng.business.goods.common.MandatoryGroupService;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuModule;
import com.sankuai.ng.business.goods.model.repository.CategorySettingRepository;
import com.sankuai.ng.business.goods.model.repository.GoodsCategoryRepository;
import com.sankuai.ng.business.goods.model.repository.GoodsMenuRepositoryImpl;
import com.sankuai.ng.business.goods.model.repository.MandatoryGoodsRepositoryImpl;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.NotStartedSellingConfig;
import com.sankuai.ng.config.sdk.business.NotStartedSellingDishesType;
import com.sankuai.ng.config.sdk.goods.GoodsService;

@ServiceInterface(interfaceClass = IGoodsMenuModule.class, key = "goods")
public class GoodsMenuModule implements IGoodsMenuModule {
    @Override
    public CategoryRepository getCategoryRepository() {
        return GoodsCategoryRepository.getInstance();
    }

    @Override
    public CategoryRepository getCategoryRepository(long tenantId, GoodsService goodsService) {
        // Builds a new repository on every call, so two calls never share state; the shared
        // instance from the no-argument overload is left untouched.
        return GoodsCategoryRepository.createWithConfig(tenantId, goodsService);
    }

    @Override
    public GoodsQueryService getGoodsRepository() {
        return GoodsMenuRepositoryImpl.getInstance();
    }

    @Override
    public GoodsQueryService getGoodsRepository(long tenantId, GoodsService goodsService) {
        return GoodsMenuRepositoryImpl.create(tenantId, goodsService);
    }

    @Override
    public MandatoryGroupService getMandatoryGoodsRepository() {
        return MandatoryGoodsRepositoryImpl.getInstance();
    }

    @Override
    public GoodsSelection getCategorySettingRepository() {
        return CategorySettingRepository.getInstance();
    }

    @Override
    public boolean isHideNotInEffectiveTimeGoods(BusinessType businessType) {
        // Only snack, dinner and dinner-reservation business types consult the setting; any other
        // type, null included, returns false without touching the config service.
        if (businessType != BusinessType.SNACK && businessType != BusinessType.DINNER && businessType != BusinessType.DINNER_RESERVATION) {
            return false;
        }
        // Each missing link in the config chain falls back to false, meaning such goods stay
        // visible.
        BusinessConfig2 businessConfig = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig();
        if (businessConfig == null) {
            return false;
        }
        NotStartedSellingConfig notStartedSellingConfig = businessConfig.getNotStartedSelling();
        if (notStartedSellingConfig == null) {
            return false;
        }
        // Only an explicit NOT_SHOW setting hides the goods; every other setting value keeps them
        // shown.
        return notStartedSellingConfig.getNotStartedSellingDishes() == NotStartedSellingDishesType.NOT_SHOW;
    }
}
