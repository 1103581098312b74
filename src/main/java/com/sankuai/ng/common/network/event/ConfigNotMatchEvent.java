/*
 * Business event that carries only the optional inherited ApiException.
 */
package com.sankuai.ng.common.network.event;

public class ConfigNotMatchEvent extends BaseBusinessExceptionEvent {
    
}
