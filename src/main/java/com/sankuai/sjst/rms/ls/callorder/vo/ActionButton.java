package com.sankuai.sjst.rms.ls.callorder.vo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 订单状态流转动作按钮定义
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class ActionButton {

    /**
     * 动作名称
     */
    private String text;

    /**
     * 动作值
     */
    private Integer action;

    /**
     * 子按钮
     */
    private List<ActionButton> childButton;

}
