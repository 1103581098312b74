/*
 * Carries the caller's channel code together with tenant id and name, and is serializable and
 * built through Lombok constructors or the builder. isValid checks that the code and tenant id are
 * usable, and isEqual matches the pair against given values.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import com.dianping.orderdish.code.Code;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.enums.ChannelCode;

import java.io.Serializable;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.StringUtils;

@TypeDoc(
        name = "ChannelTenant",
            description = "请求结构体",
            category = TypeCategory.CLASS
)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ChannelTenant implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2639944920859311408L;

    /**
     * 请求来源
     * {@link ChannelCode}
     */
    @FieldDoc(
            name = "channelCode",
                description = "请求来源 见ChannelCode",
                type = ChannelCode.class
    )
    private Integer channelCode;

    /**
     * 租户Id
     */
    @FieldDoc(
            name = "tenantId",
                description = "租户Id",
                type = String.class
    )
    private String tenantId;

    /**
     * 当前租户名称
     */
    @FieldDoc(
            name = "tenantName",
                description = "租户名称",
                type = String.class
    )
    private String tenantName;

    /**
     * True only when channelCode is non-null, passes Code.validate against the ChannelCode class,
     * and tenantId has a non-whitespace character. The null check runs first, so Code.validate
     * only sees non-null values. tenantName is never checked.
     */
    public boolean isValid() {
        return Objects.nonNull(channelCode) && Code.validate(ChannelCode.class, channelCode) && StringUtils.isNotBlank(tenantId);
    }

    /**
     * Uses Objects.equals, so nulls match each other: on an empty ChannelTenant, isEqual(null,
     * null) is true while isValid() is false.
     */
    public boolean isEqual(Integer channelCode, String tenantId) {
        return Objects.equals(channelCode, this.channelCode) &&
                Objects.equals(tenantId, this.tenantId);
    }

}
