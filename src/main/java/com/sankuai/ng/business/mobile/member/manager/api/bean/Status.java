package com.sankuai.ng.business.mobile.member.manager.api.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 接口常见响应实体，在接口的响应中status都是code ＝ 0 为正确，
 */
@Keep
public class Status {


    /**
     * code = 0 响应正确
     */
    public static final int CODE_SUCCESS = 0;

    /**
     * 结果码
     */
    public int code;

    /**
     * 请求结果信息
     */
    public String msg;

    /**
     * 判断接口响应返回是否正确
     * @return true code = 0，false code非0
     */
    public boolean isSuccess(){
        // Any nonzero code, including negatives, counts as failure; msg is not consulted here.
        return code == CODE_SUCCESS;
    }

}
