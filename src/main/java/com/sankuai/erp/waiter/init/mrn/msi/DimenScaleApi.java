/*
 * Exposes a synchronous bridge method, "getDimenScale", that reports how many density-independent
 * pixels one app dp resolves to on this device, with the same factor sent for "x" and "y".
 * createDimenScaleMethod pairs a no-argument params adapter and a JSON result adapter with
 * DimenScaleHandler.INSTANCE, whose handle forwards to computeDimenScale.
 */
package com.sankuai.erp.waiter.init.mrn.msi;

import com.facebook.react.uimanager.PixelUtil;
import com.sankuai.erp.waiter.R;
import com.sankuai.ng.business.common.mrnbridge.api.ApiMethod;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.PlatformJsonResultAdapter;
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.UnitParamsAdapter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class DimenScaleApi {
    public static ApiMethod createDimenScaleMethod() {
        return BaseApiMethodSync.newInstance(
                "getDimenScale",
                "app_waiter",
                UnitParamsAdapter.INSTANCE,
                PlatformJsonResultAdapter.INSTANCE,
                DimenScaleHandler.INSTANCE
        );
    }

    static Map computeDimenScale(Unit o) {
        // The pixel size of the 100-dp resource is converted back to DIPs and divided by 100, so
        // if that resource resolves to 120 DIP the factor is 1.2.
        double scaleFactor = PixelUtil.toDIPFromPixel(AppContext.getContext().getResources().getDimension(R.dimen.dp_100)) / 100d;
        Map<String, Double> result = new HashMap<>();
        result.put("x", scaleFactor);
        result.put("y", scaleFactor);
        LogHelper.debug("WaiterMrnScreenHelper", "getDimenScaleMethod:result=" + result);
        return result;
    }
}
