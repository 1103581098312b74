package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 合作方搜索请求
 */
@TypeDoc(
        description = "接入方搜索请求"
)

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PartnerSearchRequest implements Serializable {
    /**
     * @see ChannelCode
     */
    @FieldDoc(
            description = "收银版本",
            type = ChannelCode.class
    )
    private int channelCode;

    /**
     * 租户名字
     */
    @FieldDoc(
            description = "租户name"
    )
    private String tenantName;

    /**
     * 接入方的AppId
     */
    @FieldDoc(
            description = "接入方AppId"
    )
    private String appId;

    /**
     * 租户ID
     */
    @FieldDoc(
            description = "租户Id"
    )
    private String tenantId;
}
