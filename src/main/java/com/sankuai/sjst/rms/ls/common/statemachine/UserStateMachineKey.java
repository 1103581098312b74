/*
 * Account and device pair whose Lombok value equality makes it a map key.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 用户状态机key
 */
@Data
@AllArgsConstructor
public class UserStateMachineKey {

    private int accountId;
    private long deviceId;

}
