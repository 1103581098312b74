package com.sankuai.ng.business.common.control.network;

import com.sankuai.ng.business.common.control.beans.ControlUrlResourceRespTO;
import com.sankuai.ng.business.common.control.beans.QueryControlUrlExpiredTimeReq;
import com.sankuai.ng.business.common.control.beans.QueryControlUrlExpiredTimeResp;
import com.sankuai.ng.business.common.control.enums.SaasControlPage;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 一次请求查询所有 {@link SaasControlPage} 的过期时间，按 url + method 把结果对应回页面。
 */
public class ControlUrlExpiredTimeProviderImpl implements ControlUrlExpiredTimeProvider {

    @Override
    public Observable<Map<SaasControlPage, Long>> getControlUrlExpiredTimes() {
        final SaasControlPage[] pages = SaasControlPage.values();
        return NetworkManager.getService(ControlUrlExpiredTimeApi.class)
                .queryControlUrlExpiredTime(QueryControlUrlExpiredTimeReq.buildReq(pages))
                .compose(ErpObservableTransformer.<QueryControlUrlExpiredTimeResp>transform())
                .map(new Function<QueryControlUrlExpiredTimeResp, Map<SaasControlPage, Long>>() {
                    @Override
                    public Map<SaasControlPage, Long> apply(QueryControlUrlExpiredTimeResp resp) {
                        return toExpireTimes(pages, resp);
                    }
                });
    }

    private static Map<SaasControlPage, Long> toExpireTimes(SaasControlPage[] pages, QueryControlUrlExpiredTimeResp resp) {
        Map<SaasControlPage, Long> result = new HashMap<>();
        if (resp == null || resp.controlUrlResources == null) {
            return result;
        }
        for (ControlUrlResourceRespTO resource : resp.controlUrlResources) {
            if (resource == null) {
                continue;
            }
            // Pages sharing a url and method (e.g. BANQUET and DINNER) all take the same time.
            for (SaasControlPage page : pages) {
                if (page.method == resource.method && StringUtils.contentEquals((CharSequence) page.url, (CharSequence) resource.url)) {
                    result.put(page, resource.expiredTime);
                }
            }
        }
        return result;
    }
}
