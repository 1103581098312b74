package com.sankuai.sjst.rms.ls.print.service.bo;

import com.sankuai.sjst.rms.ls.print.domain.Job;
import com.sankuai.sjst.rms.ls.print.domain.Printer;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A print job paired with its printer (null when the printer no longer exists).
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class JobBO {
    /**
     * 打印任务
     */
    private Job job;
    /**
     * 打印机
     */
    private Printer printer;
}
