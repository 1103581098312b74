/*
 * Estimates the remaining wait for one entity type by multiplying a per-item time from the context
 * by the total count of queued goods, then adds colour, progress and unit from that type's
 * call-order setting. execute is the entry point: it runs calculate, then buildColor, then sets
 * the unit, and turns any exception on that path into a result carrying only the
 * internal-exception status. getGoodsIds supplies the excluded goods ids that calculate filters
 * against.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.strategy;

import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.WaitProgressColorDTO;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.helper.WaitTimeHelper;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.GoodsInfoAndRelationInfo;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeContext;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrder;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrderGood;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.to.MakeProgressTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class HistoricalDataWaitDurationStrategy implements CalculationStrategy {

    @Override
    public MakeProgressTO execute(WaitTimeContext waitTimeContext, Integer entityType) {
        try {
            LOGGER.info("开始计算");
            // Exceptions thrown here, a missing setting for entityType on the next line (null
            // dereference), or failures in buildColor all land in the catch below.
            MakeProgressTO makeProgressTO = calculate(waitTimeContext, entityType);
            CallOrderSettingDTO callOrderSettingDTO = waitTimeContext.getCallOrderSettingMap().get(entityType);
            buildColor(callOrderSettingDTO.getWaitProgressColor(), makeProgressTO);
            makeProgressTO.setUnit(callOrderSettingDTO.getItemShowUnit());
            return makeProgressTO;
        } catch (Exception e) {
            LOGGER.error("计算失败", e);
            return MakeProgressTO.builder().status(MakeProgressTO.STATUS_INNER_EXCEPTION).build();
        }
    }

    @Override
    public MakeProgressTO calculate(WaitTimeContext waitTimeContext, Integer entityType) throws Exception {
        final Long standardIndicators = waitTimeContext.getAutoMakingTime(entityType);
        final List<WaitTimeOrder> orders = waitTimeContext.getOrder(entityType);

        final GoodsInfoAndRelationInfo goodsInfo = waitTimeContext.getGoodsInfo(entityType);
        final Map<Long, Set<Long>> categoryInfo = goodsInfo.getCategoryInfo();
        final Map<Long, Long> relationInfo = goodsInfo.getRelationInfo();

        final List<String> goodsIds = getGoodsIds(waitTimeContext.getCallOrderSetting(entityType));

        // Sum the counts of all goods that are not excluded, resolving related SPUs first
        double goodNumber = orders.stream()
                .map(WaitTimeOrder::getWaitTimeOrderGoods)
                .flatMap(Collection::stream)
                .filter(Objects::nonNull)
                .filter(g -> {
                    // When relationInfo maps the good's SPU id to a related one, the related id
                    // replaces it for the exclusion check; otherwise the good's own SPU id is
                    // used.
                    final Long spuId = relationInfo.get(g.getSpuId());
                    return WaitTimeHelper.notInExcludeSpuIds(spuId == null ? g.getSpuId() : spuId, goodsIds, categoryInfo);
                }).mapToDouble(WaitTimeOrderGood::getCount).sum();
        // Example: a per-item time of 25 and counts of 2 and 0.5 give 2.5 goods and a waitTime of
        // (int) 62.5 = 62, truncated. remainOrderNum counts every order, even those whose goods
        // were all excluded.
        return MakeProgressTO.builder()
                .waitTime((int) (standardIndicators * goodNumber))
                .remainGoodsNum(goodNumber)
                .remainOrderNum(orders.size())
                .status(MakeProgressTO.STATUS_SUCCESS)
                .build();
    }

    @Override
    public void buildColor(WaitProgressColorDTO waitProgressColorDTO, MakeProgressTO makeProgressTO) {
        // Colour and progress are set only when the switch is exactly TRUE; otherwise they keep
        // whatever the result already held, which is unset after calculate.
        if (waitProgressColorDTO != null && Boolean.TRUE.equals(waitProgressColorDTO.isWaitProgressColorSwitch())) {
            makeProgressTO.setColor(CalculationStrategyUtil.getColor(waitProgressColorDTO, makeProgressTO.getRemainGoodsNum()));
            makeProgressTO.setProgress(CalculationStrategyUtil.getProgress(waitProgressColorDTO, makeProgressTO.getRemainGoodsNum()));
        }
        makeProgressTO.setStatus(MakeProgressTO.STATUS_SUCCESS);
    }

    public static List<String> getGoodsIds(CallOrderSettingDTO callOrderSettingDTO) {
        // A missing setting or a missing exclusion holder yields a new empty list instead of null.
        if (callOrderSettingDTO == null || callOrderSettingDTO.getAutoWaitTimeExcludedGoodsIds() == null) {
            return new ArrayList<>();
        }
        return callOrderSettingDTO.getAutoWaitTimeExcludedGoodsIds().getGoodsIds();
    }
}
