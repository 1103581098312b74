/*
 * Bridge method that registers or unregisters the add-goods deal event processor for a set of deal
 * event params. Action 1 builds a processor that maps trade UI actions and routes them to an
 * add-goods scene listener bound to the current page instance. It registers that processor and
 * resets the discount module. Any other action removes the processor for those params and
 * refreshes the discount module. Both branches end in the same success reply.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.meituan.android.mrn.engine.MRNInstance;
import com.meituan.android.mrn.engine.MRNInstanceManager;
import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.common.service.dealevent.DealEventManager;
import com.sankuai.ng.business.common.service.dealevent.DealEventProcessor;
import com.sankuai.ng.business.common.service.dealevent.TradeUIActionMapper;
import com.sankuai.ng.business.common.service.dealevent.bean.DealEventParams;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 控制Mrn通讯信息 加入 删除
 */
public class GoodsMenuMsgControllerAsync extends ApiMethodAsync {

    private static final String TAG = "GoodsMenuMsgControllerAsync";

    /**
     * Only ACTION_ADD is compared, so any action other than 1, including an omitted one that
     * parses as 0, takes the remove path.
     */
    private static final int ACTION_ADD = 1;
    private static final int ACTION_REMOVE = 2;

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {

        MenuMsgControllerParam param = args == null ? null
                : GsonUtils.fromJson(args.getParams(), MenuMsgControllerParam.class);
        if(param == null){
            LogHelper.error(TAG, "param is null");
            callback.onError(-1, "param parse failed");
            return;
        }
        DealEventParams params = param.params;
        // A missing wrapper and a missing inner params both fail with code -1, because
        // registration and removal are keyed on the inner params.
        if (params == null) {
            LogHelper.error(TAG, "param is null");
            callback.onError(-1, "param parse failed");
            return;
        }
        // 更新 deal event 框架
        if (param.action == ACTION_ADD) {
            // The listener binds to whichever page instance is current when this call runs.
            MRNInstance mrnInstance = MRNInstanceManager.getInstance().getCurrentInstance();
            DealEventProcessor processor = new DealEventProcessor(new TradeUIActionMapper(params),
                    new AddGoodsSceneListener(mrnInstance, params.businessType));
            DealEventManager.getInstance().addProcessor(params, processor);
            ServiceLocator.getService(IDiscountModuleService.class).reset();
        } else {
            DealEventManager.getInstance().removeProcessor(params);
            ServiceLocator.getService(IDiscountModuleService.class).refresh();
        }

        callback.onSuccess("controller msg success");
    }

    @Override
    public @NotNull
    String getMethodScope() {
        return "biz_dish";
    }

    @Override
    public @NotNull
    String getMethodName() {
        return "menu_msgController";
    }

    private static class MenuMsgControllerParam implements Serializable {
        int action;
        DealEventParams params;
    }
}
