package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayoutV2;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品的加料行：菜单 spu 各加料分组中每个加料（取其第一个 sku）一行，显示名字、价格与份数；
 * 初始份数取自菜品已有的同一 sku 的加料子菜品。
 */
public class SideDishListAdapter extends RecyclerView.Adapter<SideDishListAdapter.SideDishViewHolder> {

    /**
     * 加料份数改动的回调
     */
    public interface OnItemOpsListener {
        void onItemOps();
    }

    private final Context context;
    private final OrderDishBean dish;
    private final List<Item> items = new ArrayList<>();
    private OnItemOpsListener onItemOpsListener;

    public SideDishListAdapter(Context context, OrderDishBean dish) {
        this.context = context;
        this.dish = dish;
        if (dish != null && dish.extra instanceof PosGoodsSpuV1TO && ((PosGoodsSpuV1TO) dish.extra).goodsSideGroupList != null) {
            for (PosSideGroupV1TO group : ((PosGoodsSpuV1TO) dish.extra).goodsSideGroupList) {
                if (group == null || group.sideGoodsSpuList == null) {
                    continue;
                }
                for (PosSideSpuV1TO spu : group.sideGoodsSpuList) {
                    if (spu != null && spu.goodsSkuList != null && !spu.goodsSkuList.isEmpty()) {
                        items.add(new Item(spu, spu.goodsSkuList.get(0)));
                    }
                }
            }
        }
    }

    public void setOnItemOpsListener(OnItemOpsListener listener) {
        this.onItemOpsListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SideDishViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SideDishViewHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull SideDishViewHolder holder, int position) {
        Item item = items.get(position);
        holder.item = item;
        holder.name.setText(item.spu.name);
        holder.price.setText("¥" + new java.math.BigDecimal(item.sku.price).movePointLeft(2).stripTrailingZeros().toPlainString());
        holder.numberPeekLayout.setCount(initialCount(item.sku.id));
    }

    /**
     * 菜品已有的该 sku 加料的份数
     */
    private int initialCount(long skuId) {
        int count = 0;
        if (dish != null && dish.children != null) {
            for (OrderDishBean child : dish.children) {
                if (child.dish != null && child.dish.skuId == skuId && child.dish.type == GoodsTypeEnum.FEEDING.getType()) {
                    count += child.dish.count;
                }
            }
        }
        return count;
    }

    private static final class Item {
        final PosSideSpuV1TO spu;
        final PosSideSkuV1TO sku;

        Item(PosSideSpuV1TO spu, PosSideSkuV1TO sku) {
            this.spu = spu;
            this.sku = sku;
        }
    }

    public class SideDishViewHolder extends RecyclerView.ViewHolder {
        public final NumberPeekLayoutV2 numberPeekLayout;
        final TextView name;
        final TextView price;
        Item item;

        SideDishViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
            row.setPadding(0, padding, 0, padding);
            name = new TextView(context);
            price = new TextView(context);
            price.setPadding(padding, 0, padding, 0);
            numberPeekLayout = new NumberPeekLayoutV2(context, null);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(price);
            row.addView(numberPeekLayout);
        }

        /**
         * 选了份数时的加料商品（新单号，挂在菜品下），未选时为 null
         */
        public OrderGoods getOrderGoods() {
            int count = numberPeekLayout.getCount();
            if (item == null || count <= 0) {
                return null;
            }
            OrderGoods goods = new OrderGoods();
            goods.no = UUIDUtil.randomUUID();
            goods.parentNo = dish != null && dish.dish != null ? dish.dish.no : goods.no;
            goods.type = GoodsTypeEnum.FEEDING.getType();
            goods.status = GoodsStatusEnum.TEMP.getType();
            goods.spuId = item.spu.id;
            goods.spuName = item.spu.name;
            goods.name = item.spu.name;
            goods.skuId = item.sku.id;
            goods.price = item.sku.price;
            goods.actualPrice = item.sku.price;
            goods.memberPrice = item.sku.memberPrice;
            goods.count = count;
            goods.isCombo = dish != null && dish.dish != null && dish.dish.isCombo;
            return goods;
        }

        /**
         * 份数改动后通知
         */
        public void notifyOps() {
            if (onItemOpsListener != null) {
                onItemOpsListener.onItemOps();
            }
        }
    }
}
