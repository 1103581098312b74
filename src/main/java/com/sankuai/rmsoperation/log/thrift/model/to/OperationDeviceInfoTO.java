/*
 * Describes the device and application an operation came from, as a Thrift struct nested in
 * BizOperationTO under field id 4.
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
 * @brief :操作发生时的设备、应用信息
 */

@Data
@AllArgsConstructor
@Builder
@ThriftStruct
@NoArgsConstructor
@TypeDoc(description = "操作设备 to")
public class OperationDeviceInfoTO {

    /**
     * A String, so devices without an id can send 0 and others a MAC address instead.
     */
    @ThriftField(1)
    @FieldDoc(description = "必填，设备id，公众号、h5这些可能没有,就是0,也可以填其mac地址等信息",
            name = "deviceId")
    public String deviceId;

    @ThriftField(2)
    @FieldDoc(description = "必填，具体体现在运行在某个设备上的应用，如android-POS、windows-h5、iphone11-WeChat",
            name = "appCode")
    public int appCode;

    @ThriftField(3)
    @FieldDoc(description = "设备、应用信息描述,如: " +
            "5.1.0版本的androidPOS、" +
            "iphone11的微信客户端，" +
            "管家App、管家PC",
            name = "deviceAppDesc")
    public String deviceAppDesc;

    /**
     * Free-form text, which its doc lets hold a province name when the client cannot read an IP.
     */
    @ThriftField(4)
    @FieldDoc(description = "ip地址，前端获取不到ip地址也可以填省份信息",
            name = "ip")
    public String ip;

}
