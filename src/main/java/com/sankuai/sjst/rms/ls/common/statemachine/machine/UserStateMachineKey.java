/*
 * Map key holding only accountId; Lombok equality compares accountId by value.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.machine;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

/**
 * 用户状态机Key
 */
@Data
@AllArgsConstructor
@Getter
public class UserStateMachineKey {

    private String accountId;
}
