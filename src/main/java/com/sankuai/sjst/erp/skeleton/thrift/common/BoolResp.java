package com.sankuai.sjst.erp.skeleton.thrift.common;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import lombok.ToString;

import java.io.Serializable;

@ThriftStruct
@ToString
public class BoolResp implements Serializable {
}
