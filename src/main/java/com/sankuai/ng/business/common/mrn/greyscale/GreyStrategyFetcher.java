/*
 * Looks up the grey strategies for the logged-in tenant and reports them as one comma-joined
 * string. fetchGreyStores sends the request on the IO scheduler. The two consumer classes route
 * the result to handleStrategyResponse and the error to handleStrategyError. The callback
 * therefore runs on an IO thread for network outcomes, but synchronously on the caller's thread
 * when the merchant number is empty. On an error or a missing merchant number, the callback
 * receives the merchant number instead of strategies.
 */
package com.sankuai.ng.business.common.mrn.greyscale;

import android.text.TextUtils;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.commonutils.CollectionUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GreyStrategyFetcher {
    public interface StrategyCallback {
        void onResult(String greyStoreIds);
    }

    public static void fetchGreyStores(StrategyCallback callback) {
        String merchantNo = UserCenter2.getInstance8().getMerchantNo();
        LogHelper.info("getGreyStores", "灰度策略 merchantNo：" + merchantNo);
        // With no merchant number no request is made, and the callback gets that same empty or
        // null value.
        if (TextUtils.isEmpty(merchantNo)) {
            callback.onResult(merchantNo);
            return;
        }
        GreyStrategyTO to = new GreyStrategyTO();
        String tid = String.valueOf(UserCenter2.getInstance8().getTenantId());
        to.setTenantId(tid);
        LogHelper.info("getGreyStores", "灰度策略 tid：" + tid);
        NetworkManager.getService(GreyStrategyApi.class)
                .matchAllConnectStrategy(to)
                .subscribeOn(Schedulers.io())
                .subscribe(new StrategyResponseConsumer(callback),
                        new StrategyErrorConsumer(callback, merchantNo));
    }

    static void handleStrategyResponse(StrategyCallback callback, ApiResponse response) throws Exception {
        LogHelper.info("getGreyStores", "灰度策略 matchAllConnectStrategy 接口返回值：" + response);
        StringBuilder sb = new StringBuilder();
        // Unchecked cast of the untyped response data to the strategy list.
        List<ABStrategyResp> dataList = (List<ABStrategyResp>) response.getData();
        if (!CollectionUtils.isEmpty(dataList)) {
            for (ABStrategyResp resp : dataList) {
                if (!TextUtils.isEmpty(resp.strategy)) {
                    // A comma goes before every entry except the first, and empty strategies are
                    // skipped: ["a", "", "b"] becomes "a,b". An empty or null list gives "".
                    sb.append(sb.length() > 0 ? "," : "");
                    sb.append(resp.strategy);
                }
            }
        }
        callback.onResult(sb.toString());
    }

    static void handleStrategyError(StrategyCallback callback, String merchantNo, Throwable e) throws Exception {
        LogHelper.info("getGreyStores", "灰度策略 matchAllConnectStrategy 接口返回异常：", e);
        // Falls back to the merchant number captured at request time.
        callback.onResult(merchantNo);
    }

}
