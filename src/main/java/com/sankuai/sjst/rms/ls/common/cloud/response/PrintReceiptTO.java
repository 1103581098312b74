/*
 * Describes one receipt to print as a Thrift struct: type, receipt data, printer setting data,
 * size values and a custom flag, each optional and so possibly null after decoding.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * toString omits receiptData, but equals and hashCode still compare all six fields, including
 * receiptData.
 */
@ThriftStruct
@Setter
@Getter
@NoArgsConstructor
@EqualsAndHashCode
@ToString(exclude = "receiptData")
public class PrintReceiptTO {

    /**
     * 小票类型
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer receiptType;

    /**
     * 小票数据
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String receiptData;

    /**
     * 打印机设置数据
     */
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String settingData;


    /**
     * The Thrift ids 1 to 6 identify fields on the wire, so renumbering one stops peers using the
     * old ids from decoding it.
     */
    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer width;

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer height;

    /**
     * custom is public, like the other fields, and is also reachable through the getter and
     * setter.
     */
    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Boolean custom;

}
