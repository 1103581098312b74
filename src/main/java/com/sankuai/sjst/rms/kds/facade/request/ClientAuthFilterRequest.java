/*
 * Holds what a KDS client sends to authenticate: its unique id, the token the server issued, and
 * tenant and shop ids, all plain strings with no checks in this class.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 客户端鉴权信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        description = "kds客户端鉴权请求"
)
public class ClientAuthFilterRequest implements Serializable {


    @FieldDoc(
            description = "客户端唯一标识"
    )
    private String qrUnionId;

    /**
     * Only stored here; no format or expiry check happens in this class.
     */
    @FieldDoc(
            description = "服务端下发的token"
    )
    private String qrToken;

    @FieldDoc(
            description = "租户id"
    )
    private String tenantId;

    @FieldDoc(
            description = "门店id"
    )
    private String shopId;
}
