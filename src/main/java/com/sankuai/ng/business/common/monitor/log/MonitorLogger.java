/*
 * Marks the logger type that RmsLog and RmsMonitorLogger use, adding nothing to Logger2.
 */
package com.sankuai.ng.business.common.monitor.log;

import com.sankuai.ng.common.log.Logger2;

public interface MonitorLogger extends Logger2 {

}
