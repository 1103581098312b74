/*
 * Carries a client id and send time; Lombok generates accessors, equality and hashing.
 */
package com.sankuai.sjst.lmq.common.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: ConnectContext
 */
@Data
@EqualsAndHashCode
public class ConnectContext {

    private String lsClientId;

    private long sendTime;

}
