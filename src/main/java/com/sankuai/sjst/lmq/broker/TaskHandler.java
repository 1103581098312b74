/*
 * Callback contract that receives a list of task beans to process.
 */
package com.sankuai.sjst.lmq.broker;

import com.sankuai.sjst.lmq.broker.bean.TaskBean;

import java.util.List;

public interface TaskHandler {

    void handle(List<TaskBean> packMessageList);
}
