/*
 * Describes one permission operation for an account, with values keyed by subtype number; the same
 * type also carries the outcome, a message and any failure reasons back in the response.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "业务权限操作记录",
        name = "CloudBizPermissionOperationTO"
)
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Setter
public class BizPermissionOperationTO {

    private Integer subBusinessType;//子业务: 授权操作类型

    private String subBusinessId;//operator

    private Integer code;//BizPermissionEnum

    private Map<Integer, Long> type2Value;//type2value

    private Integer bizAcctId;//bizAcctId 0:不限账户

    private Long effectiveTime;//生效时间

    private Boolean result;//操作请求结果: true:成功 false:失败

    private String msg;//消息提示

    /**
     * Each entry reuses BasicBizPermissionInfoTO, so it can carry the code, subtype, value, limit
     * and period of one failing subtype.
     */
    private List<BasicBizPermissionInfoTO> failedReasons;//类型2失败原因 仅失败时有
}
