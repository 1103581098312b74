/*
 * Runs a check against a MealCheckRule, emitting a Boolean result.
 */
package com.sankuai.checkout.common.interfaces;

import io.reactivex.Observable;

public interface ISnackMealCheckService {

    Observable<Boolean> checkSnackMeal(MealCheckRule rule);

}
