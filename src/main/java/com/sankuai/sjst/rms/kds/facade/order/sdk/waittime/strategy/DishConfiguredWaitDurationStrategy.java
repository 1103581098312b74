/*
 * Estimates the wait for an entity from per-goods cooking times. Each good's count is multiplied
 * by its cooking time from the context's SPU map, and the products are summed over all pending
 * orders. Goods without a cooking time add nothing to the wait but still count in remainGoodsNum,
 * and every order counts in remainOrderNum. execute then applies color, progress and unit from the
 * entity's setting, returning a status-only inner-exception result on any failure.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.strategy;

import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.WaitProgressColorDTO;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.helper.WaitTimeHelper;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeContext;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrder;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrderGood;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.to.MakeProgressTO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 计算公式：按单品制作时间和数量计算
 */
public class DishConfiguredWaitDurationStrategy implements CalculationStrategy {


    @Override
    public MakeProgressTO calculate(WaitTimeContext context, Integer id) throws Exception {
        List<WaitTimeOrder> order = context.getOrder(id);
        Map<Long, Integer> spuCookingTimeMap = context.getSpuCookingTime(id);
        // 计算时间
        int waitTime = (int) order.stream()
                .map(WaitTimeOrder::getWaitTimeOrderGoods)
                .flatMap(Collection::stream)
                .mapToDouble((WaitTimeOrderGood waitTimeOrderGood) ->
                        waitTimeOrderGood.getCount() * (
                                spuCookingTimeMap.get(waitTimeOrderGood.getSpuId()) == null ? 0 :
                                        spuCookingTimeMap.get(waitTimeOrderGood.getSpuId())))
                .sum();

        // Counts all goods, so the example above gives 3 even though one good had no cooking time.
        double remainGoodsNum = WaitTimeHelper.sumGoodsCount(order);
        int remainOrderNum = order.size();

        return MakeProgressTO.builder()
                .waitTime(waitTime)
                .remainGoodsNum(remainGoodsNum)
                .remainOrderNum(remainOrderNum)
                .status(MakeProgressTO.STATUS_SUCCESS).build();
    }

    @Override
    public MakeProgressTO execute(WaitTimeContext context, Integer id) {
        try {
            LOGGER.info("开始计算");
            MakeProgressTO to = this.calculate(context, id);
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

        // With the switch off or no color config, the result carries no color or progress yet
        // still reports success.
        if (dto != null && Boolean.TRUE.equals(dto.isWaitProgressColorSwitch())) {
            to.setColor(CalculationStrategyUtil.getColor(dto, to.getRemainGoodsNum()));
            to.setProgress(CalculationStrategyUtil.getProgress(dto, to.getRemainGoodsNum()));
        }
        to.setStatus(MakeProgressTO.STATUS_SUCCESS);
    }
}
