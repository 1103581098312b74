package com.sankuai.ng.business.setting.common.interfaces.callformeal;

import io.reactivex.z;

public interface ISettingCallForMealService {

    String CALL_FOR_MEAL_KEY = "KEY_SETTING_CALL_FOR_MEAL_SERVICE";

    /**
     * Returns the config directly, unlike the z-returning methods below.
     */
    CallForMealConfig getCallForMealConfig();

    z<CallForMealConfig> getCallForMealConfigObservable();

    /**
     * Yields a CallForMealConfig through z rather than returning nothing.
     */
    z<CallForMealConfig> saveCallForMealConfig(CallForMealConfig config);

    z<Integer> getCallCount();

    z<CallForMealMode> getCallForMealMode();
}
