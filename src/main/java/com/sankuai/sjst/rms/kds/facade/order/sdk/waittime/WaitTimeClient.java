/*
 * Computes wait-time progress for one or more call-order settings, and average cooking times over
 * a batch of orders. One process-wide instance holds two injected query services and a fixed table
 * of four calculation strategies keyed by item-time-cost code. Each wait-time request first loads
 * a WaitTimeContext snapshot of the current time, goods info, auto making times and SPU cooking
 * times from the services. It then walks each setting key: empty orders, invalid settings and
 * disabled calculation get fixed results, and all other settings go to the strategy that the
 * setting selects.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime;

import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.ItemTimeCostEnum;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.helper.WaitTimeHelper;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeContext;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrder;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrderGood;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.service.CallOrderAutoConfigAbstractService;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.service.GoodsInfoQueryAbstractService;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.strategy.CalculationStrategy;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.strategy.CapacityByTimeItemCalculationStrategy;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.strategy.ConfiguredWaitDurationStrategy;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.strategy.DishConfiguredWaitDurationStrategy;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.strategy.HistoricalDataWaitDurationStrategy;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.to.AverageMakeTimeTO;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.to.MakeProgressTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * @description 待制时长客户端
 */
public class WaitTimeClient {

    /**
     * 单例 WaitTimeClient
     */
    private static volatile WaitTimeClient waitTimeClient;

    /**
     * 来单自动配置服务
     */
    private final CallOrderAutoConfigAbstractService callOrderAutoConfigAbstractService;

    /**
     * 商品信息查询服务
     */
    private final GoodsInfoQueryAbstractService goodsInfoQueryAbstractService;

    /**
     * 计算策略map 初始化
     */
    private Map<Integer, CalculationStrategy> calculationStrategyMap;

    /**
     * Private, so instances come only from getWaitTimeClient; a null auto-config service throws at
     * the setGoodsInfoQueryAbstractService call.
     */
    private WaitTimeClient(CallOrderAutoConfigAbstractService callOrderAutoConfigAbstractService,
            GoodsInfoQueryAbstractService goodsInfoQueryAbstractService) {
        registerCalculationStrategies();
        this.callOrderAutoConfigAbstractService = callOrderAutoConfigAbstractService;
        this.goodsInfoQueryAbstractService = goodsInfoQueryAbstractService;
        // Gives the auto-config service the same goods-info instance that this client queries.
        this.callOrderAutoConfigAbstractService.setGoodsInfoQueryAbstractService(goodsInfoQueryAbstractService);
    }

    /**
     * Fills the lookup table used by calculation; only these four ItemTimeCostEnum codes have a
     * strategy, and each strategy instance is shared by all calls on the singleton.
     */
    private void registerCalculationStrategies() {
        calculationStrategyMap = new HashMap<>();
        calculationStrategyMap.put(ItemTimeCostEnum.ITEM_UNIFY.getCode(), new ConfiguredWaitDurationStrategy());
        calculationStrategyMap.put(ItemTimeCostEnum.ITEM_DIVERSITY.getCode(), new DishConfiguredWaitDurationStrategy());
        calculationStrategyMap.put(ItemTimeCostEnum.AUTO_CALCULATE.getCode(), new HistoricalDataWaitDurationStrategy());
        calculationStrategyMap.put(ItemTimeCostEnum.ITEM_CAPACITY_BY_TIME.getCode(), new CapacityByTimeItemCalculationStrategy());
    }

    /**
     * @description 获取等待客户端单例
     */
    public static WaitTimeClient getWaitTimeClient(CallOrderAutoConfigAbstractService callOrderAutoConfigService,
            GoodsInfoQueryAbstractService goodsInfoQueryService) {
        // Double-checked locking: the volatile field lets this unlocked fast path see a fully
        // built instance, and the second null check inside the lock keeps two racing first callers
        // from building two clients. Once the client exists, later calls return it and ignore
        // their service arguments.
        if (waitTimeClient != null) {
            return waitTimeClient;
        }
        synchronized (WaitTimeClient.class) {
            if (waitTimeClient == null) {
                waitTimeClient = new WaitTimeClient(callOrderAutoConfigService, goodsInfoQueryService);
            }
        }
        return waitTimeClient;
    }

    /**
     * @description 计算做菜耗时
     */
    public AverageMakeTimeTO calculationCookingTime(List<WaitTimeOrder> waitTimeOrderList) {
        // Example: orders with cooking times 300 and 500 and goods counts 1, 2 and 1 pass (800, 2)
        // for the per-order average and (800, 4.0) for the per-goods average to WaitTimeHelper.
        long totalCookingTime = waitTimeOrderList.stream().mapToLong(WaitTimeOrder::getCookingTime).sum();
        // 菜品总份数
        double totalGoodsCount = waitTimeOrderList.stream()
                .map(WaitTimeOrder::getWaitTimeOrderGoods)
                .flatMap(List::stream)
                .mapToDouble(WaitTimeOrderGood::getCount)
                .sum();
        return AverageMakeTimeTO.builder()
                .averageOrderMakeTime(WaitTimeHelper.calculateRoundedUpAverage(totalCookingTime, waitTimeOrderList.size()))
                .averageGoodsMakeTime(WaitTimeHelper.calculateRoundedUpAverage(totalCookingTime, totalGoodsCount))
                .build();
    }

    /**
     * @description 计算待制进度
     */
    public MakeProgressTO calculationWaitTime(Integer tenantId, Integer callOrderSetting,
            List<WaitTimeOrder> waitTimeOrderList,
            CallOrderSettingDTO callOrderSettingDTO) {
        // Wraps the single setting and its orders as one-entry maps keyed by callOrderSetting and
        // reuses the batch path; calculation writes a result for every setting key, so the get
        // below finds this one.
        Map<Integer, List<WaitTimeOrder>> waitTimeOrderListMap = new HashMap<>();
        waitTimeOrderListMap.put(callOrderSetting, waitTimeOrderList);
        Map<Integer, CallOrderSettingDTO> callOrderSettingDTOMap = new HashMap<>();
        callOrderSettingDTOMap.put(callOrderSetting, callOrderSettingDTO);
        Map<Integer, MakeProgressTO> makeProgressTOMap = calculationWaitTime(tenantId, waitTimeOrderListMap,
                callOrderSettingDTOMap);
        return makeProgressTOMap.get(callOrderSetting);
    }

    /**
     * @description 计算待制等待
     */
    public Map<Integer, MakeProgressTO> calculationWaitTime(Integer tenantId,
            Map<Integer, List<WaitTimeOrder>> waitTimeOrderListMap,
            Map<Integer, CallOrderSettingDTO> callOrderSettingDTOMap) {
        // 缓存前置加载
        WaitTimeContext waitTimeContext = preLoadContext(tenantId, waitTimeOrderListMap, callOrderSettingDTOMap);
        // The context is loaded once per call, so every setting in the batch is computed against
        // the same now-time and goods data.
        return calculation(waitTimeContext);
    }

    /**
     * @description 计算
     */
    private Map<Integer, MakeProgressTO> calculation(WaitTimeContext waitTimeContext) {
        // Iterates the setting map, not the order map, so orders filed under a key that has no
        // setting produce no result.
        Map<Integer, CallOrderSettingDTO> callOrderSettingDTOMap = waitTimeContext.getCallOrderSettingMap();
        Map<Integer, MakeProgressTO> res = new HashMap<>();
        callOrderSettingDTOMap.forEach((key, value) -> {
            List<WaitTimeOrder> orderList = waitTimeContext.getOrder(key);
            // Empty or null orders are checked first, so they get the default result even when the
            // setting itself is null; getDefaultTO accepts that null.
            if (hasNoOrder(orderList)) {
                res.put(key, getDefaultTO(value));
                return;
            }
            // 待制进度设置配置默认项为空
            if (callOrderSettingInvalid(value)) {
                res.put(key, MakeProgressTO.builder()
                        .status(MakeProgressTO.STATUS_INNER_EXCEPTION)
                        .remainOrderNum(orderList.size())
                        .remainGoodsNum(WaitTimeHelper.sumGoodsCount(orderList))
                        .build());
                return;
            }
            // 未开启待制时长计算
            if (!value.getNeedCalcWaitTime()) {
                res.put(key, MakeProgressTO.builder()
                        .status(MakeProgressTO.STATUS_WAIT_TIME_NOT_OPEN)
                        .remainOrderNum(orderList.size())
                        .remainGoodsNum(WaitTimeHelper.sumGoodsCount(orderList))
                        .build());
                return;
            }
            // Picks the strategy by the setting's item-time-cost code, which is non-null after the
            // validity check; only the four registered codes have an entry.
            res.put(key, calculationStrategyMap.get(value.getItemTimeCost()).execute(waitTimeContext, key));
        });
        return res;
    }

    /**
     * @description 初始化返回的 TO
     */
    private MakeProgressTO getDefaultTO(CallOrderSettingDTO callOrderSettingDTO) {
        // A null setting returns the default untouched; otherwise the unit is copied, and the easy
        // color is applied only when a color config exists and its switch is anything other than
        // TRUE.
        MakeProgressTO defaultTO = MakeProgressTO.defaultTO();
        if (callOrderSettingDTO == null) {
            return defaultTO;
        }
        defaultTO.setUnit(callOrderSettingDTO.getItemShowUnit());
        if (callOrderSettingDTO.getWaitProgressColor() == null 
                || Boolean.TRUE.equals(callOrderSettingDTO.getWaitProgressColor().isWaitProgressColorSwitch())) {
            return defaultTO;
        }
        defaultTO.setColor(callOrderSettingDTO.getWaitProgressColor().getEasyColor());
        return defaultTO;
    }

    /**
     * @description 判断是否有订单
     */
    private boolean hasNoOrder(List<WaitTimeOrder> orderList) {
        // True for both a null list and an empty list.
        return CollectionUtils.isEmpty(orderList);
    }

    /**
     * @description 配置无效
     */
    private static boolean callOrderSettingInvalid(CallOrderSettingDTO callOrderSettingDTO) {
        // If any one of these six fields is null, the setting is invalid, and calculation then
        // reports STATUS_INNER_EXCEPTION instead of reading them.
        return callOrderSettingDTO == null
                || callOrderSettingDTO.getNeedCalcWaitTime() == null
                || callOrderSettingDTO.getShowSideWaitTime() == null
                || callOrderSettingDTO.getItemUnifyTakeTime() == null
                || callOrderSettingDTO.getWaitProgressColor() == null
                || callOrderSettingDTO.getItemTimeCost() == null;
    }

    /**
     * @description 获取前置信息
     */
    private WaitTimeContext preLoadContext(Integer tenantId, Map<Integer, List<WaitTimeOrder>> waitTimeOrderListMap,
                                           Map<Integer, CallOrderSettingDTO> callOrderSettingDTOMap) {
        // Each service query covers the whole batch of settings and orders at once, and the filled
        // context is what calculation hands to every strategy's execute call.
        WaitTimeContext waitTimeContext = new WaitTimeContext();
        waitTimeContext.setOrderMap(waitTimeOrderListMap);
        waitTimeContext.setNowTime(callOrderAutoConfigAbstractService.getNowTime());
        waitTimeContext.setGoodsInfoMap(goodsInfoQueryAbstractService.queryGoodsRelationInfo(tenantId, callOrderSettingDTOMap, waitTimeOrderListMap));
        waitTimeContext.setAutoMakingTimeMap(callOrderAutoConfigAbstractService.queryAutoMakingTimeMap(tenantId, callOrderSettingDTOMap));
        waitTimeContext.setSpuCookingTimeMap(goodsInfoQueryAbstractService.querySpuCookingTime(tenantId, callOrderSettingDTOMap, waitTimeOrderListMap));
        waitTimeContext.setTenantId(tenantId);
        waitTimeContext.setCallOrderSettingMap(callOrderSettingDTOMap);
        return waitTimeContext;
    }

}
