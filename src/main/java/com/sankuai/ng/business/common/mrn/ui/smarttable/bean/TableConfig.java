/*
 * Holds three table display flags; Lombok @Data generates their getters, setters, equals, hashCode
 * and toString.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.bean;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class TableConfig {
    // 是否显示序号
    private boolean showYSequence;
    // 是否固定标题行
    private boolean fixedTitle;
    // 是否固定序号列
    private boolean fixedYSequence;
}
