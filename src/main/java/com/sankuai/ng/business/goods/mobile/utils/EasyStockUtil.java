/*
 * Decides whether the quick sell-out dialog may open for a dish or combo id, and if it may, builds
 * the dialog and shows it. showEasyStockDialog is the only entry point. It checks the current
 * order from OrderDataCenter, then the business config switches, toasting the reason when a switch
 * is off. It then loads the combo or SPU from GoodsConfigProvider2 and builds the
 * StockCheckResultItem rows. These go with type, unit and title to the stock module's sale dialog.
 * It returns false at the first failed step and true only after the panel's show2 is called.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import com.sankuai.ng.business.stock.common.interfaces.IStockModule;
import com.sankuai.ng.business.stock.common.interfaces.IStockPanel;
import com.sankuai.ng.business.stock.common.interfaces.SaleDialogParams;
import com.sankuai.ng.business.stock.common.interfaces.StockCheckResultItem;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ComboSellOutConfig;
import com.sankuai.ng.config.sdk.business.SupportSellingConfig;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigProvider2;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 便捷沽清的util类
 */
public class EasyStockUtil {
    private static final String LOG_TAG = "EasyStockUtil";

    /**
     * The order is read from OrderDataCenter on each call, so the result follows whichever order
     * is current at that moment.
     */
    private static boolean canShowEasyStock() {
        // 调整单、手工单不支持便捷沽清，只支持快餐和正餐订单
        if (AdjustTypeEnum.POSITIVE == OrderDataCenter.getInstance().getOrder().getAdjustType() || AdjustTypeEnum.NEGATIVE == OrderDataCenter.getInstance().getOrder().getAdjustType()) {
            return false;
        }
        if (ManualOrderEnum.MANUAL_ORDER == OrderDataCenter.getInstance().getOrder().getManualOrderEnum()) {
            return false;
        }
        if (!OrderDataCenter.getInstance().getOrder().isSnack() && !OrderDataCenter.getInstance().getOrder().isDeal()) {
            return false;
        }
        return true;
    }

    /**
     * BOX类型的菜品不支持便捷沽清
     */
    private static boolean isSpuEligible(GoodsSpu goodsSpu) {
        if (goodsSpu == null) {
            return false;
        }
        // Any other SPU type, including WEIGH_PRICE and SIDE, stays eligible.
        return goodsSpu.getSpuType() != GoodsSpuType.BOX;
    }

    /**
     * 【"长按菜卡"支持快捷沽清】开关关闭不能使用
     * 【"套餐"可设置沽清】开关关闭，不能使用套餐沽清
     */
    private static boolean checkCleaningConfig(boolean isCombo) {

        // The long-press switch is checked before the combo switch, so with both off only the
        // first toast appears.
        if (!isLongPressCleanEnabled()) {
            ToastUtils.show("请到设置打开长按菜卡支持快捷沽清开关");
            return false;
        }
        if(isCombo && !isComboCleanEnabled()){
            ToastUtils.show("【套餐可设置沽清】开关打开才能操作套餐沽清");
            return false;
        }

        return true;
    }

    // 是否支持长按菜卡快速沽清
    private static boolean isLongPressCleanEnabled() {
        BusinessConfig2 businessConfig = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig();
        // A missing default config or a missing sub-config counts as switched off.
        if (businessConfig == null) {
            return false;
        }
        SupportSellingConfig supportSellingConfig = businessConfig.getSupportSelling();
        if (supportSellingConfig == null) {
            return false;
        }
        return supportSellingConfig.supportSelling();
    }

    // 套餐可设置沽清
    private static boolean isComboCleanEnabled() {
        BusinessConfig2 businessConfig = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig();
        if (businessConfig == null) {
            return false;
        }
        ComboSellOutConfig comboSellOutConfig = businessConfig.getComboSellOut();
        if (comboSellOutConfig == null) {
            return false;
        }
        return comboSellOutConfig.getComboSellOutSwitch();
    }

    /**
     * BANQUET_COMBO is reported as COMBO, and any type not listed falls back to NORMAL.
     */
    private static ItemTypeEnum toItemTypeEnum(GoodsSpuType spuType) {
        switch (spuType) {
            case BOX:
                return ItemTypeEnum.BOX;
            case WEIGH_PRICE:
                return ItemTypeEnum.WEIGHT;
            case SIDE:
                return ItemTypeEnum.SIDE;
            case BANQUET_COMBO:
                return ItemTypeEnum.COMBO;
            default:
                return ItemTypeEnum.NORMAL;
        }
    }

    /**
     * @param isCombo 是否套餐
     * @param id 套餐或菜品的id
     */
    public static boolean showEasyStockDialog(boolean isCombo, long id) {
        // Order rules run before the config switches, so an ineligible order is refused silently,
        // without a toast.
        if (!canShowEasyStock()) {
            return false;
        }

        if(!checkCleaningConfig(isCombo)){
            return false;
        }

        // The combo branch overrides only the type and title, so a combo keeps the empty unit name
        // and the not-weighed flag.
        String title;
        String unitName = "";
        List<StockCheckResultItem> items = new ArrayList<>();
        ItemTypeEnum spuTypeEnum = ItemTypeEnum.NORMAL;
        boolean isWeight = false;
        if (isCombo) {
            Goods2 goods = GoodsConfigProvider2.getInstance().getGroupById(id);
            if(goods==null){
                LogHelper.error(LOG_TAG,"[method showEasyStockDialog] 获取套餐spu出错");
                return false;
            }
            // A combo is sent as a single item keyed by the combo id, with no unit.
            StockCheckResultItem stockCheckResultItem = new StockCheckResultItem();
            stockCheckResultItem.setName(goods.getName());
            stockCheckResultItem.setId(id);
            items.add(stockCheckResultItem);
            spuTypeEnum = ItemTypeEnum.COMBO;
            title = goods.getName();
        } else {
            GoodsSpu goodsSpu = GoodsConfigProvider2.getInstance().getCategoryByNoOrId(id);
            if (goodsSpu == null) {
                LogHelper.error(LOG_TAG,"[method showEasyStockDialog] 获取普通菜spu出错");
                return false;
            }

            // BOX SPUs stop here without a toast or log entry.
            if(!isSpuEligible(goodsSpu)){
                return false;
            }

            // Each non-null SKU becomes one row with the SPU name, the SKU name as its unit and
            // the SKU id as its id; e.g. an SPU with two SKUs yields two rows.
            for (GoodsSku sku : goodsSpu.getSkus()) {
                if (sku == null) {
                    continue;
                }
                StockCheckResultItem stockCheckResultItem = new StockCheckResultItem();
                stockCheckResultItem.setName(goodsSpu.getName());
                stockCheckResultItem.setUnit(sku.getName());
                stockCheckResultItem.setId(sku.getSkuId());
                items.add(stockCheckResultItem);
            }
            spuTypeEnum = toItemTypeEnum(goodsSpu.getSpuType());
            unitName = goodsSpu.getSaleUnit();
            // Only WEIGH_PRICE marks the dialog as weighed, while the SPU's sale unit is passed
            // for every SPU type.
            isWeight = goodsSpu.getSpuType() == GoodsSpuType.WEIGH_PRICE;
            title = goodsSpu.getName();
        }

        IStockModule stockModule = ServiceLocator.getService(IStockModule.class);
        // A missing stock service returns false, like a rule refusal, so the caller cannot tell
        // the two apart by the result.
        if(stockModule == null){
            LogHelper.error(LOG_TAG,"[method showEasyStockDialog] stockModule is null");
            return false;
        }
        SaleDialogParams params = new SaleDialogParams.SaleDialogParamsBuilder()
                .setItemType(spuTypeEnum)
                .setCombo(isCombo)
                .setItems(items)
                .setWeight(isWeight)
                .setUnitName(unitName)
                .setTitle(title)
                .build();

        IStockPanel stockPanel = stockModule.createSaleDialog(params);
        // A null panel is logged at info level and returns false; true is returned only after
        // show2 has been called.
        if (stockPanel == null) {
            LogHelper.info(LOG_TAG,"[method showEasyStockDialog] getEasyStockDialog is null");
            return false;
        } else {
            stockPanel.show2();
        }
        return true;
    }

}
