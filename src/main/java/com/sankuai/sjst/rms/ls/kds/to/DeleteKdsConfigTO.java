/*
 * Names a device's KDS config category for deletion, with its version and modification time.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import lombok.Data;

@Data
public class DeleteKdsConfigTO {
    Integer deviceId;
    Integer kdsConfigCategory;
    Integer version;
    Long modifyTime;
}
