package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 这里定义处理器
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
public class HandlerKeyConfig {
    /** 前置处理使用的key */
    String processorKey;

    /** 优惠使用的key */
    String preferentorKey;

    /** 检测使用的key */
    String checkerKey;

    /** 方案生成器使用的key */
    String planGeneratorKey;

    /** 金额计算器使用的key */
    String calculatorKey;

    /** 分摊使用的key */
    String shareRelationKey;
}
