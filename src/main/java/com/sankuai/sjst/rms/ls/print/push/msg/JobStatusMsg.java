package com.sankuai.sjst.rms.ls.print.push.msg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

/**
 * 打印任务状态
 */
@ToString
@Data
@AllArgsConstructor
public class JobStatusMsg {

    /**
     * Only the all-fields constructor exists; there is no no-arg one.
     */
    private String id;

    private int status;

    private String printerName;

    private long modifyTime;

}
