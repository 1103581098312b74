/*
 * Declares three asynchronous checks, each taking a set of boolean flags and emitting one Boolean
 * through an Observable; the WithFlag variant adds a fourth flag.
 */
package com.sankuai.checkout.common.interfaces;

import io.reactivex.Observable;

public interface MealCheckRule {
    Observable<Boolean> checkMealAvailable(boolean isWaterFineAccount, boolean isChangeDay, boolean snackMealVerity);

    Observable<Boolean> checkMealAvailableWithFlag(boolean isWaterFineAccount, boolean isChangeDay, boolean snackMealVerity,boolean escapeFreeVerity);

    Observable<Boolean> checkMealSettlement(boolean isWaterFineAccount, boolean isChangeDay, boolean mealSettlement);

}
