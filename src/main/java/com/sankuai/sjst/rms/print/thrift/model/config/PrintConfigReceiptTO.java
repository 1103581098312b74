package com.sankuai.sjst.rms.print.thrift.model.config;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import lombok.ToString;

import java.io.Serializable;

@ThriftStruct
@ToString
public class PrintConfigReceiptTO implements Serializable {
}
