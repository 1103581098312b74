/*
 * Carries the identity of whoever performed a logged operation as a Thrift struct; Lombok
 * generates accessors, a builder and both constructors, and the ThriftField ids 1 to 6 fix each
 * field's wire position.
 */
package com.sankuai.rmsoperation.log.thrift.model.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description 操作人信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@TypeDoc(description = "操作人信息 to")
public class OperatorInfoTO {
    /**
     * Strings stay null when unset, but the primitive operatorType below defaults to 0, which is
     * neither of its documented values 1 and 2.
     */
    @FieldDoc(description = "必填，操作人id,如果是C端用户,可填其openId等", name = "operatorId")
    @ThriftField(1)
    public String operatorId;

    //1:B端 2:C端
    @FieldDoc(description = "必填，操作人类型,1:B端 2:C端", name = "operatorType")
    @ThriftField(2)
    public int operatorType;

    /**
     * operatorMisId at id 6 is the value recorded when operatorMisNo cannot be obtained.
     */
    @FieldDoc(description = "必填，操作人名称", name = "operatorName")
    @ThriftField(3)
    public String operatorName;

    //如：服务员, 微信名称等，搭配operatorName使用,服务员小张等
    @FieldDoc(description = "操作人信息描述,如:服务员, 微信名称等，搭配operatorName使用,服务员小张等", name = "operatorDesc")
    @ThriftField(4)
    public String operatorDesc;

    /**
     * 免密登录的mis号，要求业务方只要是免密登录必须填，安全和法务要求。仅PC管家。
     */
    @FieldDoc(description = "免密登录的mis号，要求业务方只要是免密登录必须填，安全和法务要求。仅PC管家。", name = "operatorMisNo")
    @ThriftField(5)
    public String operatorMisNo;

    /**
     * 限侧有降级，获取不到misNo，这个时候权限侧只埋点misId。
     */
    @FieldDoc(description = "限侧有降级，获取不到misNo，这个时候权限侧只埋点misId。", name = "operatorMisId")
    @ThriftField(6)
    public String operatorMisId;

}
