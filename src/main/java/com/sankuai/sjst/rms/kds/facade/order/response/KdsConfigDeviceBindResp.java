/*
 * Thrift-mapped response listing which KDS devices are bound to which stalls; Lombok @Data adds
 * the accessors and equality.
 */
package com.sankuai.sjst.rms.kds.facade.order.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.KdsConfigDeviceBindDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ThriftStruct
public class KdsConfigDeviceBindResp implements Serializable {

    /**
     * Wire id 1 must stay fixed for Thrift peers, while the Java field name can change.
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "kds设备-档口对应信息")
    List<KdsConfigDeviceBindDTO> kdsConfigDeviceBindDTOS;
}
