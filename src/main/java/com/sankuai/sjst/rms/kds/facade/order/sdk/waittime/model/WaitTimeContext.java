/*
 * Bundles per-tenant inputs for wait-time work, each map keyed by the Integer tenant id. Order
 * lists and pickup settings are held as plain values, while goods info, auto-start making time and
 * cooking times are held as Futures that the getters wait on only when read. Each Future-backed
 * getter blocks for at most five seconds and passes on timeout, execution and interrupt
 * exceptions.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model;

import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WaitTimeContext {

    private Integer tenantId;

    /**
     * <p>当前时间</p>
     */
    private long nowTime;

    /**
     * <p>商户订单数据</p>
     */
    private Map<Integer, List<WaitTimeOrder>> orderMap;

    /**
     * <p>商品信息</p>
     */
    private Map<Integer, Future<GoodsInfoAndRelationInfo>> goodsInfoMap;

    /**
     * <p>取餐设置参数</p>
     */
    private Map<Integer, CallOrderSettingDTO> callOrderSettingMap;

    /**
     * <p>自动开始制作时长</p>
     */
    private Map<Integer, Future<Long>> autoMakingTimeMap;

    /**
     * <p>商品烹饪时长</p>
     */
    private Map<Integer, Future<Map<Long, Integer>>> spuCookingTimeMap;

    public CallOrderSettingDTO getCallOrderSetting(Integer tenantId) {
        // Returns null when the tenant has no entry, and throws NullPointerException if the map
        // itself was never set.
        return getCallOrderSettingMap().get(tenantId);
    }

    public List<WaitTimeOrder> getOrder(Integer tenantId) {
        return getOrderMap().get(tenantId);
    }

    public GoodsInfoAndRelationInfo getGoodsInfo(Integer tenantId) throws ExecutionException, InterruptedException, TimeoutException {
        // Needs an entry for the tenant, or this throws NullPointerException instead of returning
        // a default; after five seconds without a result it throws TimeoutException.
        return getGoodsInfoMap().get(tenantId).get(5, TimeUnit.SECONDS);
    }

    public Long getAutoMakingTime(Integer tenantId) throws ExecutionException, InterruptedException, TimeoutException {
        return getAutoMakingTimeMap().get(tenantId).get(5, TimeUnit.SECONDS);
    }

    public Map<Long, Integer> getSpuCookingTime(Integer tenantId) throws ExecutionException, InterruptedException, TimeoutException {
        // Reads the field directly, and a tenant with no future gets an empty map without waiting,
        // so only a future that yields null can make this return null.
        Future<Map<Long, Integer>> future = spuCookingTimeMap.get(tenantId);
        if (Objects.isNull(future)) {
            return Collections.emptyMap();
        }
        return future.get(5, TimeUnit.SECONDS);
    }

}
