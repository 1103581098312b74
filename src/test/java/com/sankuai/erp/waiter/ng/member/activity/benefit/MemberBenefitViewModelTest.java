package com.sankuai.erp.waiter.ng.member.activity.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The member benefits' amounts as the benefits page reads them: the cash typed for the card's
 * stored value, in cents, and the points in use.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberBenefitViewModelTest {

    // 2.10 typed as the stored-value amount is paid as 210 cents, not 209
    @Test
    public void theTypedStoredValueAmountIsPaidToTheCent() {
        MemberBenefitViewModel viewModel = new MemberBenefitViewModel();
        viewModel.cashAmount.setValue("2.10");
        assertEquals(210L, viewModel.getCashAmountCents());
    }

    // the points switch turned on before any points amount is set counts no points and applies no benefit
    @Test
    public void thePointsSwitchOnBeforeAnyPointsAmountCountsNoPoints() {
        MemberBenefitViewModel viewModel = new MemberBenefitViewModel();
        viewModel.pointsEnabled.setValue(true);
        assertEquals(0, viewModel.getPointsUsed());
        assertFalse(viewModel.hasBenefitApplied());
    }
}
