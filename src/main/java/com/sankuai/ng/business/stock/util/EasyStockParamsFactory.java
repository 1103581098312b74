/*
 * Builds the EasyStockParams bean from sale dialog parameters: the item list, goods type, combo
 * and weight flags, name, unit, and a clearing time read from the default business config.
 * createEasyStockParams drives the whole build, and the two helpers supply the converted item list
 * and the clearing time.
 */
package com.sankuai.ng.business.stock.util;

import com.sankuai.ng.business.stock.common.interfaces.SaleDialogParams;
import com.sankuai.ng.business.stock.common.interfaces.StockCheckResultItem;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.kmp.business.stock.bean.EasyStockParams;
import com.sankuai.ng.kmp.business.stock.bean.StockInfoSimpleTo;

import java.util.ArrayList;
import java.util.List;

public final class EasyStockParamsFactory {
    private EasyStockParamsFactory() {
    }

    public static EasyStockParams createEasyStockParams(SaleDialogParams dialogParams) {
        EasyStockParams easyStockParams = new EasyStockParams();
        List<StockInfoSimpleTo> skuIds = toStockInfoSimpleList(dialogParams.getItems());
        easyStockParams.setSkuIds(skuIds);
        // The item type is stored as its numeric type code, so getItemType() must not return null
        // here.
        easyStockParams.setGoodsType(dialogParams.getItemType().getType());
        easyStockParams.setCombo(dialogParams.isCombo());
        easyStockParams.setWeight(dialogParams.getWeight());
        easyStockParams.setGoodsName(dialogParams.getTitle());
        easyStockParams.setUnitName(dialogParams.getUnitName());
        easyStockParams.setClearingTime(getClearingTime());
        return easyStockParams;
    }

    /**
     * Maps each item to a StockInfoSimpleTo of id, name and unit in list order; a null or empty
     * item list yields an empty list rather than null.
     */
    private  static List<StockInfoSimpleTo> toStockInfoSimpleList(List<StockCheckResultItem> items) {
        List<StockInfoSimpleTo> skuIds = new ArrayList<>();
        if (CollectionUtils.isEmpty(items)) {
            return skuIds;
        }
        for (StockCheckResultItem item : items) {
            skuIds.add(new StockInfoSimpleTo(item.getId(), item.getName(), item.getUnit()));
        }
        return skuIds;
    }


    public static int getClearingTime() {
        // Falls back to 0 when the business config service or its default config is absent;
        // otherwise returns the config's getNumber value.
        ConfigQueryService service = ServiceLocator.getService(IConfigService.class).getBusinessConfig();
        if (service != null) {
            BusinessConfig2 config = service.getDefaultConfig();
            if (config != null) {
                return config.getNumber();
            }
        }
        return 0;
    }
}
