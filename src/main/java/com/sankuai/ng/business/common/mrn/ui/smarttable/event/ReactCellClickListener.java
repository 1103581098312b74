/*
 * Turns cell taps on a ReactSmartTable into React Native events. For an operation column it works
 * out which button was hit and drops misses and buttons hidden for that row; otherwise it sends an
 * OperationClickEvent. Any other ReactColumn sends a plain CellClickEvent. Both events go through
 * the dispatcher found from the table's React context and id.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.sankuai.ng.business.common.mrn.ui.smarttable.ReactSmartTable;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.OperationExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactColumn;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.widget.form.data.column.BaseColumn;
import com.sankuai.ng.widget.form.listener.OnCellClickListener;

public class ReactCellClickListener implements OnCellClickListener {
    public final static String TAG = "ReactOperationClickListener";
    private final ReactSmartTable<Object> table;

    public ReactCellClickListener(ReactSmartTable<Object> table) {
        this.table = table;
    }

    @Override
    public void onClick(BaseColumn cs, String t, Object v, int position, Rect rect, PointF p) {
        // Columns that are not a ReactColumn send nothing.
        if (!(cs instanceof ReactColumn<?>)) {
            return;
        }
        ReactColumn<Object> column = (ReactColumn<Object>) cs;
        if (column.getExtra() instanceof OperationExtra) {
            OperationExtra extra = (OperationExtra) column.getExtra();
            // The horizontal padding is scaled by the zoom and rounded to pixels before the hit
            // test; for example, a padding of 10 at zoom 1.5 gives 15.
            int operationPosition = extra.getClickedOperationPosition(p, position, rect, Math.round(table.getConfig().getHorizontalPadding() * table.getConfig().getZoom()));
            if (operationPosition == -1) {
                // 未命中任何操作按钮
                LogHelper.error(TAG, "点击位置无法判断点击到了哪个操作按钮");
                return;
            }
            // Operations are looked up first by row, then by the button index returned above.
            OperationExtra.Operation operation = extra.getOperations().get(position).get(operationPosition);
            // A button can be hidden for a single row, so a hit on it is logged and ignored.
            if (operation.isInvalid(position)) {
                LogHelper.monitor(TAG, "点击位置的操作按钮已被隐藏不响应点击事件");
                return;
            }
            LogHelper.monitor("SmartTable", "点击了操作列的按钮");
            OperationClickEvent event = new OperationClickEvent(table.getId(), operationPosition, position, column.getFieldName(), rect, p);
            getEventDispatcher(table).dispatchEvent(event);
        } else {
            // 点击的是普通cell
            LogHelper.monitor("SmartTable", "普通单元格触发 onCellClick 事件");
            CellClickEvent cellClickEvent = new CellClickEvent(table.getId(), position, column.getFieldName(), rect, p);
            getEventDispatcher(table).dispatchEvent(cellClickEvent);
        }
    }

    private EventDispatcher getEventDispatcher(View view) {
        // The view's context must be a ThemedReactContext; otherwise this cast throws
        // ClassCastException.
        return UIManagerHelper.getEventDispatcherForReactTag((ThemedReactContext) view.getContext(), view.getId());
    }
}
