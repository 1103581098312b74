/*
 * Routes a column title tap to one of three React Native events. The title extra is checked for an
 * image hit first, then for a button hit, and a plain title event is sent only when neither
 * matches. Each branch returns after dispatching, so a tap on a ReactColumn title sends exactly
 * one event. All three carry the title bounds and the click point and use the dispatcher found
 * from the view's React context and id.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.event;

import android.graphics.PointF;
import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TextButtonExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TextImgExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactColumn;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.widget.form.data.column.ColumnInfo;
import com.sankuai.ng.widget.form.listener.OnTitleClickListener;

/**
 * 列标题点击监听，按点击区域分别发送标题图片、标题按钮或标题点击事件
 */
public class TitleClickListener implements OnTitleClickListener {
    private final View view;


    public TitleClickListener(View view) {
        this.view = view;
    }


    @Override
    public void onClick(ColumnInfo titleInfo, PointF point) {
        // A null info or a column that is not a ReactColumn sends nothing.
        if (titleInfo == null || !(titleInfo.column instanceof ReactColumn)) {
            return;
        }
        ReactColumn<Object> column = (ReactColumn<Object>) titleInfo.column;
        if (column.getTitleExtra() instanceof TextImgExtra) {
            TextImgExtra textImgExtra = (TextImgExtra) column.getTitleExtra();
            // This check runs before the button test, so an image hit takes priority.
            if (textImgExtra.isClickImg(point)) {
                LogHelper.monitor("SmartTable", "点击了列标题图片");
                TitleImageClickEvent event = new TitleImageClickEvent(view.getId(), column.getFieldName(),
                        textImgExtra.getImageRect(), titleInfo.left, titleInfo.width, titleInfo.top, titleInfo.height, point);
                getEventDispatcher(view).dispatchEvent(event);
                return;
            }
        }
        // A TextImgExtra tap that missed the image skips this check and ends up as the plain title
        // event below.
        if (column.getTitleExtra() instanceof TextButtonExtra) {
            TextButtonExtra textBtnExtra = (TextButtonExtra) column.getTitleExtra();
            if (textBtnExtra.isClickBtn(point)) {
                LogHelper.monitor("SmartTable", "点击了列标题按钮");
                TitleButtonClickEvent event = new TitleButtonClickEvent(view.getId(), column.getFieldName(),
                        textBtnExtra.getButtonRect(), titleInfo.left, titleInfo.width, titleInfo.top, titleInfo.height, point);
                getEventDispatcher(view).dispatchEvent(event);
                return;
            }
        }
        LogHelper.monitor("SmartTable", "点击了列标题");
        TitleClickEvent event = new TitleClickEvent(view.getId(), column.getFieldName(),
                titleInfo.left, titleInfo.width, titleInfo.top, titleInfo.height, point);
        getEventDispatcher(view).dispatchEvent(event);
    }

    private EventDispatcher getEventDispatcher(View view) {
        // The view's context must be a ThemedReactContext, or this cast throws ClassCastException.
        return UIManagerHelper.getEventDispatcherForReactTag((ThemedReactContext) view.getContext(), view.getId());
    }
}
