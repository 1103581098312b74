/*
 * Describes what a permission check covers: the business record, the permission code, the values
 * to check against, an optional batch list and the checking account.
 */
package com.sankuai.sjst.rms.ls.permission.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

/**
 * 业务权限鉴权
 */
@Getter
@Setter
@Builder
public class AuthBizPermissionTO {

    @FieldDoc(description = "业务类型 1-订单", requiredness = Requiredness.REQUIRED, name = "businessType", example = "1")
    private int businessType;

    @FieldDoc(description = "业务id", requiredness = Requiredness.REQUIRED, name = "businessId", example = "1dakldfj132131")
    private String businessId;

    @FieldDoc(description = "权限code", requiredness = Requiredness.REQUIRED, name = "code", example = "1")
    private int code;

    /**
     * Keys select the kind of value: 1 is a reduction in fen and 2 a discount percent, so {1:1000,
     * 2:80} means 10 yuan off and paying 80%.
     */
    @FieldDoc(description = "数值类型和数值，eg: {1:1000, 2:80} 1-减免金额,1000(分)=10元 2-折扣百分比,80=8折",
            requiredness = Requiredness.REQUIRED, name = "type2Value", example = "{1:1000, 2:80}")
    private Map<Integer, Long> type2Value;

    /**
     * Batch form of the same check: each entry pairs an amount in fen with a discount percent, so
     * 2000 and 60 mean 20 yuan at 60% paid.
     */
    @FieldDoc(description = "批量打折鉴权信息，amount-金额(分), discount-折扣(百分比)",
            requiredness = Requiredness.OPTIONAL, name = "authInfo",
            example = "[{\"amount\":1000, \"discount\":70},"
                    + "{\"amount\":2000, \"discount\":60}]")
    private List<AuthBizPermissionInfo> authInfo;

    @FieldDoc(description = "鉴权账号id", requiredness = Requiredness.REQUIRED, name = "bizAcctId", example = "12345")
    private int bizAcctId;

    @FieldDoc(description = "店内监控链路id", requiredness = Requiredness.OPTIONAL, name = "localId")
    private String localId;
}
