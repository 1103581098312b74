/*
 * Holds a device's hardware id, device id, app code and name, with Lombok accessors and a builder.
 */
package com.sankuai.sjst.rms.ls.login.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DeviceInfoBusinessTO {

    @FieldDoc(description = "设备硬件唯一标识", example = {})
    private String unionId;
    @FieldDoc(name = "deviceId", description = "设备id，设备唯一标识", requiredness = Requiredness.OPTIONAL)
    public int deviceId;
    @FieldDoc(description = "应用类型", example = {})
    private Integer appCode;
    @FieldDoc(description = "设备名称", example = {})
    private String name;
}
