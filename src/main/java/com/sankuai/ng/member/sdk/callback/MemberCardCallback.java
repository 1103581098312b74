package com.sankuai.ng.member.sdk.callback;

import com.sankuai.ng.member.vo.SimpleMemberCardVO;

/**
 * Generic over the payload type of SimpleMemberCardVO. onReset carries no card.
 */
public interface MemberCardCallback<T> {

    /**
     * 选中回调
     *
     * @param alreadySelectMemberCard 会员卡to类
     */
    void onSelected(SimpleMemberCardVO<T> alreadySelectMemberCard);

    /**
     * 取消选中回调
     *
     * @param willSelectMemberCard 会员卡to类
     */
    void onDeselected(SimpleMemberCardVO<T> willSelectMemberCard);

    /**
     * 重置回调
     */
    void onReset();
}
