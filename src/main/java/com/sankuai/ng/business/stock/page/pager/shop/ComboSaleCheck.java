/*
 * Decides what opening a stock item for restoring sale leads to. If the item is a combo and combo
 * stock is not enabled, it reads the combo's shop stock summary and combo config, then shows an
 * information dialog instead of restoring. Any other item goes straight to the DialogHost restore
 * calls. Every repository lookup here uses the SHOP source, whatever sourceType was given. Dialog
 * results are subscribed to but lead to no further action.
 */
package com.sankuai.ng.business.stock.page.pager.shop;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockSummaryVO;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.business.stock.page.base.StockPageCallback;
import com.sankuai.ng.business.stock.util.ChannelUtil;
import com.sankuai.ng.business.stock.util.PlanTypeUtil;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ComboSaleCheck extends StockPageCallback {

    private boolean isCombo;
    private long stockId;
    private long skuId;
    private DialogHost view;

    /**
     * Only forwarded to the restore calls; lookups below always use GoodsSourceType.SHOP.
     */
    private GoodsSourceType sourceType;

    public ComboSaleCheck(boolean isCombo, long stockId, long skuId, DialogHost view, GoodsSourceType sourceType) {
        this.isCombo = isCombo;
        this.skuId = skuId;
        this.stockId = stockId;
        this.view = view;

        this.sourceType = sourceType;
    }

    @Override
    public void execute() {
        // Only combos without combo stock support get a dialog; a combo with it enabled, or any
        // plain sku, is restored directly.
        if (isCombo && !PlanTypeUtil.isComboStockEnabled()) {
            ShopStockSummaryVO shopStockSummaryVO = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP)
                    .getShopStockSummary(true, skuId);
            Goods2 comboGoodsSpuMO = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP)
                    .getComboConfig(skuId, ChannelUtil.toChannelCodeType(GoodsSourceType.SHOP));
            // Without combo config nothing is shown and nothing is restored.
            if (comboGoodsSpuMO == null) {
                return;
            }
            // A missing summary or a remaining quantity of exactly 0 shows the sold-out dialog; a
            // remaining quantity of 3.0, or a negative one, shows the restore dialog.
            if (shopStockSummaryVO != null && Double.compare(shopStockSummaryVO.getRemainQuantity(), 0) != 0) {
                showRestoreSkuDialog(comboGoodsSpuMO);
            } else {
                showSoldOutComboDialog(comboGoodsSpuMO);
            }
        } else {

            if (isCombo) {
                view.restoreComboSale(stockId, skuId, sourceType);
            } else {
                view.restoreSkuSale(stockId, skuId, sourceType);
            }
        }

    }

    /**
     * Walks every group's sub-skus, skipping non-discountable ones and those without a summary,
     * and collects the goods ids of those whose stock type is anything but NONE. The LinkedHashSet
     * drops duplicates that appear in several groups and keeps discovery order, so the dialog
     * lists names in group order.
     */
    private void showRestoreSkuDialog(Goods2 comboGoodsSpu) {
        List<ComboSkuGroupConfig> discounts = comboGoodsSpu.getDiscounts();
        Set<Long> disableComboSkuIds = new LinkedHashSet<>();
        for (ComboSkuGroupConfig comboGroup : discounts) {
            List<GoodsSkuDetail> skuListBO = comboGroup.getSkuList();
            for (GoodsSkuDetail skuBO : skuListBO) {
                if (!skuBO.isDiscountable()) {
                    continue;
                }
                ShopStockSummaryVO shopStockSummaryVO = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP)
                        .getShopStockSummary(false, skuBO.getSkuId());
                if (shopStockSummaryVO == null) {
                    continue;
                }
                if (shopStockSummaryVO.getStockType() != GoodsStockTypeEnum.NONE) {
                    // Stores the summary's goods id rather than the sub-sku id, and names are
                    // later looked up by this id.
                    disableComboSkuIds.add(shopStockSummaryVO.getGoodsId());
                }
            }
        }
        // 套餐不能设置停售及限量的清单
        List<String> disableSkuList = new ArrayList<>();
        // The first list entry is a header naming the combo; if no names are found the dialog
        // shows only this header.
        disableSkuList.add("如需恢复【" + comboGoodsSpu.getName() + "】售卖状态，请更改以下子菜沽清设置");
        if (!EmptyUtils.isEmptyObject(disableComboSkuIds)) {
            for (Long skuId : disableComboSkuIds) {
                String goodsName = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getDisplayName(skuId);
                if (StringUtils.isEmpty(goodsName)) {
                    continue;
                }
                disableSkuList.add(goodsName);
            }
        }
        // The confirm button only closes the dialog; the result and any error are dropped.
        view.showItemListDialog("套餐不支持设置沽清", "我知道了", null, disableSkuList).subscribe(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(@NonNull Boolean confirm) {
                onConfirmed(confirm);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // ignore
            }

            public void onConfirmed(@NonNull Boolean confirm) {
                // do nothing
            }
        });
    }

    /**
     * 处理套餐停售，恢复提示
     *
     * @param comboGoodsSpu
     */
    private void showSoldOutComboDialog(Goods2 comboGoodsSpu) {
        // Same walk as the restore dialog, but only SELL_OUT sub-skus are collected. The groups
        // also choose the wording: one group that is not FIX_COMBO switches to the
        // required-sub-item message, and an empty group list keeps the all-fixed wording.
        List<ComboSkuGroupConfig> discounts = comboGoodsSpu.getDiscounts();
        Set<Long> disableComboSkuIds = new LinkedHashSet<>();
        // 是否所有分组都是固定套餐
        boolean isAllFixedSkus = true;
        for (ComboSkuGroupConfig comboGroup : discounts) {
            if (comboGroup.getGroupType() != ComboSkuGroupType.FIX_COMBO) {
                isAllFixedSkus = false;
            }
            List<GoodsSkuDetail> skuListBO = comboGroup.getSkuList();
            for (GoodsSkuDetail skuBO : skuListBO) {
                if (!skuBO.isDiscountable()) {
                    continue;
                }

                ShopStockSummaryVO shopStockSummaryVO = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP)
                        .getShopStockSummary(false, skuBO.getSkuId());

                if (shopStockSummaryVO == null) {
                    continue;
                }

                if (shopStockSummaryVO.getStockType() == GoodsStockTypeEnum.SELL_OUT) {
                    disableComboSkuIds.add(shopStockSummaryVO.getGoodsId());
                }
            }
        }

        StringBuilder builder = new StringBuilder();

        // For example, groups [FIX_COMBO, FIX_COMBO] use the first message, while [FIX_COMBO, any
        // other type] use the second.
        if (isAllFixedSkus) {
            builder.append("任一子菜售罄后套餐自动售罄,如需恢复售卖请更改已售罄子菜沽清设置");
        } else {
            builder.append("任一必选子菜售罄后套餐自动售罄,如需恢复售卖请更改已售罄子菜沽清设置");
        }
        // The sold-out section is added only when some sub-sku is sold out; otherwise the message
        // is just the rule sentence.
        if (!EmptyUtils.isEmptyObject(disableComboSkuIds)) {
            builder.append("，");
            // Uses the skuId field, the combo itself, since the loop variable of the same name
            // only exists inside the loop below.
            builder.append(ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getBaseName(skuId));
            builder.append("以下子菜售罄：");
            builder.append("\n\n");
            // Puts a separator before every name after the first.
            boolean first = true;
            for (Long skuId : disableComboSkuIds) {
                if (!first) {
                    builder.append("、");
                }
                String goodsName = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getDisplayName(skuId);
                if (StringUtils.isEmpty(goodsName)) {
                    continue;
                }
                builder.append(goodsName);
                first = false;
            }
        }
        view.showConfirmDialog("套餐不支持设置沽清", builder.toString(), "我知道了", null).subscribe(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(@NonNull Boolean confirm) {
                onConfirmed(confirm);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // ignore
            }

            public void onConfirmed(@NonNull Boolean confirm) {
                // ignore
            }
        });
    }


    /**
     * Implemented by ShopStockPagerContract.View2. The two show methods return a Single that this
     * class subscribes to, and the restore methods are called directly.
     */
    public interface DialogHost {

        Single<Boolean> showConfirmDialog(String title, String msg, String confirm, String cancel);

        void restoreSkuSale(long stockId, long skuId, GoodsSourceType sourceType);

        Single<Boolean> showItemListDialog(String title, String confirm, String cancel, List<String> itemList);

        void restoreComboSale(long stockId, long skuId, GoodsSourceType sourceType);
    }
}
