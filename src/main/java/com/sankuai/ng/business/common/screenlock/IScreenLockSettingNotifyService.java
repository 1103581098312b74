package com.sankuai.ng.business.common.screenlock;

/**
 * Service (looked up through ServiceLocator) of the screen-lock feature: the settings screens tell
 * it that the stored lock settings changed, and the account module halts the lock on logout.
 */
public interface IScreenLockSettingNotifyService {

    /**
     * The lock-screen settings were saved or restored; the lock reloads them.
     */
    void notifySettingChanged();

    /**
     * Starts the lock timer (true) or halts it (false).
     */
    void startOrHaltScreenLock(boolean start);
}
