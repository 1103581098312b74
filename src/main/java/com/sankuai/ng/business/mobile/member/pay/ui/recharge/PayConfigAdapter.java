/*
 * Shows the payment options for a recharge and tracks which one is chosen. Each tap reports the
 * tapped PayConfig through ItemSelectCallback. Options that PayHelper marks as isThirdOtherPay are
 * reported without changing the highlight; any other option becomes selectedConfig and triggers a
 * full refresh. Binding draws each row's name, background and icon from ICkMobileSelfService, and
 * a row is set selected when its number matches selectedConfig's.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.recharge;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.base.adapter.BaseRecyclerAdapter;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.checkout.service.bitmap.RoundCornerTransformation;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 充值支付Adapter
 *
 * @ClassName PayConfigAdapter.java
 */
public class PayConfigAdapter extends BaseRecyclerAdapter<PayConfig> {
    /**
     * Compared by getNo rather than by reference, so a distinct object with the same number is
     * highlighted too.
     */
    private PayConfig selectedConfig;
    private ICkMobileSelfService selfService;

    public PayConfigAdapter(List<PayConfig> configs, final ItemSelectCallback<PayConfig> callback) {
        super(configs);
        // Looked up once; it supplies the display name, background and placeholder icon for every
        // row.
        selfService = ServiceLocator.getService(ICkMobileSelfService.class);
        setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PayConfig>() {
            @Override
            public void onItemClick(View view, int i, PayConfig item) {
                if (PayHelper.isThirdOtherPay(item)) {
                    // 此类支付不记录选中状态，直接回调
                    callback.onItemSelected(item);
                    return;
                }
                selectedConfig = item;
                // Redraws all rows so that the previous highlight clears and the new one is set.
                notifyDataSetChanged();
                callback.onItemSelected(item);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.mobile_member_recharge_item_payment;
    }

    @Override
    public void bindItem(ItemViewHolder viewHolder, PayConfig data, int position) {
        if (data != null) {
            ((TextView) viewHolder.findView(R.id.mobile_member_recharge_tv_pay_name)).setText(selfService.getPayConfigName(data));
            ImageView image = (ImageView) viewHolder.findView(R.id.mobile_member_recharge_iv_pay_icon);
            Drawable background = selfService.createBackground(data
                    , ResourceUtils.getDimen(R.dimen.dp_3), 0, true, GradientDrawable.Orientation.TOP_BOTTOM);
            image.setBackground(background);
            // Picasso loads the remote icon over the placeholder and rounds its corners with the
            // same dp_3 radius as the background.
            Picasso.with(viewHolder.itemView.getContext())
                    .load(getIconUrl(data))
                    .placeholder(selfService.getIconResId(data))
                    .transform(new RoundCornerTransformation(viewHolder.itemView.getContext(), ResourceUtils.getDimen
                            (R.dimen.dp_3)))
                    .into(image);
            viewHolder.itemView.setSelected(isConfigSelected(data));
        }
    }

    private String getIconUrl(PayConfig data) {
        // A missing icon gives null, so only the placeholder is shown.
        if (data == null || data.getPaymentIcon() == null) {
            return null;
        }
        return data.getPaymentIcon().getUrl();
    }

    private boolean isConfigSelected(PayConfig data) {
        // Returns false when either config or either number is null, so options without a number
        // are never highlighted.
        return selectedConfig != null && data != null && selectedConfig.getNo() != null && data.getNo() != null &&
                selectedConfig.getNo().equals(data.getNo());
    }
}
