/*
 * Pairs a Printer with its list of Config entries. Lombok generates accessors, equals, hashCode,
 * and no-arg and all-args constructors.
 */
package com.sankuai.sjst.rms.ls.print.service.bo;

import com.sankuai.sjst.rms.ls.print.domain.Config;
import com.sankuai.sjst.rms.ls.print.domain.Printer;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PrinterBO {

    /**
     * 打印机
     */
    private Printer printer;

    /**
     * 配置
     */
    private List<Config> configs;
}
