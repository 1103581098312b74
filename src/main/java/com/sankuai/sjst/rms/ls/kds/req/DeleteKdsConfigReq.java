/*
 * Names a device and KDS configuration version; fields are package-private, while Lombok adds
 * public accessors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import lombok.Data;

@Data
public class DeleteKdsConfigReq {

    Integer deviceId;

    /**
     * kds配置版本号
     */
    Integer version;

}
