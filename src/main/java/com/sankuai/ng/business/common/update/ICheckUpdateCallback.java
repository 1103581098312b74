/*
 * Receives the stages of one update check: start, an error, an available update with its forced
 * flag, or no update.
 */
package com.sankuai.ng.business.common.update;

public interface ICheckUpdateCallback {

    void onStart();

    void onError(Exception e);

    void onUpdate(CheckUpdateResult result, boolean isMustUpgrade);

    void onNone();

}
