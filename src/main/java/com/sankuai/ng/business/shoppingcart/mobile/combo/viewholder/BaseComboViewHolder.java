/*
 * Base for combo list holders: keeps the action listener and has subclasses find their views once
 * at construction, before bindData fills them per item.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.business.shoppingcart.mobile.combo.ComboActionListener;

public abstract class BaseComboViewHolder extends RecyclerView.ViewHolder {

    protected ComboActionListener presenter;

    public BaseComboViewHolder(ComboActionListener presenter, View itemView) {
        super(itemView);
        this.presenter = presenter;
        // Runs inside the base constructor, so subclass field initializers have not yet run when
        // initViews executes.
        initViews();
    }

    protected abstract void initViews();

    public abstract void bindData(ComboItem comboItem);
}
