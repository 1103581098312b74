/*
 * Name lookups for actions and conditions; composite conditions and actions use it to reach their
 * members when they run.
 */
package com.sankuai.ng.common.statemachine.hook;

import com.sankuai.ng.common.statemachine.module.Action;
import com.sankuai.ng.common.statemachine.module.Stateful;
import com.sankuai.ng.common.statemachine.module.ToggleableModule;

public interface ComponentProvider {
    <F extends Stateful> Action<F> getAction(String name);
    ToggleableModule getCondition(String name);
}
