/*
 * Serializable base event voucher holding an event uuid, an event id and a timestamp. The
 * timestamp is a primitive long, so it reads 0 when never set.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KdsBaseVoucherTO implements Serializable {

    /**
     * Fixed id keeps serialized forms compatible across builds.
     */
    private static final long serialVersionUID = 6196769518595530703L;
    /**
     * 事件uuid
     */
    private String uuid;

    /**
     * 事件id
     */
    private String eventId;

    /**
     * 时间戳
     */
    private long timestamp;
}
