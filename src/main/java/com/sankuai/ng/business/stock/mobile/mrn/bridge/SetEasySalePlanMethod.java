/*
 * Bridge method the JS page calls to open the light sale-plan dialog. execAsync parses the JSON
 * params into SetSalePlanParams and rejects empty input. In single mode it builds EasyStockParams
 * from the item list and shows EasyStockDialogFragment on ThreadUtils's scheduler.
 * StockMrnServiceImp registers it with ApiManager, and getMethodName and getMethodScope supply its
 * name and scope.
 */
package com.sankuai.ng.business.stock.mobile.mrn.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.stock.mobile.page.easyStock.EasyStockDialogFragment;
import com.sankuai.ng.business.stock.util.EasyStockParamsFactory;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.kmp.business.stock.bean.EasyStockParams;
import com.sankuai.ng.kmp.business.stock.bean.StockInfoSimpleTo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Desc MRN原生桥接-显示轻沽清弹窗
 */
public class SetEasySalePlanMethod extends ApiMethodAsync {
    /**
     * Also used as the log tag for this class's error logs.
     */
    private static final String METHOD_NAME = "SetEasySalePlanAsync";

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        // Missing or empty params return without invoking the callback.
        if (args == null || StringUtils.isEmpty(args.getParams())) {
            return;
        }
        SetSalePlanParams jsonParams = GsonUtils.fromJson(args.getParams(), SetSalePlanParams.class);
        if (jsonParams == null || CollectionUtils.isEmpty(jsonParams.getItemInfoList())) {
            LogHelper.error(METHOD_NAME, "[method execAsync]参数为空");
            return;
        }

        // Multi mode falls through with no action; single mode also requires the first entry to be
        // non-null before the dialog is built.
        if (!jsonParams.isMultiMode()) {
            if (jsonParams.getItemInfoList().get(0) == null) {
                LogHelper.error(METHOD_NAME, "[method execAsync]参数异常");
                return;
            }

            openEasyStockDialog(jsonParams.isCombo(), jsonParams);
        }
    }

    private void openEasyStockDialog(boolean isCombo, SetSalePlanParams jsonParams) {
        EasyStockParams easyStockParams = new EasyStockParams();
        List<StockInfoSimpleTo> stockInfoSimpleToList = new ArrayList<>();
        // Null entries are skipped, and every other entry adds one StockInfoSimpleTo. Name, type,
        // weight flag and unit are overwritten per item, so the last non-null item's values
        // remain: for items [A, null, B] this gives two sku entries and B's name.
        for (int i = 0; i < jsonParams.getItemInfoList().size(); i++) {
            SetSalePlanParams.SalePlanCommonItem item = jsonParams.getItemInfoList().get(i);
            if (item == null) {
                continue;
            }
            StockInfoSimpleTo simpleTo = new StockInfoSimpleTo(item.getItemId(), item.getItemName(), item.getSpecName());
            stockInfoSimpleToList.add(simpleTo);
            easyStockParams.setGoodsName(item.getItemName());
            easyStockParams.setGoodsType(item.getItemType());
            easyStockParams.setWeight(item.getItemType() == GoodsSpuType.WEIGH_PRICE.getType());
            easyStockParams.setUnitName(item.getUnitName());
        }
        easyStockParams.setSkuIds(stockInfoSimpleToList);
        easyStockParams.setCombo(isCombo);
        easyStockParams.setClearingTime(EasyStockParamsFactory.getClearingTime());


        // Showing the dialog is deferred onto ThreadUtils's scheduler rather than done on the
        // caller's thread.
        io.reactivex.Observable.just(1).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                EasyStockDialogFragment.newInstance(easyStockParams).show2();
            }
        });
    }

    @NotNull
    @Override
    public String getMethodName() {
        return METHOD_NAME;
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_dish";
    }
}
