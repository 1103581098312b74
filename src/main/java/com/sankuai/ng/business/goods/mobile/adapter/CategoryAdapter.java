/*
 * Binds goods grouped under category headers, taking its listeners, stepper callback and
 * interceptor in the constructor and returning them through the base adapter's hooks. A category
 * header row shows the category name inserted into a string resource. Goods names are built by
 * GoodsNameSpanUtil.buildNameSpannable, and the detail line comes from GoodsPriceUtil with its
 * flag set to true. Selection and stepper rules are inherited unchanged from the base adapter.
 */
package com.sankuai.ng.business.goods.mobile.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.business.goods.mobile.holder.GoodsItemViewHolder;
import com.sankuai.ng.business.goods.mobile.utils.GoodsNameSpanUtil;
import com.sankuai.ng.business.goods.mobile.utils.GoodsPriceUtil;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseGoodsAdapter {

    private View.OnClickListener chooseClickListener;

    private View.OnClickListener itemClickListener;

    private View.OnLongClickListener itemLongClickListener;

    private NumberPeekLayout.PeekCallback numberPeekCallback;

    private NumberPeekLayout.ClickInterceptor numberPeekInterceptor;


    public CategoryAdapter(Activity activity,
                           List<GoodsItemVO> items,
                           NumberPeekLayout.PeekCallback numberPeekCallback,
                           NumberPeekLayout.ClickInterceptor numberPeekInterceptor,
                           View.OnClickListener chooseClickListener,
                           View.OnClickListener itemClickListener,
                           View.OnLongClickListener itemLongClickListener) {
        super(activity);
        // Items are loaded before the listeners are stored. This is harmless because rows are
        // bound later, only once the RecyclerView lays them out.
        resetItems(items);
        this.chooseClickListener = chooseClickListener;
        this.itemClickListener = itemClickListener;
        this.numberPeekCallback = numberPeekCallback;
        this.numberPeekInterceptor = numberPeekInterceptor;
        this.itemLongClickListener = itemLongClickListener;
    }

    public void resetItems(List<GoodsItemVO> items) {
        // A null or empty list is replaced by an empty list, so the adapter starts with zero rows
        // instead of a null list.
        if (EmptyUtils.isEmptyObject(items)) {
            setItems(new ArrayList<GoodsItemVO>());
        } else {
            setItems(items);
        }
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
        // Builds the goods name with buildNameSpannable, fitted to the width computed by bindName.
        return GoodsNameSpanUtil.buildNameSpannable(textPaint, goods, width);
    }

    @Override
    protected void bindAdditional(@NonNull GoodsItemViewHolder holder, GoodsItemVO item) {
        // Called only for category header rows. The category name is inserted into the
        // nw_dish_pin_view string resource.
        holder.titleView.setText(ResourceUtils.getString(R.string.nw_dish_pin_view, item.getCategoryName()));
    }

    @Override
    protected CharSequence getDetailText(GoodsItemVO item) {
        if (item == null) {
            return "";
        }

        // A null item yields an empty detail line, which the base binding hides. Otherwise the
        // price text is requested with the flag set to true.
        return GoodsPriceUtil.getPriceText(item, true);
    }
}
