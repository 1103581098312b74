/*
 * Mutable transfer object that ties one printer id to a device id and a config id. Lombok
 * generates its accessors, equality and string form.
 */
package com.sankuai.sjst.rms.ls.common.cloud.to;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
@NoArgsConstructor
@EqualsAndHashCode
public class PrintCloudPrinterConfigMappingTO {
    /**
     * The mapping id is an Integer while printerId and configId are Long.
     */
    private Integer id;

    /**
     * 打印机id
     */
    private Long printerId;

    /**
     * 设备id
     */
    private Integer deviceId;

    /**
     * 配置id
     */
    private Long configId;
}
