/*
 * Renders one PropsControlItem row, with the item text on the left and a label built from the
 * check-result bits on the right.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.R;

public class PropsControlViewHolder extends RecyclerView.ViewHolder {

    private TextView leftText;
    private TextView rightText;

    public PropsControlViewHolder(View itemView) {
        super(itemView);
        leftText = itemView.findViewById(R.id.props_control_cell_left);
        rightText = itemView.findViewById(R.id.props_control_cell_right);
    }

    public static PropsControlViewHolder create(Context context, ViewGroup parent) {
        // The cell is inflated without attaching it, so RecyclerView can add it to the parent
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_mobile_props_control_dialog_cell, parent, false);
        return new PropsControlViewHolder(view);
    }

    public void bind(PropsControlItem item) {
        // Binding is skipped when either text view is missing from the layout or the item is null,
        // and a recycled row then keeps its previous text.
        if (leftText != null && rightText != null && item != null) {
            bindLeftText(item);
            bindRightText(item);
        }
    }

    private void bindLeftText(PropsControlItem item) {
        leftText.setText(item.getText());
    }

    private void bindRightText(PropsControlItem item) {
        StringBuffer sbText = new StringBuffer();
        // Bit 1 marks a reselection need and bit 2 a compulsory one; other bits are ignored. For
        // value 3 both segments are appended, with the second in its combined form. For 2 only the
        // standalone compulsory segment is added, and for 0 the label is empty.
        int result = item.getCheckResult().getCheckResult();
        boolean needReselect = (result & 1) != 0;
        boolean needCompulsory = (result & 2) != 0;
        if (needReselect) {
            sbText.append("");
        }
        if (needCompulsory) {
            if (needReselect) {
                sbText.append("");
            } else {
                sbText.append("");
            }
        }
        rightText.setText(sbText);
    }

}
