/*
 * Renders a preview of up to three quick-payment entries, each a tile with an icon and a name, or
 * an empty-state text when there are none. The layout and child views are bound once at
 * construction, and setPaymentConfig then hides every slot and fills slots in list order. Each
 * entry's id is mapped to a PayConfig, and that config, through the self-service found via
 * ServiceLocator, decides background, icon and text color. When no config or service is available,
 * the tile falls back to icon and color lookups by id.
 */
package com.sankuai.ng.business.setting.ui.mobile.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.business.setting.ui.mobile.R;
import com.sankuai.ng.checkout.service.bitmap.RoundCornerTransformation;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SettingMobileQuickPaymentPreview extends LinearLayout {

    private TextView emptyView;
    private TextView moreView;
    private LinearLayout firstLayout;
    private ImageView firstIcon;
    private TextView firstText;
    private LinearLayout secondLayout;
    private ImageView secondIcon;
    private TextView secondText;
    private LinearLayout thirdLayout;
    private ImageView thirdIcon;
    private TextView thirdText;

    /**
     * Looked up once in initViews and may be null; every helper checks it and falls back to a
     * default, so a missing service only changes styling.
     */
    private ICkMobileSelfService selfService;

    public SettingMobileQuickPaymentPreview(Context context) {
        this(context, null);
    }

    public SettingMobileQuickPaymentPreview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingMobileQuickPaymentPreview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.setting_mobile_quick_payment_preview, this);
        emptyView = (TextView) this.findViewById(R.id.tv_empty);
        moreView = (TextView) this.findViewById(R.id.tv_more);
        firstLayout = (LinearLayout) this.findViewById(R.id.layout_first);
        firstIcon = (ImageView) this.findViewById(R.id.iv_payment_first);
        firstText = (TextView) this.findViewById(R.id.tv_payment_first);
        secondLayout = (LinearLayout) this.findViewById(R.id.layout_second);
        secondIcon = (ImageView) this.findViewById(R.id.iv_payment_second);
        secondText = (TextView) this.findViewById(R.id.tv_payment_second);
        thirdLayout = (LinearLayout) this.findViewById(R.id.layout_third);
        thirdIcon = (ImageView) this.findViewById(R.id.iv_payment_third);
        thirdText = (TextView) this.findViewById(R.id.tv_payment_third);

        selfService = ServiceLocator.getService(ICkMobileSelfService.class);
    }

    public void setPaymentConfig(List<PaymentType> paymentConfigs) {
        // Resetting first makes each call independent of the previous one: slots left from a
        // longer list are hidden again, and a null or empty list leaves only the empty text
        // visible.
        resetViews();

        if (paymentConfigs == null || paymentConfigs.isEmpty()) {
            return;
        }
        // The more view appears for any non-empty list, even one with a single entry.
        moreView.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);

        // Size counts null entries too, and a null entry only leaves its own slot hidden. Example:
        // a list of five fills slots one to three and ignores the rest; [A, null, C] shows the
        // first and third slots.
        int size = paymentConfigs.size();

        PaymentType firstPay = paymentConfigs.get(0);
        if (firstPay != null) {
            firstLayout.setVisibility(VISIBLE);
            PayConfig firstPayConfig = getPayConfig(firstPay.id);
            setItemBackground(firstLayout, firstPay, firstPayConfig);
            setItemIcon(firstIcon, firstPay, firstPayConfig);
            setItemTextColor(firstText, firstPayConfig);
            firstText.setText(firstPay.name);
        }

        if (size > 1) {
            PaymentType secondPay = paymentConfigs.get(1);
            if (secondPay != null) {
                secondLayout.setVisibility(VISIBLE);
                PayConfig secondPayConfig = getPayConfig(secondPay.id);
                setItemBackground(secondLayout, secondPay, secondPayConfig);
                setItemIcon(secondIcon, secondPay, secondPayConfig);
                setItemTextColor(secondText, secondPayConfig);
                secondText.setText(secondPay.name);
            }
        }


        if (size > 2) {
            PaymentType thirdPay = paymentConfigs.get(2);
            if (thirdPay != null) {
                thirdLayout.setVisibility(VISIBLE);
                PayConfig thirdPayConfig = getPayConfig(thirdPay.id);
                setItemBackground(thirdLayout, thirdPay, thirdPayConfig);
                setItemIcon(thirdIcon, thirdPay, thirdPayConfig);
                setItemTextColor(thirdText, thirdPayConfig);
                thirdText.setText(thirdPay.name);
            }
        }
    }

    private void setItemBackground(View targetView, PaymentType payConfig, PayConfig newPayConfig) {
        if (targetView == null) {
            return;
        }

        if (newPayConfig != null && selfService != null) {
            // With a config, the service's createBackground builds the drawable from this config,
            // the xn8 and xn1 dimensions, a true flag and a top-to-bottom orientation.
            targetView.setBackground(selfService.createBackground(newPayConfig, ResourceUtils.getDimen(R.dimen.xn8), ResourceUtils.getDimen(R.dimen.xn1), true, GradientDrawable.Orientation.TOP_BOTTOM));
            return;
        }

        // Without a config or service, a flat color from getPaymentColor is used; that is 0 when
        // the service is missing, which as an Android color int is fully transparent.
        targetView.setBackgroundColor(getPaymentColor(payConfig.id));
    }

    private void setItemTextColor(TextView targetView, PayConfig payConfig) {
        if (targetView == null || payConfig == null || selfService == null) {
            return;
        }

        // A returned 0 is taken as no color and replaced by the widget title color, so the text
        // still gets a set color.
        int color = selfService.getIconColor(payConfig);

        if (color == 0) {
            //获取默认色
            color = ResourceUtils.getColor(R.color.widgetTitleColor);
        }
        targetView.setTextColor(color);
    }

    private void resetViews() {
        emptyView.setVisibility(VISIBLE);
        moreView.setVisibility(GONE);
        firstLayout.setVisibility(GONE);
        secondLayout.setVisibility(GONE);
        thirdLayout.setVisibility(GONE);
    }

    private void setItemIcon(ImageView targetView, PaymentType payConfig, PayConfig newPayConfig) {
        if (targetView == null) {
            return;
        }

        if (newPayConfig != null && selfService != null) {
            int iconId = selfService.getIconResId(newPayConfig);
            String url = "";
            // The URL is used only when the config has a payment icon with a non-empty URL;
            // otherwise it stays empty.
            if (newPayConfig.getPaymentIcon() != null && !StringUtils.isEmpty(newPayConfig.getPaymentIcon().getUrl())) {
                url = newPayConfig.getPaymentIcon().getUrl();
            }
            // An empty URL is passed to Picasso as null, because Picasso rejects an empty path;
            // with null no image is fetched and the placeholder, the service's icon resource for
            // this config, is shown.
            Picasso.with(targetView.getContext())
                    .load(url.isEmpty() ? null : url)
                    .transform(new RoundCornerTransformation(targetView.getContext(), ResourceUtils.getDimen(R.dimen.xn6)))
                    .placeholder(iconId)
                    .into(targetView);
            return;
        }

        targetView.setImageResource(getPaymentIconRes(payConfig.id));
    }

    public int getPaymentIconRes(int paymentType) {
        // An id of 0 means no icon was found, either with no service or no match, and the generic
        // other-payment drawable is returned instead.
        int id = 0;
        if (selfService != null) {
            id = selfService.getIconRes(paymentType);
        }
        if (id == 0) {
            return R.drawable.widget_no_bg_ic_pay_other;
        }
        return id;
    }

    private int getPaymentColor(int paymentType) {
        if (selfService != null) {
            return selfService.getStatusColor(paymentType);
        }
        return 0;
    }

    private PayConfig getPayConfig(int paymentType) {
        // A generic scan payment is styled with the WeChat scan config. Every other id is looked
        // up directly and may give null, which sends the helpers to their fallbacks.
        if (paymentType == PayTypeEnum.SCAN.getTypeId()) {
            return PayHelper.getPayConfigById(PayTypeEnum.SCAN_WECHAT.getTypeId());
        }
        return PayHelper.getPayConfigById(paymentType);
    }

}
