/*
 * Answers a synchronous bridge call with the menus and categories that can be sold at a given
 * order time. The request JSON is parsed into Param, its time goes to GoodsSaleFilters to get the
 * sale result, and the result is sent back as JSON in MenuTimeSaleResult.
 */
package com.sankuai.ng.deal.sdk.bridge.method;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.ApiType;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.deal.common.sdk.goods.pricing.GoodsSaleFilters;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsSaleResult;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 获取指定下单时间下可以下单的菜单
 **/
public class GoodsTimeMenuApiMethod extends ApiMethodSync {

    private static final String logTag = "GoodsTimeMenuApiMethod";


    /**
     * Returns an empty string rather than JSON when the params cannot be parsed into Param.
     */
    @Override
    public String execSync(Args args) {
        Param param = GsonUtils.fromJson(args.getParams(), Param.class);
        if (param == null) {
            LogHelper.monitor(logTag, "param is null");
            return "";
        }

        MenuTimeSaleResult result = new MenuTimeSaleResult();
        GoodsSaleResult saleResult = GoodsSaleFilters.getSaleResult(param.time);
        // With no sale result for that time, both effective lists stay null in the response, while
        // allCategoryIds is still filled.
        if (saleResult != null) {
            result.effectiveCategoryIds = saleResult.getEffectiveCategoryIds();
            result.effectiveMenuIds = saleResult.getEffectiveMenuIds();
        }
        // Does not depend on the requested time, so every call returns the same full category list
        // from the filters.
        result.allCategoryIds = GoodsSaleFilters.getRelatedCategoryIds();

        return GsonUtils.toJson(result);
    }


    @NotNull
    @Override
    public ApiType getType() {
        return ApiType.RETURN;
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "biz_menu_getValidMenus";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_menu";
    }

    /**
     * If the request JSON has no time field, time stays at the primitive default of 0.
     */
    public static class Param implements Serializable {

        /**
         * 下单时间
         */
        public long time;
    }

    public static class MenuTimeSaleResult implements Serializable {

        /**
         * 全部分类Id
         */
        public List<Long> allCategoryIds;


        /**
         * 可销售的分类Id
         */
        public List<Long> effectiveCategoryIds;

        /**
         * 可销售的菜单Id
         */
        public List<Long> effectiveMenuIds;
    }
}
