/*
 * Empty event type that carries no data, only its class.
 */
package com.sankuai.sjst.rms.ls.push.event;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ReverseWebSocketDisconnectEvent {
}
