/*
 * Elevation details sent with a permission request: the token, an optional online token, the
 * proposal time, the in-store trace id and the login method.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 业务权限提权信息
 */
@Getter
@Setter
@Builder
public class AssignBizPermissionTO {

    @FieldDoc(description = "提权token", requiredness = Requiredness.REQUIRED, name = "token", example = "abafdasd")
    private String token;

    @FieldDoc(description = "在线token", requiredness = Requiredness.OPTIONAL, name = "onlineToken")
    private String onlineToken;

    /**
     * Boxed Long, so an unset value is null rather than zero.
     */
    @FieldDoc(description = "提取人发起提权的时间，毫秒级时间戳", requiredness = Requiredness.REQUIRED, name = "proposeTime", example = "1577935717963809")
    private Long proposeTime;

    @FieldDoc(description = "店内监控链路id", requiredness = Requiredness.REQUIRED, name = "localId")
    private String localId;

    /**
     * Primitive int, so an unset builder value is 0 and cannot be told apart from an explicit 0.
     */
    @FieldDoc(description = "提权登录方式", requiredness = Requiredness.OPTIONAL, name = "loginType")
    private int loginType;
}
