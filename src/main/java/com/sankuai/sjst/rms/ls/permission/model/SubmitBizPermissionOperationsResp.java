/*
 * Reports a batch submission's overall result next to its BizPermissionOperationTO entries, each
 * of which can carry its own outcome.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Setter
public class SubmitBizPermissionOperationsResp {

    private Boolean result;

    private List<BizPermissionOperationTO> bizPermissionOperationTOs;
}
