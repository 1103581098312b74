package com.sankuai.sjst.rms.ls.rota.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** The rules the rota routes pick the current shift with. */
public class RotaRulesTest {

    private static long today(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.JANUARY, 15, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void dayShiftHoldsOnlyBetweenItsBoundsInclusive() {
        assertTrue(RotaUtil.isEffectiveDate(today(8, 30), "08:30:00", "14:00:00"));
        assertTrue(RotaUtil.isEffectiveDate(today(12, 0), "08:30:00", "14:00:00"));
        assertFalse(RotaUtil.isEffectiveDate(today(14, 1), "08:30:00", "14:00:00"));
    }

    @Test
    public void nightShiftSpansMidnightAndEqualBoundsMeanAllDay() {
        assertTrue(RotaUtil.isEffectiveDate(today(23, 0), "22:00:00", "06:00:00"));
        assertTrue(RotaUtil.isEffectiveDate(today(3, 0), "22:00:00", "06:00:00"));
        assertFalse(RotaUtil.isEffectiveDate(today(12, 0), "22:00:00", "06:00:00"));
        assertTrue(RotaUtil.isEffectiveDate(today(12, 0), "00:00:00", "00:00:00"));
    }
}
