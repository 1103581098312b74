/*
 * Row view holder for one breakage item. bind fills in the title and total, then shows either a
 * text field for decimal counts or a NumberLayout stepper for whole counts, depending on editable.
 * The listeners attached here write the entered count back into the bound item, which the owning
 * dialog later reports. create inflates the row layout, which must hold the four looked-up ids.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.utils.DecimalInputFilter;
import com.sankuai.ng.common.widget.mobile.view.NumberLayout;

public class GoodsBreakageViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;

    private TextView countView;

    private TextView countEdit;

    private NumberLayout countLayout;

    private GoodsBreakageViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.goods_title);
        countView = (TextView) itemView.findViewById(R.id.goods_count);
        countEdit = (TextView) itemView.findViewById(R.id.breakage_count_et);
        countLayout = (NumberLayout) itemView.findViewById(R.id.breakage_count_npl);
    }

    public static GoodsBreakageViewHolder create(Context context, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_mobile_sub_goods_breakage_select_dialog_item, parent, false);
        return new GoodsBreakageViewHolder(view);
    }

    public void bind(GoodsBreakageItem item) {
        titleView.setText(item.getTitle());
        String totalCount = GoodsHelper.formatThreeDecimals(item.getTotalCount()) + item.getUnit();
        countView.setText(totalCount);
        if (item.isEditable()) {
            countEdit.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            Object tag = countEdit.getTag();
            // Holders are recycled, so the watcher left from the previous item is removed first;
            // otherwise the setText below would fire it and overwrite that earlier item's count.
            if (tag instanceof TextWatcher) {
                countEdit.removeTextChangedListener((TextWatcher) tag);
            }
            // Counts of zero or less show as an empty field rather than a number.
            if (Double.compare(item.getBreakageCount(), 0D) > 0) {
                countEdit.setText(GoodsHelper.formatThreeDecimals(item.getBreakageCount()));
            } else {
                countEdit.setText("");
            }
            // Attached after setText so filling in the field does not fire it; kept in the tag so
            // the next bind can remove it.
            CountTextWatcher textWatcher = new CountTextWatcher(item);
            countEdit.setTag(textWatcher);
            countEdit.addTextChangedListener(textWatcher);
            countEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            countEdit.setFilters(new InputFilter[]{new DecimalInputFilter(0, item.getTotalCount(), 3)});
        } else {
            countEdit.setVisibility(View.GONE);
            countLayout.setVisibility(View.VISIBLE);
            countLayout.setMinNum(0);
            countLayout.setCanInput(!item.isReadOnly());
            // The casts truncate: a total of 2.7 gives a maximum of 2, and a breakage of 1.9 shows
            // as 1.
            countLayout.setMaxNum((int) item.getTotalCount());
            countLayout.setNum((int) item.getBreakageCount());
            // A new listener on each bind targets the item now shown in this recycled row.
            countLayout.setCountListener(new NumberCountListener(item));
        }
    }

    /**
     * Stores the stepper's whole count as the item's breakage count.
     */
    static void updateCount(GoodsBreakageItem item, int count, boolean updateView) {
        item.setBreakageCount(count);
    }
}
