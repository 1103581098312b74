package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayoutV2;
import com.sankuai.erp.waiter.service.core.views.PinnedHeaderLayout;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;

import java.util.ArrayList;
import java.util.List;

/**
 * 点菜页（及搜索结果）的菜品列表：分类头（吸顶）与菜品行。
 * <p>
 * 单规格的普通菜品行带加减器，加减器、加号、减号与数字都以菜品为 tag，点击交给 callback；
 * 多规格、称重菜与套餐行带“选规格”按钮（tag 为菜品），点击交给 selectListener。
 * 行内数量为购物车中该菜品（同一 spu 或套餐）的总份数。
 */
public class DishAdapter extends PinnedHeaderLayout.PinnedHeaderAdapter<RecyclerView.ViewHolder> {

    private static final float TEXT_SIZE_SP = 15;
    private static final float SMALL_TEXT_SIZE_SP = 13;
    private static final int PADDING_DP = 12;

    private final Context context;
    private final List<OrderDishBean> dishes = new ArrayList<>();
    private final DishCart cart;
    private final NumberPeekLayoutV2.Callback2 callback;
    private final View.OnClickListener selectListener;
    private List<OrderDishBean> source;

    public DishAdapter(Context context, List<OrderDishBean> dishes, DishCart cart,
                       NumberPeekLayoutV2.Callback2 callback, View.OnClickListener selectListener) {
        this.context = context;
        this.cart = cart;
        this.callback = callback;
        this.selectListener = selectListener;
        setData(dishes);
    }

    /**
     * 以新的列表替换显示的菜品；之后对该列表的增删在下次刷新时显示
     */
    public void setData(List<OrderDishBean> data) {
        source = data;
        dishes.clear();
        if (data != null) {
            dishes.addAll(data);
        }
    }

    /**
     * 列表所在的 RecyclerView：数量变化只刷新行内容，不做整行的变换动画
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
        }
    }

    /**
     * 刷新一道菜所在的行（同一 spu 或套餐）
     */
    public void notifyDishChanged(OrderDishBean dish) {
        int index = indexOf(dish);
        if (index < 0) {
            index = indexOfSame(dish);
        }
        if (index >= 0) {
            notifyItemChanged(index);
        } else {
            notifyDataSetChanged();
        }
    }

    public OrderDishBean getItem(int position) {
        syncSource();
        return position >= 0 && position < dishes.size() ? dishes.get(position) : null;
    }

    public int indexOf(OrderDishBean dish) {
        syncSource();
        return dishes.indexOf(dish);
    }

    private int indexOfSame(OrderDishBean dish) {
        for (int i = 0; i < dishes.size(); i++) {
            if (!dishes.get(i).isGroup() && isSameDish(dishes.get(i), dish)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 传入的列表在外面被改动过（如加入临时菜）时重新取一次
     */
    private void syncSource() {
        if (source != null && source.size() != dishes.size()) {
            dishes.clear();
            dishes.addAll(source);
        }
    }

    @Override
    public int getItemCount() {
        syncSource();
        return dishes.size();
    }

    @Override
    public boolean isPinnedHeaderEnabled() {
        return true;
    }

    @Override
    public boolean isPinnedHeaderPosition(int position) {
        OrderDishBean item = getItem(position);
        return item != null && item.isGroup();
    }

    // ---------------------------------------------------------------- 分类头

    /**
     * 吸顶的分类头
     */
    public View createHeaderView(ViewGroup parent) {
        return newHeaderText();
    }

    @Override
    public void onBindHeaderView(View headerView, int position) {
        for (int i = Math.min(position, getItemCount() - 1); i >= 0; i--) {
            OrderDishBean item = dishes.get(i);
            if (item.isGroup()) {
                ((TextView) headerView).setText(item.dishGroup);
                headerView.setVisibility(View.VISIBLE);
                return;
            }
        }
        headerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder createPinnedHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(newHeaderText());
    }

    @Override
    public void bindPinnedHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDishBean item = getItem(position);
        ((HeaderHolder) holder).title.setText(item == null ? "" : item.dishGroup);
    }

    private TextView newHeaderText() {
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = dp(PADDING_DP);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, SMALL_TEXT_SIZE_SP);
        text.setBackgroundColor(0xFFF2F2F2);
        return text;
    }

    // ---------------------------------------------------------------- 菜品行

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        return new DishHolder(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DishHolder holder = (DishHolder) viewHolder;
        OrderDishBean dish = getItem(position);
        if (dish == null) {
            return;
        }
        holder.name.setText(DishUtils.getDishName(dish));
        holder.price.setText(priceText(dish));
        int count = countInCart(dish);
        boolean soldOut = SellingOffManager.getInstance().getRemainCount(dish) <= 0 && count == 0;
        holder.itemView.setEnabled(!soldOut);
        if (needsSelection(dish)) {
            holder.numberPeek.setVisibility(View.GONE);
            holder.select.setVisibility(View.VISIBLE);
            holder.select.setEnabled(!soldOut);
            holder.select.setTag(dish);
            holder.select.setText(soldOut ? "已售罄" : count > 0 ? "选规格(" + count + ")" : "选规格");
        } else {
            holder.select.setVisibility(View.GONE);
            holder.numberPeek.setVisibility(View.VISIBLE);
            holder.numberPeek.setTag(dish);
            holder.numberPeek.getPlusView().setTag(dish);
            holder.numberPeek.getReduceView().setTag(dish);
            holder.numberPeek.getNumberView().setTag(dish);
            holder.numberPeek.setStep(DishUtils.getIncrement(dish));
            holder.numberPeek.setEnabled(!soldOut);
            holder.numberPeek.setCount(count);
        }
    }

    /**
     * 多规格、称重菜与套餐要先选规格再加入购物车
     */
    private static boolean needsSelection(OrderDishBean dish) {
        return dish.extra instanceof PosComboV1TO || DishUtils.isMultiSpec(dish) || DishUtils.isWeightDish(dish);
    }

    private static String priceText(OrderDishBean dish) {
        long price = dish.dish == null ? 0 : dish.dish.price;
        return "¥" + new java.math.BigDecimal(price).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    private int countInCart(OrderDishBean dish) {
        if (cart == null) {
            return 0;
        }
        int count = 0;
        for (OrderDishBean line : cart.getDishes()) {
            if (isSameDish(line, dish)) {
                count += line.dish.count;
            }
        }
        return count;
    }

    /**
     * 同一道菜：同一 spu（任一规格）或同一套餐；临时菜按 sku
     */
    private static boolean isSameDish(OrderDishBean a, OrderDishBean b) {
        if (a == null || b == null || a.dish == null || b.dish == null) {
            return false;
        }
        if (b.extra instanceof PosGoodsSpuV1TO && ((PosGoodsSpuV1TO) b.extra).id != 0) {
            return a.dish.spuId == ((PosGoodsSpuV1TO) b.extra).id && !a.dish.isCombo;
        }
        return a.dish.skuId == b.dish.skuId;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static final class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderHolder(TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }

    private final class DishHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView select;
        final NumberPeekLayoutV2 numberPeek;

        DishHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = dp(PADDING_DP);
            row.setPadding(padding, padding, padding, padding);

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            price = new TextView(context);
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, SMALL_TEXT_SIZE_SP);
            texts.addView(name);
            texts.addView(price);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            select = new TextView(context);
            select.setTextSize(TypedValue.COMPLEX_UNIT_SP, SMALL_TEXT_SIZE_SP);
            select.setPadding(padding, padding / 2, padding, padding / 2);
            select.setOnClickListener(selectListener);
            row.addView(select);

            numberPeek = new NumberPeekLayoutV2(context, null);
            numberPeek.setCallback(callback);
            row.addView(numberPeek);
        }
    }
}
