/*
 * Converts config sale times to item-center SaleTime objects and back, field by field. Start and
 * end date and time are copied directly, the time label maps to exclude periods, and the time
 * description maps to force-effective periods. Weekdays are Integer on the config side and Short
 * on the item-center side, so two private helpers narrow or widen that list.
 */
package com.sankuai.ng.deal.data.sdk.converter.goods;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSaleTime;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleTime;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 商品售卖时间转换类
 */
public class SaleTimeConverter extends BaseConverter {

    @Override
    protected Object fromInternal(@NotNull Object t2) {
        return toSaleTime((GoodsSaleTime) t2);
    }

    @Override
    protected Object toInternal(@NotNull Object t1) {
        return toConfigSaleTime((SaleTime) t1);
    }

    protected SaleTime toSaleTime(@NotNull GoodsSaleTime saleTime) {
        SaleTime st = new SaleTime();
        st.setBeginDate(saleTime.getStartDate());
        st.setEndDate(saleTime.getEndDate());
        st.setBeginTime(saleTime.getStartTime());
        st.setEndTime(saleTime.getEndTime());
        st.setWeekdays(toShortList(saleTime.getWeekDays()));
        st.setExcludePeriods(saleTime.getTimeLabel());
        // timeDesc is read as a public field, while the reverse direction sets it through
        // setTimeDesc on the builder.
        st.setForceEffectivePeriods(saleTime.timeDesc);
        return st;
    }

    /**
     * Always returns a new mutable list, empty for null or empty input. shortValue keeps only the
     * low 16 bits, so 3 stays 3 but 65539 becomes 3. A null element throws NullPointerException
     * when unboxed.
     */
    private List<Short> toShortList(List<Integer> integerList) {
        List<Short> shortList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(integerList)) {
            for (Integer integer : integerList) {
                shortList.add(integer.shortValue());
            }
        }
        return shortList;
    }

    protected GoodsSaleTime toConfigSaleTime(@NotNull SaleTime saleTime) {
        return new GoodsSaleTime.Builder2()
                .setStartDate(saleTime.getBeginDate())
                .setEndDate(saleTime.getEndDate())
                .setStartTime(saleTime.getBeginTime())
                .setEndTime(saleTime.getEndTime())
                .setWeekDays(toIntegerList(saleTime.getWeekdays()))
                .setTimeLabel(saleTime.getExcludePeriods())
                .setTimeDesc(saleTime.getForceEffectivePeriods())
                .build();
    }

    /**
     * Mirrors toShortList: it returns a new list that is empty for null or empty input, and each
     * Short widens without loss, so -1 stays -1.
     */
    private List<Integer> toIntegerList(List<Short> shortList) {
        List<Integer> integerList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(shortList)) {
            for (Short s : shortList) {
                integerList.add(s.intValue());
            }
        }
        return integerList;
    }

}
