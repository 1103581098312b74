/*
 * Adapts a given view to the player's cover callback. getView returns the view passed to the
 * constructor rather than this layout, and every controller, state and event callback is ignored.
 */
package com.meituan.android.mrn.component.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.android.mtplayer.video.callback.CoverViewCallback;
import com.meituan.android.mtplayer.video.callback.PlayerController;

public class MRNVideoPlayerCoverView extends FrameLayout implements CoverViewCallback {
  /**
   * The shown code never adds this view as a child of the layout.
   */
  private View view;

  public MRNVideoPlayerCoverView(@NonNull Context context, View view) {
    super(context);
    this.view = view;
  }

  @Override
  public View getView() {
    return view;
  }

  @Override
  public void setPlayerController(PlayerController playerController) {
    // empty
  }

  @Override
  public void onPlayStateChanged(int state) {
    // empty
  }

  @Override
  public void onPlayerEvent(int contanier, int type, int code) {
    // empty
  }
}
