/*
 * Request holding a business type and business id, created through the Lombok builder and read
 * through getters.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class DeleteBizPermissionOperationsReq {

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 业务id
     */
    private String businessId;


}
