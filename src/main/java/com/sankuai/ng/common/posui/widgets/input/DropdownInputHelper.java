/*
 * Shows a single-choice dropdown list under an EditText once the field is ready, and lets the user
 * pick a value for it. The popup is built from the shared SingleSelectAdapter. Picking a row marks
 * that model selected in the adapter, writes its label into the field and closes the popup.
 * onEditTextReady must run before onInputClick, because the popup is only created there.
 */
package com.sankuai.ng.common.posui.widgets.input;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.sankuai.ng.common.posui.widgets.TableLineInputText;
import com.sankuai.ng.common.posui.widgets.view.SingleSelectAdapter;
import com.sankuai.ng.common.posui.widgets.view.SpinnerPopupWindow;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;

public class DropdownInputHelper<T> implements TableLineInputText.InputCallback {

    protected SingleSelectAdapter<T> source;
    private SpinnerPopupWindow<T> popup;
    protected int widthOffset;
    protected int popupHeight;

    public DropdownInputHelper(SingleSelectAdapter<T> source, int widthOffset, int popupHeight) {
        this.source = source;
        this.widthOffset = widthOffset;
        this.popupHeight = popupHeight;
    }

    @Override
    public void onEditTextReady(final EditText editText) {
        // The popup is widthOffset pixels wide and shifted right by the rest of the field, so its
        // right edge lines up with the field's. For example, a 300px field with widthOffset 120
        // gives a 120px popup starting 180px in.
        int offsetWidth = editText.getWidth() - widthOffset;

        popup = new SpinnerPopupWindow.Builder2<T>()
                .setAnchor(editText)
                .setWidth(widthOffset)
                .setOffset(offsetWidth, 0)
                .setSingleSelectAdapter(source)
                .setMaxHeight(popupHeight)
                .setClickListener(new MultiTypeAdapter.MultiTypeClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder wrapper, int position) {
                        // The click position is used directly as an index into the adapter's data
                        // list, so the list must not change while the popup is open.
                        T model = source.getData().get(position);
                        source.setSelected(model);
                        editText.setText(source.getLabel(model));
                        // The listener reads popup, which is assigned once build() returns, before
                        // any row can be clicked.
                        popup.dismiss();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder wrapper, int position) {
                        return false;
                    }
                }).build();

        if (popup != null)
            popup.showAsDropDown(editText);
    }

    @Override
    public void onInputClick() {
        // This relies on onEditTextReady having already assigned popup.
        popup.dismiss();
    }
}
