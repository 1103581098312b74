/*
 * Contract for call-for-meal settings: a synchronous getter for the config, Observable-based fetch
 * and save, and Observables for the call count and current mode.
 */
package com.sankuai.ng.business.setting.common.interfaces.callformeal;

import io.reactivex.Observable;

public interface ISettingCallForMealService {

    String CALL_FOR_MEAL_KEY = "KEY_SETTING_CALL_FOR_MEAL_SERVICE";

    CallForMealConfig getCallForMealConfig();

    Observable<CallForMealConfig> getCallForMealConfigObservable();

    Observable<CallForMealConfig> saveCallForMealConfig(CallForMealConfig config);

    Observable<Integer> getCallCount();

    Observable<CallForMealMode> getCallForMealMode();
}
