package com.sankuai.erp.waiter.ng.scanorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.scanorder.bean.DishVO;
import com.sankuai.erp.waiter.utils.MoneyUtils;

import java.util.List;

/**
 * The dishes of an order message: one row per dish with its name (and category), count and total
 * price (cents shown as yuan), and its remark under it when there is one.
 */
public class MessageDishAdapter extends RecyclerView.Adapter<MessageDishAdapter.DishHolder> {

    private final Context context;
    private final List<DishVO> dishes;

    public MessageDishAdapter(Context context, List<DishVO> dishes) {
        this.context = context;
        this.dishes = dishes;
    }

    @Override
    public DishHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.nw_item_message_detail_dish_list, parent, false);
        return new DishHolder((LinearLayout) view);
    }

    @Override
    public void onBindViewHolder(DishHolder holder, int position) {
        DishVO dish = dishes.get(position);
        String name = dish.getName();
        if (!TextUtils.isEmpty(dish.getDishType())) {
            name = name + "（" + dish.getDishType() + "）";
        }
        holder.name.setText(name);
        holder.count.setText("x" + dish.getCount());
        holder.price.setText(MoneyUtils.formatPrice(dish.getTotalPrice(), true));
        boolean hasComment = !TextUtils.isEmpty(dish.getComment());
        holder.comment.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        holder.comment.setText(hasComment ? dish.getComment() : "");
    }

    @Override
    public int getItemCount() {
        return dishes == null ? 0 : dishes.size();
    }

    static class DishHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;
        final TextView price;
        final TextView comment;

        DishHolder(LinearLayout root) {
            super(root);
            Context context = root.getContext();
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            name = new TextView(context);
            count = new TextView(context);
            price = new TextView(context);
            price.setGravity(Gravity.END);
            line.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
            line.addView(count, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            line.addView(price, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            comment = new TextView(context);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(comment, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
