/*
 * Holds the account fields resolved from a token: the token itself plus the user, channel, tenant
 * and shop. Lombok provides the accessors, the constructors and a builder.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * token解析的账号信息
 */
@TypeDoc(description = "token解析的账号信息")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
public class TokenAccountDTO implements Serializable {

    @FieldDoc(description = "该账号唯一验证码", example = {})
    private String token;

    @FieldDoc(description = "用户ID", example = {})
    private String userId;

    /**
     * This is a boxed Integer, so an unset channel stays null rather than 0, unlike the int
     * channelCode in TenantInfoDTO.
     */
    @FieldDoc(description = "渠道,1 茶饮版 2 智能版 3 专业版 4青春版", example = {})
    private Integer channelCode;

    @FieldDoc(description = "租户Id", example = {})
    private String tenantId;

    @FieldDoc(description = "门店Id", name = "shopId")
    private String shopId;
}
