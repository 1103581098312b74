package com.sankuai.checkout.common.interfaces;

import io.reactivex.z;

public interface ISnackMealCheckService {

    /**
     * Takes the rule to apply; the Boolean result comes back wrapped in z.
     */
    z<Boolean> checkSnackMeal(MealCheckRule rule);

}
