/*
 * Splits task status codes into an unhandled set and a handled set, and maps a code to the
 * matching handle state. Together the two sets hold every TaskStatusEnum code exactly once.
 */
package com.sankuai.sjst.rms.ls.odc.common;

import com.google.common.collect.Sets;

import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class TaskStatusCollection {


    public static final Set<Integer> UNHANDLE_STATUSES = Sets.newHashSet(
            TaskStatusEnum.INIT.getCode(),
            TaskStatusEnum.PUSH_SUCCESS.getCode(),
            TaskStatusEnum.PUSH_DETAIL_SUCCESS.getCode(),
            TaskStatusEnum.PRE_ACCEPT.getCode()
    );

    public static final Set<Integer> HANDLED_STATUSES = Sets.newHashSet(
            TaskStatusEnum.ACCEPT.getCode(),
            TaskStatusEnum.REJECT.getCode(),
            TaskStatusEnum.CANCEL.getCode(),
            TaskStatusEnum.FINISH.getCode()
    );


    /**
     * For example, 30 (PRE_ACCEPT) gives UN_HANDLE and 50 (REJECT) gives HANDLE_ALREADY.
     */
    public static OdcOrderHandleEnum getHandleEnum(Integer code) {
        OdcOrderHandleEnum odcOrderHandleEnum;
        if (UNHANDLE_STATUSES.contains(code)) {
            odcOrderHandleEnum = OdcOrderHandleEnum.UN_HANDLE;
        } else if (HANDLED_STATUSES.contains(code)) {
            odcOrderHandleEnum = OdcOrderHandleEnum.HANDLE_ALREADY;
        } else {
            // Only null or codes outside TaskStatusEnum reach this branch; it logs and still
            // treats the task as unhandled rather than returning null.
            log.error("impossible, invalid taskStatus, code:{}", code);
            odcOrderHandleEnum = OdcOrderHandleEnum.UN_HANDLE;
        }
        return odcOrderHandleEnum;
    }
}
