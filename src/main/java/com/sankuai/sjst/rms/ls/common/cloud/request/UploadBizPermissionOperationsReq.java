/*
 * Builder-built request wrapping a list of CloudBizPermissionOperationTO entries, with a
 * hand-written getter and setter instead of Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Builder;

@Builder
public class UploadBizPermissionOperationsReq {

    List<CloudBizPermissionOperationTO> bizPermissionOperationTOs;

    public void setBizPermissionOperationTOs(List<CloudBizPermissionOperationTO> bizPermissionOperationTOs) {
        this.bizPermissionOperationTOs = bizPermissionOperationTOs;
    }

    public List<CloudBizPermissionOperationTO> getBizPermissionOperationTOs() {
        return bizPermissionOperationTOs;
    }
}
