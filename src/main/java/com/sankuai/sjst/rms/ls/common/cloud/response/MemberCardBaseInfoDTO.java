/*
 * Flat bundle of a member card's display details, a state code plus name and number strings, with
 * Lombok accessors and a no-argument constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * State is a boxed Byte, so it stays null until set.
 */
@Data
@NoArgsConstructor
public class MemberCardBaseInfoDTO {

    /**
     * 卡状态
     */
    private Byte state;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 会员姓名
     */
    private String memberName;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 等级名称
     */
    private String gradeName;

    /**
     * 卡类型名称
     */
    private String cardTypeName;
}
