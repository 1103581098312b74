package com.sankuai.erp.waiter.ng.member.activity.login;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.platform.ui.recyclerview.BaseRecyclerAdapter;
import com.sankuai.erp.platform.ui.recyclerview.BaseViewHolder;
import com.sankuai.erp.platform.ui.recyclerview.listener.OnItemClickListener;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CardInfoDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.erp.waiter.ng.member.utils.MobileMasker;
import com.sankuai.ng.business.mobile.member.base.constant.enums.CardInfoStatusEnum;

import java.util.List;

/**
 * 会员名下的卡：每行一张卡（会员名、手机号、卡类型与卡号、卡状态），点一行回调该卡。
 * 非启用的卡显示状态名并置灰。
 */
public class MemberCardAdapter extends BaseRecyclerAdapter<SimpleCardDTO> {

    private OnItemClickListener<SimpleCardDTO> onItemClickListener;

    public MemberCardAdapter(List<SimpleCardDTO> cards) {
        super(0, cards);
    }

    public void setOnItemClickListener(OnItemClickListener<SimpleCardDTO> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 12);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView detail = new TextView(context);
        detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.addView(title);
        row.addView(detail);
        return new BaseViewHolder(row);
    }

    @Override
    public void convert(BaseViewHolder holder, SimpleCardDTO item, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView title = (TextView) row.getChildAt(0);
        TextView detail = (TextView) row.getChildAt(1);
        CardInfoDTO card = item == null ? null : item.cardInfo;
        if (card == null) {
            title.setText("");
            detail.setText("");
        } else {
            String mobile = TextUtils.isEmpty(card.mobile) ? "" : "  " + MobileMasker.mask(card.mobile);
            title.setText((card.memberName == null ? "" : card.memberName) + mobile);
            String status = card.status == CardInfoStatusEnum.ACTIVE.getStatus() ? "" : "  " + statusName(card.status);
            detail.setText((card.cardTypeName == null ? "" : card.cardTypeName) + "  " + MobileMasker.formatCardNo(card.cardNo) + status);
            boolean active = card.status == CardInfoStatusEnum.ACTIVE.getStatus();
            title.setTextColor(active ? Color.BLACK : Color.GRAY);
            detail.setTextColor(Color.GRAY);
        }
        row.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    private static String statusName(int status) {
        for (CardInfoStatusEnum value : CardInfoStatusEnum.values()) {
            if (value.getStatus() == status) {
                return value.getName();
            }
        }
        return "";
    }

    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
