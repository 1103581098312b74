/*
 * Reports a click, opens the goods search page through PageUtil, and then, if a bridge callback
 * was given to the constructor, sends it "success".
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.mobile.utils.PageUtil;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

/**
 * 跳转菜品搜索页并回调结果
 */
public class FinishTask extends BaseTask {
    public FinishTask(Callback callback) {
        super.callback = callback;
    }

    public void execute() {
        CartReportHelper.reportClick("");
        PageUtil.jumpToGoodsSearch();
        // 回调给RN
        if (callback != null) {
            callback.onSuccess("success");
        }
    }
}
