/*
 * Binds goods grouped under mandatory-group headers, whose title changes depending on whether
 * enough goods in the group are picked. It takes the same listeners, callback and interceptor as
 * the category adapter. It overrides the base choose-versus-stepper rule, never shows the last-row
 * spacer, and builds names with tags. The detail line comes from GoodsPriceUtil with its flag set
 * to false.
 */
package com.sankuai.ng.business.goods.mobile.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.business.goods.mobile.holder.GoodsItemViewHolder;
import com.sankuai.ng.business.goods.mobile.utils.GoodsNameSpanUtil;
import com.sankuai.ng.business.goods.mobile.utils.GoodsPriceUtil;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MandatoryGroupAdapter extends BaseGoodsAdapter {

    private View.OnClickListener itemClickListener;

    private View.OnLongClickListener itemLongClickListener;

    private NumberPeekLayout.PeekCallback numberPeekCallback;

    private NumberPeekLayout.ClickInterceptor numberPeekInterceptor;

    private View.OnClickListener chooseClickListener;

    private static final String EMPTY_TEXT = "";

    public MandatoryGroupAdapter(Activity activity,
                                 List<GoodsItemVO> items,
                                 NumberPeekLayout.PeekCallback numberPeekCallback,
                                 NumberPeekLayout.ClickInterceptor numberPeekInterceptor,
                                 View.OnClickListener chooseClickListener,
                                 View.OnClickListener itemClickListener,
                                 View.OnLongClickListener itemLongClickListener) {
        super(activity);
        resetItems(items);
        this.itemClickListener = itemClickListener;
        this.chooseClickListener = chooseClickListener;
        this.numberPeekCallback = numberPeekCallback;
        this.numberPeekInterceptor = numberPeekInterceptor;
        this.itemLongClickListener = itemLongClickListener;
    }

    public void resetItems(List<GoodsItemVO> items) {
        if (EmptyUtils.isEmptyObject(items)) {
            // A null or empty list is replaced by an empty list, so the adapter starts with zero
            // rows.
            setItems(new ArrayList<>());
        } else {
            setItems(items);
        }
    }

    @Override
    protected boolean isCountEditable(GoodsItemVO item) {
        GoodsVO goodsVO = item.getGoodsVO();
        if (goodsVO == null) {
            return false;
        }
        // Differs from the base rule: goods with a SKU id of zero or less, combos, weighed goods,
        // and goods for which GoodsHelper asks for a popup (with false as its second argument) use
        // the choose button. A changeable price alone does not send goods to the choose button
        // here.
        return goodsVO.getSkuId() <= 0 || goodsVO.isCombo() || goodsVO.isWeight() ||
                GoodsHelper.needsAddDishPopup(item.getGoodsVO(), false);
    }

    @Override
    protected void bindAdditional(@NonNull GoodsItemViewHolder holder, GoodsItemVO item) {
        MandatoryGroupVO groupVO = item.getMandatoryGroup();
        // A header row without group data keeps whatever title the recycled view last showed.
        if (groupVO == null) {
            return;
        }

        // Once the picked count reaches the group's minimum, the title is formatted with an empty
        // suffix. For example, with a minimum of 2, picking 2 or more gives the plain title.
        if (groupVO.getPickingCount() >= groupVO.getMinCount()) {
            holder.titleView.setText(String.format(Locale.getDefault(), "", groupVO.getTitle(), EMPTY_TEXT));
        } else {
            // Below the minimum, for example 1 picked against a minimum of 2, the group's display
            // select count is built with the warning red color. The result is parsed as HTML so
            // that color markup renders in the title.
            String text = String.format(Locale.getDefault(), "", groupVO.getTitle(),
                    groupVO.getDisplaySelectCount(11383996, ResourceUtils.getColor(R.color.NcWarningDarkRed)));
            holder.titleView.setText(Html.fromHtml(text));
        }
    }

    @Override
    protected void setItemSpaceVisibility(@NonNull GoodsItemViewHolder holder, int position) {
    }

    @Override
    protected CharSequence getDetailText(GoodsItemVO item) {
        if (item == null) {
            return EMPTY_TEXT;
        }
        // A null item gives the empty text, which the base binding hides. Otherwise the price text
        // is requested with the flag set to false.
        return GoodsPriceUtil.getPriceText(item, false);
    }

    @Override
    protected NumberPeekLayout.PeekCallback getNumberPeekCallback() {
        return this.numberPeekCallback;
    }

    @Override
    protected NumberPeekLayout.ClickInterceptor getNumberPeekInterceptor() {
        return numberPeekInterceptor;
    }

    @Override
    protected View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    @Override
    protected View.OnLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    @Override
    protected View.OnClickListener getChooseClickListener() {
        return chooseClickListener;
    }

    @Override
    protected SpannableStringBuilder createNameSpan(Paint textPaint, GoodsVO goods, int width) {
        // Builds the name with the tag-aware span builder instead of the plain one used by
        // CategoryAdapter.
        return GoodsNameSpanUtil.buildNameSpannableWithTags(textPaint, goods, width);
    }
}
