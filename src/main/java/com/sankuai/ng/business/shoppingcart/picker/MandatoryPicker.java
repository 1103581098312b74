/*
 * Turns a map of mandatory dish ids to portion counts into cart goods and adds them to the
 * shopping cart in one call. getMandatoryGoods builds a menu filter for the sale time.
 * collectMandatoryGoods then resolves each id first as a single dish and, when no dish is found,
 * as a combo. Each candidate must be within its sale time, on sale and visible in the menu for
 * that filter, and combos have one extra config check. Items that pass are flagged as mandatory,
 * and addMandatoryDishes submits the list; the success and failure consumers only log the outcome.
 */
package com.sankuai.ng.business.shoppingcart.picker;

import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.common.sdk.goods.pricing.GoodsSaleFilters;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.EmptyStockManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description: 必点菜补充
 */
public class MandatoryPicker {

    private static final String TAG = "MandatoryPicker";

    private MandatoryPicker() {
    }

    /**
     * 添加必点菜
     *
     * @param mandatory    必点菜id
     * @param saleTimeMill 当前时间
     */
    public static void addMandatoryDishes(Map<Long, Integer> mandatory, long saleTimeMill) {
        List<IGoods> iGoodsList = MandatoryPicker.getMandatoryGoods(mandatory, saleTimeMill);
        // An empty result skips the cart call entirely, whether the map was empty or every id
        // failed its checks.
        if (CollectionUtils.isEmpty(iGoodsList)) {
            LogHelper.error(TAG, "没有可添加的固定菜品信息");
            return;
        }
        // The Disposable returned by subscribe is not kept, so callers cannot observe or cancel
        // the add; the outcome appears only as a monitor log.
        DealOperations.getShoppingCartOperation().addGoodsList(iGoodsList).subscribe(SuccessConsumer.getInstance(), FailureConsumer.getInstance());
    }

    /**
     * 获取符合条件的必点菜
     *
     * @param mandatory    必点菜
     * @param saleTimeMill 当前时间
     * @return 符合条件的必点菜
     */
    public static List<IGoods> getMandatoryGoods(Map<Long, Integer> mandatory, long saleTimeMill) {
        List<IGoods> result = new ArrayList<>();
        // A null or empty map yields a new empty list rather than null, so callers can iterate the
        // result directly.
        if (CollectionUtils.isEmpty(mandatory)) {
            LogHelper.error(TAG, "没有固定菜品信息，map为空");
            return result;
        }
        // The menu filter is built once from the sale time and shared by the visibility check of
        // every entry.
        GoodsMenuParam param = GoodsSaleFilters.buildMenuParam(saleTimeMill);
        return collectMandatoryGoods(mandatory, saleTimeMill, param);
    }

    /**
     * 必点菜信息获取，并且判断是否能被加购，否的话直接过滤掉，不加购
     *
     * @param mandatory    必点菜信息
     * @param saleTimeMill 销售时间
     * @param param        过滤必点菜条件
     * @return 符合条件的必点菜
     */
    private static List<IGoods> collectMandatoryGoods(Map<Long, Integer> mandatory, long saleTimeMill, GoodsMenuParam param) {
        List<IGoods> result = new ArrayList<>();
        for (Map.Entry<Long, Integer> mandatoryGoods : mandatory.entrySet()) {
            // Entries with a null id or count are skipped silently, so the unboxing below never
            // meets null.
            if (mandatoryGoods == null || mandatoryGoods.getKey() == null || mandatoryGoods.getValue() == null) {
                continue;
            }
            // 必点菜id
            long mandatoryGoodsId = mandatoryGoods.getKey();
            // 必点菜份数
            int orderNum = mandatoryGoods.getValue();
            // The id is looked up as a dish first; a null result sends it down the combo path
            // instead.
            GoodsSpu goodsSpu = DealDataService.getInstance().getGoodsService().getSpuById(mandatoryGoodsId);
            // 当goodsSpu为空时说明是套餐
            if (goodsSpu == null) {
                // A combo that is missing, rejected or cannot be built comes back null and is left
                // out.
                IGoods combo = createComboGoods(mandatoryGoodsId, orderNum, saleTimeMill, param);
                if (combo != null) {
                    combo.setIsMandatory(true);
                    result.add(combo);
                }
                continue;
            }
            // 非套餐的可售规则
            boolean task = GoodsConfigHelper.getSkuTimeStatus(goodsSpu, saleTimeMill) == SpuTimeStatus.IN_SALE &&
                    goodsSpu.getSellStatus() == GoodsSellStatusType.ON_SALE &&
                    GoodsConfigHelper.isVisibleInMenu(goodsSpu, param);
            // 如果在售时间内
            if (!task) {
                // Reached when any of the three checks fails: sale-time status not IN_SALE, sell
                // status not ON_SALE, or not visible in the menu for the filter.
                LogHelper.info(TAG, "普通菜name" + goodsSpu.getName() + "不在可售时间内");
                continue;
            }
            // The map key is passed together with the dish's own spu id, and the map value is the
            // portion count; for example, an entry 101→2 asks for 2 portions of the item built
            // from dish 101.
            IGoods goods = DealOperations.getShoppingCartOperation().buildGoods(goodsSpu.getSpuId(), mandatoryGoodsId, orderNum, EmptyStockManager.INSTANCE);
            if (goods != null) {
                goods.setIsMandatory(true);
                result.add(goods);
            }
        }
        return result;
    }

    /**
     * Resolves a combo by the same id through the sku lookup and checks it against the same three
     * sale rules as a single dish. It then builds combo goods with the requested count. Returns
     * null when the lookup finds nothing, when GoodsHelper.isComboConfigValid returns true, or
     * when a sale check fails.
     */
    private static IGoods createComboGoods(long mandatoryGoodsId, int orderNum, long saleTimeMill, GoodsMenuParam param) {
        Goods2 comboGood = DealDataService.getInstance().getGoodsService().getSkuById(mandatoryGoodsId);
        if (comboGood != null && !GoodsHelper.isComboConfigValid(comboGood)) {
            boolean task = GoodsConfigHelper.getSpuTimeStatus(comboGood, saleTimeMill) == SpuTimeStatus.IN_SALE &&
                    comboGood.getSellStatus() == GoodsSellStatusType.ON_SALE &&
                    GoodsConfigHelper.isSpuVisibleInMenu(comboGood, param);
            if (!task) {
                LogHelper.info(TAG, "固定套餐name" + comboGood.getName() + "不在可售时间内");
                return null;
            }
            // The combo's choices are built from its config, and its created time is passed to the
            // cart builder together with the count.
            ComboItemChoice comboItemChoice = GoodsHelper.buildComboItemChoice(comboGood);
            return DealOperations.getShoppingCartOperation().buildComboGoods(orderNum, comboGood.getCreatedTime(), comboItemChoice, EmptyStockManager.INSTANCE);
        }
        return null;
    }


}
