/*
 * Lombok @Data bean holding an atomic running flag and an atomic counter; the no-arg constructor
 * leaves both null until a setter is called.
 */
package com.sankuai.sjst.rms.ls.config.domain;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.Data;

@Data
public class AgainTask {

    public AgainTask() {
    }

    /**
     * 是否正在运行
     **/
    private volatile AtomicBoolean isDoing;

    /**
     * 原子计数
     */
    private volatile AtomicInteger count;


}
