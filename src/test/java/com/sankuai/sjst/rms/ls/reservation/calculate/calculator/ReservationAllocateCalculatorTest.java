package com.sankuai.sjst.rms.ls.reservation.calculate.calculator;

import static org.junit.Assert.assertEquals;

import com.sankuai.sjst.rms.ls.reservation.bo.AllocationGoodsInfo;
import com.sankuai.sjst.rms.ls.reservation.bo.CalculationGoods;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** How a banquet's meal standard is spread over its dishes (the reservation one-key apportion). */
public class ReservationAllocateCalculatorTest {

    private static CalculationGoods dish(String no, long price, double count, CalculationGoods... sides) {
        AllocationGoodsInfo info = AllocationGoodsInfo.builder().no(no).type(1).canWeight(0).count(count).price(price).build();
        return CalculationGoods.builder().allocationGoodsInfo(info).sideGoodsList(Arrays.asList(sides)).build();
    }

    @Test
    public void giftGetsNoShareOfTheRoundingLeftover() {
        CalculationGoods dish = dish("1", 333, 3);
        CalculationGoods gift = dish("2", 0, 1);

        long left = ReservationAllocateCalculator.calculateApportion(Arrays.asList(dish, gift), new BigDecimal(1000));

        assertEquals(Long.valueOf(333), dish.getApportionUnitPrice());
        assertEquals(Long.valueOf(0), gift.getApportionUnitPrice());
        assertEquals(1, left);
    }

    @Test
    public void lineWithZeroCountAndSideDishIsPassedOver() {
        CalculationGoods dish = dish("1", 500, 1);
        CalculationGoods emptyLine = dish("2", 300, 0, dish("3", 200, 1));

        long left = ReservationAllocateCalculator.calculateApportion(Arrays.asList(dish, emptyLine), new BigDecimal(1000));

        assertEquals(Long.valueOf(1000), dish.getApportionUnitPrice());
        assertEquals(0, left);
    }
}
