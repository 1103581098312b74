/*
 * Header of the dish detail page for one TerminalVo. It shows the current price, a struck-through
 * original price, the member price, minimum-sale and stock text, combo tips and a price-change
 * button. Views are looked up in onFinishInflate, so the header must be inflated from XML before
 * bindTerminal runs. bindTerminal stores the data and then refreshes each part. Subclasses fill
 * the label flow through bindFlow and can replace the price or tip text by overriding the
 * protected builders.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.helper.StockCheckHelper;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.TerminalVo;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

public class HeaderView extends LinearLayout {
    protected ViewGroup spuFlow;
    protected TextView attachMsgText;
    protected TextView priceText;
    protected TextView originPriceText;
    protected ViewGroup memberPriceLayout;
    protected TextView memberPriceText;
    protected TextView comboTipText;
    protected TextView changePriceText;
    protected TerminalVo terminalVo;
    /**
     * Colors are resolved when the header is created; getMinCountAndRetain uses the black text
     * color.
     */
    protected ColorConfig colors = new ColorConfig();

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Does nothing in this class.
     */
    public void setCloseClickListener(View.OnClickListener listener) {
    }

    /**
     * 设置终端菜品数据
     */
    public void bindTerminal(TerminalVo terminalVo) {
        // Stored first because every update step reads terminalVo from the field.
        this.terminalVo = terminalVo;
        bindFlow(spuFlow, terminalVo);
        updatePrice();
        updateMinCountText();
        // This line toggles the member price text view itself, while updatePriceViews toggles its
        // container and also sets the same text.
        memberPriceText.setVisibility(terminalVo.showMemberPrice() ? VISIBLE : GONE);
        memberPriceText.setText(MoneyUtils.formatYuanWithSymbol(terminalVo.getMemberPrice()));
        changePriceText.setVisibility(terminalVo.isEnableModifyPrice() ? VISIBLE : GONE);
    }

    /**
     * No-op hook: the base header adds no labels to the flow.
     */
    protected void bindFlow(ViewGroup labelParent, TerminalVo terminalVo) {
        // child need implement
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        spuFlow = (ViewGroup) findViewById(R.id.dish_spu_flow);
        attachMsgText = (TextView) findViewById(R.id.dish_spu_attach_msg);
        priceText = (TextView) findViewById(R.id.dish_spu_price);
        originPriceText = (TextView) findViewById(R.id.dish_spu_origin_price);
        memberPriceLayout = (ViewGroup) findViewById(R.id.nw_ll_spu_member_price);
        memberPriceText = (TextView) findViewById(R.id.nw_tv_spu_member_price);
        changePriceText = (TextView) findViewById(R.id.dish_real_time_price);
        comboTipText = (TextView) findViewById(R.id.dish_spu_combo_tip);
    }

    private void updateMinCountText() {
        CharSequence minCountText = getMinCountAndRetain();
        // The line is hidden when neither minimum-sale text nor stock text applies.
        if (TextUtils.isEmpty(minCountText)) {
            attachMsgText.setVisibility(GONE);
        } else {
            attachMsgText.setVisibility(VISIBLE);
            attachMsgText.setText(minCountText);
        }
    }

    protected void updatePrice() {
        boolean showOriginalPrice = terminalVo.isShowOriginalPrice();
        CharSequence currentPriceString = getCurrentPriceString();

        TimedGoods timedGoods = GoodsConfigHelper.getSkuPriceInfo(terminalVo.getSkuId(), OrderDataCenter.getInstance().buildSceneInfo());
        // The original price comes from startTime of the timed sku price info when there is one,
        // and otherwise from the terminal's original price. It is struck through only when it is
        // shown.
        String originPriceStr = MoneyUtils.formatYuanBoxed(timedGoods != null ? timedGoods.startTime : terminalVo.getOriginPrice());
        SpannableString originPriceString = null;
        if (showOriginalPrice) {
            originPriceString = new SpannableString(originPriceStr);
            originPriceString.setSpan(new StrikethroughSpan(), 0, originPriceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        updatePriceViews(currentPriceString, showOriginalPrice, originPriceString);
    }

    protected CharSequence getCurrentPriceString() {
        long currentPrice = terminalVo.getCurrentPrice();
        // Builds a bold 12sp yen sign and a bold 21sp amount. Outside combos, a normal 14sp
        // "/unit" in the button color follows.
        SpanStringBuilder currentPriceString = SpanStringBuilder.create()
                .appendWithSpans("¥", new AbsoluteSizeSpan(this.getResources().getDimensionPixelSize(R.dimen.sp_12)), new StyleSpan(Typeface.BOLD))
                .appendWithSpans(MoneyUtils.formatYuan(currentPrice), new AbsoluteSizeSpan(this.getResources().getDimensionPixelSize(R.dimen.sp_21)), new StyleSpan(Typeface.BOLD));
        if (!terminalVo.isComboInner()) {
            currentPriceString.appendWithSpans("/" + terminalVo.getUnit(), new AbsoluteSizeSpan(this.getResources().getDimensionPixelSize(R.dimen.sp_14)), new ForegroundColorSpan(this.getResources().getColor(R.color.NcButtonColor)), new StyleSpan(Typeface.NORMAL));
        }
        return currentPriceString;
    }


    private void updatePriceViews(CharSequence currentPriceString, boolean showOriginalPrice, SpannableString originPriceString) {
        // Combo items, and campaign items being edited, hide all three price views. The tip line
        // below is updated in every case.
        if (terminalVo.isComboInner() || (terminalVo.isCampaign() && terminalVo.isEdit())) {
            priceText.setVisibility(GONE);
            originPriceText.setVisibility(GONE);
            memberPriceLayout.setVisibility(GONE);
        } else {
            priceText.setVisibility(VISIBLE);
            priceText.setText(currentPriceString);
            if (showOriginalPrice) {
                originPriceText.setVisibility(VISIBLE);
                originPriceText.setText(originPriceString);
            } else {
                originPriceText.setVisibility(GONE);
            }

            //展示会员价
            if (terminalVo.showMemberPrice()) {
                memberPriceLayout.setVisibility(VISIBLE);
                memberPriceText.setText(MoneyUtils.formatYuanWithSymbol(terminalVo.getMemberPrice()));
            } else {
                memberPriceLayout.setVisibility(GONE);
            }
        }
        CharSequence tipText = getTipMsg();
        if (TextUtils.isEmpty(tipText)) {
            comboTipText.setVisibility(GONE);
        } else {
            comboTipText.setVisibility(VISIBLE);
            comboTipText.setText(tipText);
        }
    }

    protected CharSequence getTipMsg() {
        // Tips appear only when showComboTips is true: combo items get the price breakdown,
        // campaign items their spec name, and all others nothing.
        if (!terminalVo.showComboTips()) {
            return "";
        }

        if (terminalVo.isComboInner()) {
            return getComboOrderDishTipMsg();
        } else if (terminalVo.isCampaign()) {
            return terminalVo.getSpecName();
        }
        return "";
    }

    /**
     * Builds a red "+ " add price when the add price is positive, then the struck-through original
     * price, then the required count and unit. Weighed items show the count as given and append
     * 1份. Other items truncate the count to an int, so 2.5 shows as 2, and are prefixed by the
     * spec name when it is non-empty.
     */
    public CharSequence getComboOrderDishTipMsg() {
        SpanStringBuilder ssb = SpanStringBuilder.create();
        if (terminalVo.getComboAddPrice() > 0) {
            String increasePrice = "+ " + MoneyUtils.formatYuanWithSymbol(terminalVo.getComboAddPrice());
            ssb.appendWithSpans(increasePrice, new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcWarningRed)));
            ssb.append("  ");
        }
        ssb.appendWithSpans(MoneyUtils.formatYuanWithSymbol(terminalVo.getOriginPrice()),
                new StrikethroughSpan(),
                new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcButtonColor)));
        ssb.append("   ");

        if (terminalVo.isWeight()) {
            ssb.append(terminalVo.getComboRequireCount() + terminalVo.getUnit());
            ssb.append("   ").append("1份");
        } else {
            if (!StringUtils.isEmpty(terminalVo.getSpecName())) {
                ssb.append(terminalVo.getSpecName()).append("   ");
            }
            ssb.append((int) terminalVo.getComboRequireCount() + terminalVo.getUnit());
        }
        return ssb;
    }


    /**
     * 获取最小起售量及剩余量信息
     */
    public CharSequence getMinCountAndRetain() {
        // The minimum-sale count is formatted to three decimals and shown bold in black, followed
        // by the unit and 起售. When both parts apply, the stock warning text is appended after a
        // space.
        SpanStringBuilder ssb = SpanStringBuilder.create();
        String minSaleAmount = GoodsHelper.formatThreeDecimals(terminalVo.getMinSaleCount());

        if (terminalVo.showMinMsg()) {
            ssb.appendWithSpans(minSaleAmount, new ForegroundColorSpan(colors.textBlackColor), new StyleSpan(Typeface.BOLD));
            ssb.append(" ").append(terminalVo.getUnit()).append("起售");
        }
        if (terminalVo.showRetainMsg()) {
            if (terminalVo.showMinMsg()) {
                ssb.append(" ");
            }
            StockCheckHelper.appendWarningText(ssb, terminalVo.getStockState());
        }
        return ssb;
    }

    public void setChangePriceBtnClickListener(OnClickListener onClickListener) {
        // changePriceText is found in onFinishInflate, so call this only after inflation.
        ViewUtils2.setClickListener(changePriceText, onClickListener);
    }

    public TerminalVo getTerminalVo() {
        return terminalVo;
    }

    /**
     * Holds resolved color values in public, non-final fields.
     */
    public static class ColorConfig {
        public int textBlackColor = ResourceUtils.getColor(R.color.NcTextBlack);
        public int warningColor = ResourceUtils.getColor(R.color.NcTextWarning);
    }
}
