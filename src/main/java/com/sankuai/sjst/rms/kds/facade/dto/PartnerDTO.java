/*
 * Describes an integration partner by its key, credentials, name, tenant scope and availability,
 * with Lombok accessors, a builder and constructors.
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
 * 接入方
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "接入方信息")
public class PartnerDTO implements Serializable {

    /**
     * Primitive long, so an unset key reads 0 rather than null.
     */
    @FieldDoc(description = "主键")
    private long id;

    @FieldDoc(description = "接入方唯一表示")
    private String appId;

    @FieldDoc(description = "接入方秘钥")
    private String appSecret;

    @FieldDoc(description = "接入方名称")
    private String name;

    /**
     * Left unset, this field and status both hold 0, which matches none of their listed codes.
     */
    @FieldDoc(description = "接入方类型，1：全租户，2：指定租户，参见：ScoreTypeCode")
    private int scopeType;

    @FieldDoc(description = "接入方状态，1：可用，2：冻结")
    private int status;

}
