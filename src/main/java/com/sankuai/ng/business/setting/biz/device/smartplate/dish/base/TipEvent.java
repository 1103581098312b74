/*
 * An RxBus event carrying the new tip text, which is fixed when the event is built.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.base;

import com.sankuai.ng.rxbus.BusEvent;

/***
 * 类描述：提示信息变化的时候触发该事件
 *
 **/
public class TipEvent implements BusEvent {
    private CharSequence text;

    public TipEvent(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
