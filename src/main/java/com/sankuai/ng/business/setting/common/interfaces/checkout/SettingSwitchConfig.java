/*
 * Single-switch holder; its only constructor always overwrites the true field default.
 */
package com.sankuai.ng.business.setting.common.interfaces.checkout;

public class SettingSwitchConfig {

    public boolean switchOn = true;

    public SettingSwitchConfig(boolean switchOn) {
        this.switchOn = switchOn;
    }
}
