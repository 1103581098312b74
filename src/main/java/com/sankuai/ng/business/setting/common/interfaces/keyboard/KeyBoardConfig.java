/*
 * Mutable holder for one boolean flag, read and written through a getter and setter and printed by
 * toString.
 */
package com.sankuai.ng.business.setting.common.interfaces.keyboard;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class KeyBoardConfig {

    /**
     * Defaults to false, so the no-argument constructor yields a config whose setting reads as not
     * opened.
     */
    private boolean haveOpenKeyBoardSetting = false;

    public KeyBoardConfig() {
    }

    public KeyBoardConfig(boolean haveOpenKeyBoardSetting) {
        this.haveOpenKeyBoardSetting = haveOpenKeyBoardSetting;
    }

    public boolean isHaveOpenKeyBoardSetting() {
        return haveOpenKeyBoardSetting;
    }

    public void setHaveOpenKeyBoardSetting(boolean haveOpenKeyBoardSetting) {
        this.haveOpenKeyBoardSetting = haveOpenKeyBoardSetting;
    }

    @Override
    public String toString() {
        return "KeyBoardConfig{" +
                "haveOpenKeyBoardSetting=" + haveOpenKeyBoardSetting +
                '}';
    }
}
