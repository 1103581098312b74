/*
 * Turns the default business config from DealDataService, and a goods' sell state, into booleans
 * and enums for cart operations. The public readers turn a missing config into a fixed answer
 * (false, BusinessModeType.NONE, or a default passed to NullSafeUtils) instead of throwing. The
 * package-private getSupplierGValue and getSupplierHValue walk the config chain with no null
 * checks.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.IngredientsPopUpsConfig;
import com.sankuai.ng.config.sdk.business.IngredientsPopUpsDisplayType;
import com.sankuai.ng.config.sdk.business.LockTableType;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

public final class OperateConfigChecks {
    private OperateConfigChecks() {}

    public static boolean isIngredientPopUpBig() {
        BusinessConfig2 config = DealDataService.getBusinessConfigProvider().getDefaultConfig();
        // A null config or null pop-up settings both give false, so only an explicit BIG display
        // type returns true.
        if (config == null) {
            return false;
        } else {
            IngredientsPopUpsConfig ingredientsPopUpsConfig = config.getIngredientsPopUps();
            if (ingredientsPopUpsConfig == null) {
                return false;
            } else {
                return ingredientsPopUpsConfig.getIngredientsPopUpsDisplayType() == IngredientsPopUpsDisplayType.BIG;
            }
        }
    }

    /**
     * goods must be non-null. Goods that are off sale return false before the time check runs;
     * goods that are on sale but past their stop-sale time at the current time also return false.
     */
    public static boolean isGoodsSellable(GoodsSpu goods) {
        return goods.getSellStatus() == GoodsSellStatusType.ON_SALE
                && SpuTimeStatus.AFTER_STOP_SALE != GoodsConfigHelper.getSkuTimeStatus(goods, TimeManager2.getInstance().now());
    }

    public static BusinessModeType getBusinessMode() {
        BusinessConfig2 businessConfig = DealDataService.getBusinessConfigProvider().getDefaultConfig();
        // Returning NONE instead of null lets callers compare the mode without a null check.
        if (businessConfig == null) {
            return BusinessModeType.NONE;
        }
        return businessConfig.getBusinessModes();
    }

    public static boolean isTableLocked() {
        // True only when the value equals NONE_LOCK; the NONE default is a different constant, so
        // the fallback case gives false.
        return NullSafeUtils.getOrDefault(OperateSupplierG.getInstance(), LockTableType.NONE) == LockTableType.NONE_LOCK;
    }

    public static boolean isConfigFlagK() {
        // Uses true as the default; the Object result is cast to Boolean and unboxed.
        return (Boolean) NullSafeUtils.getOrDefault(OperateSupplierH.getInstance(), true);
    }

    /**
     * 套餐子菜限购：the tree's business config carries no separate switch for it, so a limit set
     * on the combo item's sku detail always applies.
     */
    public static boolean isComboSkuLimitEnabled() {
        return true;
    }

    /** 锁台设置：the lock table type of the business config. */
    static LockTableType getSupplierGValue() {
        // Assumes the config and its lock-table setting are non-null; a missing link throws
        // NullPointerException.
        return DealDataService.getBusinessConfigProvider().getDefaultConfig().getLockTable().getLockTableType();
    }

    /** PC使用服务费开关：whether bills use service fees. */
    static Boolean getSupplierHValue() {
        // Assumes the config and its service-fee setting are non-null; a missing link throws
        // NullPointerException.
        return DealDataService.getBusinessConfigProvider().getDefaultConfig().getUseServiceFee().useServiceFee();
    }
}
