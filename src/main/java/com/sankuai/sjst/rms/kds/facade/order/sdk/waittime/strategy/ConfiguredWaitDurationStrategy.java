/*
 * Estimates the wait for an entity from a single configured time per good. The total goods count
 * across pending orders is multiplied by the unified take time, converted from minutes to seconds.
 * execute adds color, progress and the display unit, and turns any failure into an inner-exception
 * result.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.strategy;

import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.WaitProgressColorDTO;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.helper.WaitTimeHelper;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeContext;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrder;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.to.MakeProgressTO;

import java.util.List;

public class ConfiguredWaitDurationStrategy implements CalculationStrategy {

    @Override
    public MakeProgressTO calculate(WaitTimeContext context, Integer id) {
        CallOrderSettingDTO setting = context.getCallOrderSetting(id);
        List<WaitTimeOrder> order = context.getOrder(id);
        // 订单需要等待多久
        // 根据配置的制作时间 * 当前订单的商品数量
        double goodCount = WaitTimeHelper.sumGoodsCount(order);
        // Every order is counted, including one with no goods.
        int orderCount = order.size();
        // 制作时间 转 秒
        int orderTime = Integer.parseInt(setting.getItemUnifyTakeTime()) * MINUTE_SECONDS;
        return MakeProgressTO.builder().waitTime((int) (goodCount * orderTime)).remainGoodsNum(goodCount)
                .remainOrderNum(orderCount).status(MakeProgressTO.STATUS_SUCCESS).build();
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

        // Blank colors in an enabled config make getColor throw, which execute reports as
        // STATUS_INNER_EXCEPTION.
        if (dto != null && Boolean.TRUE.equals(dto.isWaitProgressColorSwitch())) {
            to.setColor(CalculationStrategyUtil.getColor(dto, to.getRemainGoodsNum()));
            to.setProgress(CalculationStrategyUtil.getProgress(dto, to.getRemainGoodsNum()));
        }
        to.setStatus(MakeProgressTO.STATUS_SUCCESS);
    }
}
