package com.sankuai.ng.business.onlineorder.utils;

import com.sankuai.ng.business.onlineorder.api.OnLineOrderLSApi;
import com.sankuai.ng.business.onlineorder.to.req.ExpiredTimeReq;
import com.sankuai.ng.business.onlineorder.to.req.ExpiredTimeResp;
import com.sankuai.ng.business.onlineorder.to.req.ExpiredTimeUrl;
import com.sankuai.ng.business.onlineorder.vo.control.IControlModel;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 线上点餐管控信息：按管控项（control id）查询其受控接口的购买过期时间，得出各项的管控状态
 * （取值见 OnlineOrderPurchaseEnum）。
 */
public final class ControlInfoManager {

    public static final ControlInfoManager INSTANCE = new ControlInfoManager();

    /**
     * 扫码点餐购买管控（OnlineOrderControlCache.PURCHASE_CONTROL_ID）
     */
    public static final int SCAN_ORDER_CONTROL_ID = 6;

    /**
     * 管控项 -> 受控接口 url
     */
    private final Map<Integer, String> controlUrls = new LinkedHashMap<>();

    /**
     * 最近一次查询的结果；未查询过为空表
     */
    private volatile Map<Integer, IControlModel> lastControlInfo = Collections.emptyMap();

    private ControlInfoManager() {
        controlUrls.put(SCAN_ORDER_CONTROL_ID, "/api/v1/odc/orders/{taskId}/accept");
    }

    public Map<Integer, IControlModel> getLastControlInfo() {
        return lastControlInfo;
    }

    /**
     * 一次请求查询所有已登记管控项的状态：管控项 -> 管控信息；服务端未返回的项为未购买
     */
    public Observable<Map<Integer, IControlModel>> getControlInfoMap() {
        List<ExpiredTimeUrl> resources = new ArrayList<>();
        for (String url : controlUrls.values()) {
            resources.addAll(OnlineOrderBuyStatusUtil.getExpiredTimeRq(url, OnlineOrderBuyStatusUtil.getUrlMethod(url)));
        }
        return queryExpiredTime(resources).map(new Function<ExpiredTimeResp, Map<Integer, IControlModel>>() {
            @Override
            public Map<Integer, IControlModel> apply(ExpiredTimeResp resp) {
                Map<Integer, IControlModel> result = new HashMap<>();
                for (Map.Entry<Integer, String> entry : controlUrls.entrySet()) {
                    result.put(entry.getKey(), new ControlModel(entry.getKey(),
                            OnlineOrderBuyStatusUtil.getExpiredType(resp, entry.getValue())));
                }
                lastControlInfo = result;
                return result;
            }
        });
    }

    /**
     * 某一功能的管控信息：状态由该功能受控接口 url 的购买过期时间决定
     *
     * @param functionId  受控功能 id
     * @param controlId   管控项 id，即结果的 id
     * @param orderSource 发起查询的订单来源（OrderSourceEnum 的 source）
     * @param url         受控接口
     */
    public Observable<IControlModel> getCombineControlInfo(int functionId, final int controlId, int orderSource, final String url) {
        return queryExpiredTime(OnlineOrderBuyStatusUtil.getExpiredTimeRq(url, OnlineOrderBuyStatusUtil.getUrlMethod(url)))
                .map(new Function<ExpiredTimeResp, IControlModel>() {
                    @Override
                    public IControlModel apply(ExpiredTimeResp resp) {
                        return new ControlModel(controlId, OnlineOrderBuyStatusUtil.getExpiredType(resp, url));
                    }
                });
    }

    private Observable<ExpiredTimeResp> queryExpiredTime(List<ExpiredTimeUrl> resources) {
        ExpiredTimeReq req = new ExpiredTimeReq();
        req.setControlUrlResources(resources);
        return NetworkManager.getService(OnLineOrderLSApi.class).getExpiredTime(req)
                .compose(ErpObservableTransformer.<ExpiredTimeResp>transform());
    }

    /**
     * 一个管控项及其状态
     */
    static final class ControlModel implements IControlModel {
        private final int controlId;
        private final int controlStatus;

        ControlModel(int controlId, int controlStatus) {
            this.controlId = controlId;
            this.controlStatus = controlStatus;
        }

        public int getControlId() {
            return controlId;
        }

        @Override
        public int getControlStatus() {
            return controlStatus;
        }

        @Override
        public String toString() {
            return "ControlModel(controlId=" + controlId + ", controlStatus=" + controlStatus + ")";
        }
    }
}
