/*
 * Data holder for the device and application on which a logged operation took place, carried
 * inside a downloaded operation record; Lombok generates accessors, builder, and both
 * constructors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OperationDeviceInfoTO {
    @FieldDoc(description = "设备id，公众号、h5这些可能没有,就是0,也可以填其mac地址等信息", name="deviceId")
    private String deviceId;

    @FieldDoc(description = "具体体现在运行在某个设备上的应用，如android-POS、windows-h5、iphone11-WeChat", name="appCode")
    private int appCode;

    @FieldDoc(description = "设备、应用信息描述,如: 5.1.0版本的androidPOS、iphone11的微信客户端", name="deviceAppDesc")
    private String deviceAppDesc;
}
