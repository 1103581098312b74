package com.sankuai.sjst.rms.saleplan.core.manage.model.mode;

import static org.junit.Assert.assertEquals;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import org.junit.Test;

/** Setting the remain of a total-plus-business-day plan. */
public class TotalAndBusinessSalePlanModeTest {

    @Test
    public void remainIsStoredWhenThePlanHasNoTotalPart() {
        TotalAndBusinessSalePlanMode mode = new TotalAndBusinessSalePlanMode();
        mode.setBusiness(new BusinessSalePlanMode());
        Context context = new Context();
        mode.setLimitQuantity(context, 10.0);

        mode.setRemainQuantity(context, 4.0);

        assertEquals(4.0, mode.getRemainQuantity(context), 0);
    }
}
