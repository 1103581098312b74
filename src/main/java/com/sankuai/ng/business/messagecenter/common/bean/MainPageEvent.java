/*
 * An empty bus event, so it signals only through its type.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;

@Keep
public class MainPageEvent implements BusEvent {
}
