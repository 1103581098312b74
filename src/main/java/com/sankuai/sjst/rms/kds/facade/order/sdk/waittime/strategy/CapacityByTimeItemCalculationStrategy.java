/*
 * Estimates the wait for an entity by giving each ordered good a make time valid at the context's
 * current time and summing count × time over all pending orders. Each good's time comes from a
 * fallback chain: goods or category, then order source, then the parent set-meal goods, then the
 * shared "ALL" time for set-meal parts. Goods that find no time are left out of both the wait and
 * the goods count. An order counts as remaining only if its summed time is nonzero. execute runs
 * calculate, then buildColor and the unit from the entity's setting.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.strategy;

import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsCapacityByTimeConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.WaitProgressColorDTO;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.helper.WaitTimeHelper;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.GoodsInfoAndRelationInfo;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeContext;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrder;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrderGood;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.to.MakeProgressTO;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CapacityByTimeItemCalculationStrategy implements CalculationStrategy {

    @Override
    public MakeProgressTO calculate(WaitTimeContext context, Integer id) throws Exception {

        List<GoodsCapacityByTimeConfigDTO> goodsCapacityByTimeConfigs = context.getCallOrderSetting(id).getGoodsCapacityByTimeConfigs();
        // 获取组合商品和套餐商品信息
        GoodsInfoAndRelationInfo goodsInfoAndRelationInfo = context.getGoodsInfo(id);
        Map<Long, Long> relationInfo = goodsInfoAndRelationInfo.getRelationInfo();
        Map<Long, Set<Long>> categoryInfo = goodsInfoAndRelationInfo.getCategoryInfo();
        // 指定当前时间的 制作时间Map
        Map<String, Integer> currentTimeMakeTimeMap = WaitTimeHelper.getMakeTime(goodsCapacityByTimeConfigs, context.getNowTime());
        List<WaitTimeOrder> order = context.getOrder(id);
        // Every order starts as not counted; duplicate order ids collapse to one entry, so a
        // repeated order is counted at most once.
        Map<String, Boolean> remainOrderNumIsNeedPlus = order.stream()
                .collect(Collectors.toMap(WaitTimeOrder::getOrderId, o -> false, (o1, o2) -> o1));
        // 指定商品等待耗时(秒)
        double waitTime = 0.0D;
        double remainGoodsNum = 0.0D;

        for (WaitTimeOrder waitOrder : order) {
            double orderWaitTime = 0.0D;
            for (WaitTimeOrderGood orderGood : waitOrder.getWaitTimeOrderGoods()) {
                // 商品销售维度下的制作时间
                Integer orderTime = WaitTimeHelper.getMakeTime(orderGood.getSpuId(), currentTimeMakeTimeMap, categoryInfo);

                // 商品销售渠道 的制作时间
                if (orderTime == null) {
                    orderTime = WaitTimeHelper.getAllTime(waitOrder.getOrderSource(), currentTimeMakeTimeMap);
                }

                // 套餐商品id 的制作时间
                if (orderTime == null && relationInfo.get(orderGood.getSpuId()) != null) {
                    // relationInfo maps a good to the id it belongs to, so a part of a set meal
                    // falls back to its parent's time.
                    orderTime = WaitTimeHelper.getMakeTime(relationInfo.get(orderGood.getSpuId()), currentTimeMakeTimeMap, categoryInfo);
                }

                // 套餐商品取通用制作时间
                if (orderTime == null && relationInfo.get(orderGood.getSpuId()) != null) {
                    // The shared time is used only for goods present in relationInfo; an unrelated
                    // good with no match stays uncounted.
                    orderTime = currentTimeMakeTimeMap.get("ALL");
                }

                // 有制作时间再计数
                if (orderTime != null) {
                    double goodCount = orderGood.getCount();
                    // Example: 3 of a good at 120 seconds add 360 to this order and 3 to
                    // remainGoodsNum.
                    orderWaitTime += (goodCount * orderTime.intValue());
                    remainGoodsNum += goodCount;
                }
            }
            // An order whose truncated total is zero, such as one whose goods all lacked a time,
            // stays false and is left out of remainOrderNum.
            if ((int) orderWaitTime != 0) {
                remainOrderNumIsNeedPlus.put(waitOrder.getOrderId(), true);
            }
            waitTime += orderWaitTime;
        }
        int remainOrderNum = (int) remainOrderNumIsNeedPlus.entrySet().stream()
                .filter(Map.Entry::getValue).count();
        return MakeProgressTO.builder()
                .waitTime((int) waitTime)
                .remainGoodsNum(remainGoodsNum)
                .remainOrderNum(remainOrderNum)
                .status(MakeProgressTO.STATUS_SUCCESS).build();
    }

    @Override
    public MakeProgressTO execute(WaitTimeContext context, Integer id) {
        try {
            LOGGER.info("开始计算");
            MakeProgressTO to = this.calculate(context, id);
            // Any failure here or in calculate, such as a missing setting or blank colors rejected
            // by getColor, is caught and becomes a status-only STATUS_INNER_EXCEPTION result.
            CallOrderSettingDTO setting = context.getCallOrderSettingMap().get(id);
            this.buildColor(setting.getWaitProgressColor(), to);
            to.setUnit(setting.getItemShowUnit());
            return to;
        } catch (Exception e) {
            LOGGER.error("计算失败", e);
        }
        return MakeProgressTO.builder().status(MakeProgressTO.STATUS_INNER_EXCEPTION).build();
    }

    @Override
    public void buildColor(WaitProgressColorDTO dto, MakeProgressTO to) {

        // Color and progress are set only when the switch is exactly TRUE; otherwise only the
        // status is set.
        if (dto != null && Boolean.TRUE.equals(dto.isWaitProgressColorSwitch())) {
            to.setColor(CalculationStrategyUtil.getColor(dto, to.getRemainGoodsNum()));
            to.setProgress(CalculationStrategyUtil.getProgress(dto, to.getRemainGoodsNum()));
        }
        to.setStatus(MakeProgressTO.STATUS_SUCCESS);
    }

}
