/*
 * Bus event carrying one string, which may be null since nothing checks it. The constructor is
 * public, so of() is only a shorthand.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.annotations.NonNull;

/**
 * 文本事件
 */
public final class TextEvent implements BusEvent {

    public String text;

    public TextEvent(String text) {
        this.text = text;
    }

    @NonNull
    public static TextEvent of(String s) {
        return new TextEvent(s);
    }

}
