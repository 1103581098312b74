/*
 * Thrift log struct that adds no fields of its own to SalePlanLogTO; Lombok generates its
 * accessors, toString and equality.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
@ThriftStruct
@TypeDoc(description = "日志")
public class ManageLogTO extends SalePlanLogTO {

}
