package com.sankuai.sjst.rms.ls.common.cloud.to;

import com.facebook.swift.codec.ThriftStruct;

import lombok.Data;

/**
 * 云端打印机: a printer of the cloud print configuration, in the printer lists of the printer
 * sync requests and responses. No field of it is read or written on the local server yet.
 */
@Data
@ThriftStruct
public class PrintCloudPrinterTO {
}
