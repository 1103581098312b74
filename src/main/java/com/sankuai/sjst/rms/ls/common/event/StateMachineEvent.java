package com.sankuai.sjst.rms.ls.common.event;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * Posted when the state machine action of this name has finished.
 */
@Getter
@ToString
@AllArgsConstructor
public class StateMachineEvent {
    private final String name;
}
