/*
 * Flow for one device, which also holds the context of the user on that device.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.flow;

import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 设备维度的流程
 */
@EqualsAndHashCode(callSuper = false)
@ToString
@Getter
@Setter
public class LsDeviceFlow extends ABSDescriableFlow {
    private static final Logger log = LoggerFactory.getLogger(LsDeviceFlow.class);
    /**
     * Set from outside through the Lombok setter; nothing in this class reads it.
     */
    private MasterPosContext.User userContext;
}
