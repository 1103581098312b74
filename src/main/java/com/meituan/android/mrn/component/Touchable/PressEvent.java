/*
 * Carries an onPress payload for one view tag and, on dispatch, sends it through the passed
 * emitter or through the MRNEventEmitter JS module, as set at construction.
 */
package com.meituan.android.mrn.component.Touchable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * Press event, dispatched either through the given emitter or through the
 * {@link MRNEventEmitter} JS module.
 */
public class PressEvent extends Event<PressEvent> {

  public static final String EVENT_NAME = "onPress";
  /**
   * When true, dispatch skips the passed emitter and uses the context's MRNEventEmitter module
   * instead.
   */
  private boolean useJsModule;
  private WritableMap eventData;
  private ReactContext reactContext;

  /* package */ PressEvent(int viewTag, WritableMap eventData, ReactContext reactContext, boolean useJsModule) {
    super(viewTag);
    this.eventData = eventData;
    this.reactContext = reactContext;
    this.useJsModule = useJsModule;

  }

  @Override
  public void dispatch(RCTEventEmitter rctEventEmitter) {
    // A fresh map is filled from the stored data on each dispatch, so the stored map is not itself
    // handed on; null data gives an empty payload.
    WritableMap eventData = Arguments.createMap();
    if(this.eventData!=null) {
      eventData.merge(this.eventData);
    }
    if (useJsModule)
      reactContext.getJSModule(MRNEventEmitter.class)
              .receiveEvent(getViewTag(), getEventName(), eventData);
    else
      rctEventEmitter.receiveEvent(getViewTag(), getEventName() , eventData);
  }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
