/*
 * Empty bus event posted after slave-POS switches are saved; it carries no values.
 */
package com.sankuai.ng.business.setting.com.interfaces.slave;

import com.sankuai.ng.rxbus.BusEvent;

public class SlavePosSettingChangedEvent implements BusEvent {
}
