package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.WaitProgressColorDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.ItemTimeCostEnum;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrder;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrderCondition;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrderGood;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.service.CallOrderAutoConfigAbstractService;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.service.GoodsInfoQueryAbstractService;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.to.MakeProgressTO;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * How long guests still wait, as the kitchen display works it out from the orders being made and
 * the shop's call-order setting (the host gives the clock and the dishes' cooking times).
 */
public class KitchenWaitTimeTest {

    /** cooking time per portion, in seconds, as the shop set it for each dish */
    private static final Map<Long, Integer> COOKING_TIMES = new HashMap<>();

    static {
        COOKING_TIMES.put(11L, 300);
        COOKING_TIMES.put(12L, 60);
    }

    private static final WaitTimeClient CLIENT = WaitTimeClient.getWaitTimeClient(new CallOrderAutoConfigAbstractService() {
        @Override
        public Long get(String key) {
            return null;
        }

        @Override
        public boolean set(String key, Long value, int expireSeconds) {
            return true;
        }

        @Override
        public long getNowTime() {
            return 1700000000000L;
        }

        @Override
        public List<WaitTimeOrder> findWaitTimeOrderByCondition(Integer storeId, Integer itemId, WaitTimeOrderCondition condition) {
            return Collections.emptyList();
        }
    }, new GoodsInfoQueryAbstractService() {
        @Override
        public Map<Long, Long> queryGoodsRelationInfo(Integer storeId, Integer itemId, Set<Long> spuIds) {
            return Collections.emptyMap();
        }

        @Override
        public Map<Long, Set<Long>> queryGoodsCateInfo(Integer storeId, Integer itemId, Set<Long> spuIds) {
            return Collections.emptyMap();
        }

        @Override
        public Map<Long, Integer> querySpuCookingTime(Integer storeId, Integer itemId, Set<Long> spuIds) {
            return COOKING_TIMES;
        }
    });

    private static List<WaitTimeOrder> orders() {
        return Arrays.asList(
                WaitTimeOrder.builder().orderId("o-1").waitTimeOrderGoods(Arrays.asList(
                        WaitTimeOrderGood.builder().spuId(11L).count(2).build(),
                        WaitTimeOrderGood.builder().spuId(12L).count(1).build())).build(),
                WaitTimeOrder.builder().orderId("o-2").waitTimeOrderGoods(Collections.singletonList(
                        WaitTimeOrderGood.builder().spuId(12L).count(3).build())).build());
    }

    private static CallOrderSettingDTO setting(ItemTimeCostEnum cost) {
        return CallOrderSettingDTO.builder().needCalcWaitTime(true).showSideWaitTime(Collections.singletonList(1))
                .itemTimeCost(cost.getCode()).itemUnifyTakeTime("2").itemShowUnit("min")
                .waitProgressColor(new WaitProgressColorDTO().setWaitProgressColorSwitch(true).setEasyMaxCount(3)
                        .setEasyColor("green").setNormalMaxCount(5).setNormalColor("yellow").setBusyColor("red").setMaxCount(10))
                .build();
    }

    @Test
    public void oneMakingTimeForEveryDishCountsEachPortionLeft() {
        MakeProgressTO progress = CLIENT.calculationWaitTime(1001, 1, orders(), setting(ItemTimeCostEnum.ITEM_UNIFY));

        assertEquals(MakeProgressTO.STATUS_SUCCESS, progress.getStatus());
        assertEquals(Integer.valueOf(6 * 120), progress.getWaitTime());
        assertEquals(Integer.valueOf(2), progress.getRemainOrderNum());
        assertEquals("red", progress.getColor());
        assertEquals(Integer.valueOf(60), progress.getProgress());
        assertEquals("min", progress.getUnit());
    }

    @Test
    public void eachDishsOwnCookingTimeIsAddedUp() {
        MakeProgressTO progress = CLIENT.calculationWaitTime(1001, 2, orders(), setting(ItemTimeCostEnum.ITEM_DIVERSITY));

        assertEquals(MakeProgressTO.STATUS_SUCCESS, progress.getStatus());
        assertEquals(Integer.valueOf(2 * 300 + 60 + 3 * 60), progress.getWaitTime());
        assertEquals(6.0, progress.getRemainGoodsNum(), 0);
    }

    @Test
    public void withoutWaitTimeSwitchedOnOnlyTheQueueIsCounted() {
        CallOrderSettingDTO off = setting(ItemTimeCostEnum.ITEM_UNIFY);
        off.setNeedCalcWaitTime(false);
        MakeProgressTO progress = CLIENT.calculationWaitTime(1001, 3, orders(), off);

        assertEquals(MakeProgressTO.STATUS_WAIT_TIME_NOT_OPEN, progress.getStatus());
        assertNull(progress.getWaitTime());
        assertEquals(Integer.valueOf(2), progress.getRemainOrderNum());
    }
}
