/*
 * Callback that receives whether dual mode is now on (true) or off (false).
 */
package com.sankuai.ng.business.dual.service;

public interface DualModeListener {

    void onDualModeChanged(boolean isDualMode);
}
