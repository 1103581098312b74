/*
 * Response wrapping a list of business permission operation records, built through Lombok's
 * builder with generated accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.rms.ls.common.cloud.request.CloudBizPermissionOperationTO;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * @description 业务权限操作查询返回
 */
@Data
@Builder
public class BizPermissionOperationsResp {

    List<CloudBizPermissionOperationTO> bizPermissionOperationTOs;
}
