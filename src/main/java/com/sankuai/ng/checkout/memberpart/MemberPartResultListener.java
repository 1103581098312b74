package com.sankuai.ng.checkout.memberpart;

/**
 * 取消会员部分（会员价/会员权益）的结果回调：1为已取消，0为取消失败
 */
public interface MemberPartResultListener {
    void onPartResult(int result);
}
