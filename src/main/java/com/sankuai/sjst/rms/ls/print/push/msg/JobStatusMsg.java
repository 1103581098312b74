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
     * There is no no-arg constructor.
     */
    private String id;

    private int status;

    private String printerName;

    private long modifyTime;

    /**
     * A status change of a job: the printer name is left empty and the change time is now.
     */
    public JobStatusMsg(String id, int status) {
        this(id, status, null, System.currentTimeMillis());
    }

}
