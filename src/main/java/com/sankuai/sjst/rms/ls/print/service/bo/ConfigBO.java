/*
 * Bundles a receipt's printer configurations with a job device id and an exception code. Lombok
 * generates accessors and both constructors.
 */
package com.sankuai.sjst.rms.ls.print.service.bo;

import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ConfigBO {

    /**
     * 打印机配置列表
     */
    private List<PrinterConfig> printerConfigs;

    /**
     * Defaults to 0 under the no-arg constructor.
     */
    private int jobDeviceId;

    private ExceptionCode exceptionCode;
}
