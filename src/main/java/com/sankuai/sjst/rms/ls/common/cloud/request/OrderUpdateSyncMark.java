/*
 * Lombok-built value holding one synced checkout time, which may be null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class OrderUpdateSyncMark {

    private Long syncedCheckoutTime;
}
