/*
 * Carries a video player event to JS through React Native's event system. obtain creates the event
 * and binds it to a view id. dispatch then sends the params under the type's JS event name to that
 * view tag.
 */
package com.meituan.android.mrn.component.video;

import android.support.annotation.Nullable;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class MRNVideoPlayerEvent extends Event<MRNVideoPlayerEvent> {
  private MRNVideoPlayerEventType type;

  private WritableMap params;

  @Override
  public String getEventName() {
    return type.getJSEventName();
  }

  @Override
  public void dispatch(RCTEventEmitter rctEventEmitter) {
    rctEventEmitter.receiveEvent(getViewTag(), getEventName(), params);
  }

  public MRNVideoPlayerEvent(MRNVideoPlayerEventType type, WritableMap params) {
    // A null type falls back to STATE_ERROR, so getEventName never reads a null type. The params
    // may be null, as obtain allows.
    this.type = type == null ? MRNVideoPlayerEventType.STATE_ERROR : type;
    this.params = params;
  }

  public static MRNVideoPlayerEvent obtain(int viewId, MRNVideoPlayerEventType nativeEventName, @Nullable WritableMap event) {
    MRNVideoPlayerEvent mtVideoContainerEvent = new MRNVideoPlayerEvent(nativeEventName, event);
    mtVideoContainerEvent.init(viewId);
    return mtVideoContainerEvent;
  }
}
