/*
 * Carries the device and app on which an operation happened. It is a plain mutable record with
 * public fields, plus Lombok-generated accessors, builder and value equality.
 */
package com.sankuai.sjst.rms.ls.operation.model.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
@EqualsAndHashCode
public class OperationDeviceInfoTO {
    /**
     * Per its description, this is 0 when a client such as an official account or H5 page has no
     * device id, and it may hold a MAC address instead.
     */
    @FieldDoc(description = "设备id，公众号、h5这些可能没有,就是0,也可以填其mac地址等信息", name = "deviceId")
    public String deviceId;

    @FieldDoc(description = "具体体现在运行在某个设备上的应用，如android-POS、windows-h5、iphone11-WeChat", name = "appCode")
    public int appCode;

    @FieldDoc(description = "设备、应用信息描述,如: 5.1.0版本的androidPOS、iphone11的微信客户端", name = "deviceAppDesc")
    public String deviceAppDesc;
}
