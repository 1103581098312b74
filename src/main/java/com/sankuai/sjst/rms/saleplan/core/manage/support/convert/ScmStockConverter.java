/*
 * Turns supply-chain stock records into a total-quantity plan mode, and into a map keyed by the
 * plan item unique key.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.support.convert;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ScmGoodsStock;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.PlanItemUtil;

import java.util.List;
import java.util.Map;

public class ScmStockConverter {

    public static SalePlanMode convert(ScmGoodsStock stock) {
        TotalSalePlanMode total = new TotalSalePlanMode();
        // A null stock still returns a TotalSalePlanMode, with its total left unset.
        if (stock != null) {
            total.setTotal(stock.getStock());
        }
        return total;
    }

    public static Map<String, ScmGoodsStock> convertScmStockMap(Context context, List<ScmGoodsStock> stocks) {
        Map<String, ScmGoodsStock> map = Maps.newHashMap();
        if (stocks == null) {
            return map;
        }
        // The key is built from the context and the stock; stocks with the same key overwrite one
        // another, so the last one wins. A null list gives an empty map.
        for (ScmGoodsStock stock : stocks) {
            map.put(PlanItemUtil.buildPlanItemUniqKey(context, stock), stock);
        }
        return map;
    }

}
