package com.sankuai.sjst.rms.ls.config.common;

import lombok.Data;

/**
 * 会员账户信息
 */
@Data
public class MemberAccountDTO {

    /**
     * 待办金额
     */
    private Long aimAmount;

    /**
     * 储值余额
     */
    private Long storedAmount;

    /**
     * 赠送余额
     */
    private Long givenAmount;


}
