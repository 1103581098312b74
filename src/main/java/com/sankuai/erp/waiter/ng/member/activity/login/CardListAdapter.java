package com.sankuai.erp.waiter.ng.member.activity.login;

import com.sankuai.erp.platform.ui.recyclerview.listener.OnItemClickListener;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;

import java.util.List;

/**
 * 会员搜索结果的卡列表，行样式同 {@link MemberCardAdapter}。
 */
public class CardListAdapter extends MemberCardAdapter {

    public CardListAdapter(List<SimpleCardDTO> cards) {
        super(cards);
    }

    public void setItemClickListener(OnItemClickListener<SimpleCardDTO> listener) {
        setOnItemClickListener(listener);
    }

    /**
     * 换成新的搜索结果，null 清空
     */
    public void setCards(List<SimpleCardDTO> cards) {
        setData(cards);
    }
}
