package com.sankuai.checkout.common.interfaces;

import io.reactivex.z;

public interface MealCheckRule {
    z<Boolean> checkMealAvailable(boolean isWaterFineAccount, boolean isChangeDay, boolean snackMealVerity);

    /**
     * Same inputs as checkMealAvailable, plus the escapeFreeVerity flag supplied by the caller.
     */
    z<Boolean> checkMealAvailableWithFlag(boolean isWaterFineAccount, boolean isChangeDay, boolean snackMealVerity,boolean escapeFreeVerity);

    z<Boolean> checkMealSettlement(boolean isWaterFineAccount, boolean isChangeDay, boolean mealSettlement);

}
