/*
 * Holds one system operation log entry for transfer over Thrift: who acted, when, from which
 * client side, in which module, what was done, to what, and from which IP. Lombok generates the
 * accessors, equals and hashCode, a builder, and both constructors.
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
 * Lombok's all-args constructor takes the fields in declaration order, so reordering fields
 * silently changes its parameter order for existing callers.
 */
@Data
@TypeDoc(description = "系统操作日志 to")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class SysOperationTO {
    @ThriftField(1)
    @FieldDoc(name = "operatorName", description = "操作名字")
    public String operatorName;

    @ThriftField(2)
    @FieldDoc(name = "operatorNo", description = "操作编号")
    public String operatorNo;

    /**
     * The time travels as a preformatted string, and nothing here checks it against the pattern.
     */
    @ThriftField(3)
    @FieldDoc(name = "opTime", description = "操作时间，格式 yyyy/MM/dd HH:mm:ss")
    public String opTime;

    @ThriftField(4)
    @FieldDoc(name = "opSource", description = "操作端 管家PC、管家APP等")
    public String opSource;

    @ThriftField(5)
    @FieldDoc(name = "module", description = "模块")
    public String module;

    @ThriftField(6)
    @FieldDoc(name = "opName", description = "操作名称：新增、删除、更新、下发等")
    public String opName;
    @ThriftField(7)
    @FieldDoc(name = "data", description = "操作内容/描述， 菜品名称：土豆丝，  价格由￥3修改为￥5")
    public String data;
    @ThriftField(8)
    @FieldDoc(name = "ip", description = "ip地址")
    public String ip;

    /**
     * A primitive int, so an unset account reads as 0 rather than null.
     */
    @ThriftField(9)
    @FieldDoc(description = "ep账号")
    public int accId;

}
