/*
 * Carries what is needed to look up a user: the cashier channel type, a login token and a merchant
 * number used only by the smart edition.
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
 * 获取用户信息请求
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "用户信息请求")
public class GetUserInfoRequest implements Serializable {
    /**
     * A plain integer code with no enum check here, unlike ChannelTenant.isValid.
     */
    @FieldDoc(
            description="收银类型",
            example = {}
    )
    private Integer channelCode;

    @FieldDoc(
            description="登陆token",
            example = {}
    )
    private String token;

    /**
     * Per its description only the smart edition uses it, and nothing here requires it to be set.
     */
    @FieldDoc(
            description="商户号，智能版专用",
            example = {}
    )
    private String shopNo;
}
