/*
 * Generic themed dialog with an optional title, message, custom view and up to two buttons; it
 * hides the UI tool's floating menu while showing and can restore it on dismiss. Each setter
 * stores its value in a field and applies it to the view only if the view already exists. onCreate
 * then looks up the views and replays every stored value through the same setters, so the dialog
 * can be configured before or after show. An empty text hides its title, message or button instead
 * of showing it blank.
 */
package com.meituan.android.uitool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.uitool.UiToolManager;
import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.utils.DensityUtils;

public class ThemeDialog extends Dialog {

  private View customView;
  private TextView titleView;
  private TextView positiveButton;
  private TextView negativeButton;
  private View topSpace;
  private View bottomLine;
  private FrameLayout customViewContainer;
  private TextView messageView;

  private View.OnClickListener positiveListener;
  private View.OnClickListener negativeListener;

  private String positiveText;
  private String negativeText;
  private String titleText;
  private String messageText;

  /**
   * Defaults are converted from dp to pixels; setTopSpaceHeight and setBottomLineMargin take
   * pixels, not dp.
   */
  private int topSpaceHeight = DensityUtils.dp2px(16.5f);
  private int bottomLineMargin = DensityUtils.dp2px(20);
  private boolean restoreFloatingOnDismiss = true;
  /**
   * Read by the positive button's click handler at click time, so the most recent
   * setPositiveButton call decides whether a tap dismisses.
   */
  private boolean dismissOnClick = true;

  public ThemeDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }

  public ThemeDialog(@NonNull Context context) {
    this(context, R.style.Food_UE_Measure_Dialog);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pxe_theme_dialog);
    positiveButton = (TextView) findViewById(R.id.positiveBtn);
    negativeButton = (TextView) findViewById(R.id.negativeBtn);
    customViewContainer = (FrameLayout) findViewById(R.id.customViewContainer);
    titleView = (TextView) findViewById(R.id.dialogTitle);
    messageView = (TextView) findViewById(R.id.dialogMessage);
    topSpace = findViewById(R.id.topSpace);
    bottomLine = findViewById(R.id.bottomLine);

    // At this point every view field is set, so each setter now applies its stored value instead
    // of returning early.
    setPositiveButton(positiveText, positiveListener, dismissOnClick);
    setNegativeButton(negativeText, negativeListener);
    setTitleText(titleText);
    setMessageText(messageText);
    setCustomView(customView);
    setTopSpaceHeight(topSpaceHeight);
    setBottomLineMargin(bottomLineMargin);
  }

  /**
   * ThemeDialog dismiss时是否需要显示浮层
   *
   * @param restore false: 不在dismiss的时候显示浮层
   * true (default): dismiss同时显示浮层
   */
  public void setRestoreFloatingOnDismiss(boolean restore) {
    this.restoreFloatingOnDismiss = restore;
  }

  public void setTopSpaceHeight(int topSpaceHeight) {
    this.topSpaceHeight = topSpaceHeight;
    if (topSpace == null) {
      return;
    }
    // Only the height in the existing params is changed, and the params are reassigned so that a
    // new layout pass is requested.
    ViewGroup.LayoutParams params = topSpace.getLayoutParams();
    params.height = topSpaceHeight;
    topSpace.setLayoutParams(params);
  }

  public void setBottomLineMargin(int bottomLineMargin) {
    this.bottomLineMargin = bottomLineMargin;
    if (bottomLine == null) {
      return;
    }
    // bottomLine must sit inside a LinearLayout, or this cast throws ClassCastException.
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
    layoutParams.topMargin = bottomLineMargin;
    bottomLine.setLayoutParams(layoutParams);
  }

  /**
   * Same as the three-argument form with autoDismiss set to true.
   */
  public void setPositiveButton(String text, View.OnClickListener listener) {
    setPositiveButton(text, listener, true);
  }

  /**
   * The listener may be null; the button then only dismisses, and only when autoDismiss is true.
   */
  public void setPositiveButton(String text, final View.OnClickListener listener, boolean autoDismiss) {

    positiveListener = listener;

    positiveText = text;
    dismissOnClick = autoDismiss;

    if (positiveButton == null) {
      return;
    }
    if (TextUtils.isEmpty(text)) {
      positiveButton.setVisibility(View.GONE);
      return;
    } else {
      positiveButton.setVisibility(View.VISIBLE);
    }
    positiveButton.setText(text);
    // Each call installs a new wrapper that replaces the previous one. The caller's listener runs
    // before any dismiss, so it can still read the dialog's views.
    positiveButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          listener.onClick(v);
        }
        if (dismissOnClick) {
          dismiss();
        }
      }
    });
  }

  public void setNegativeButton(String text, final View.OnClickListener listener) {

    negativeListener = listener;

    negativeText = text;

    if (negativeButton == null) {
      return;
    }
    if (TextUtils.isEmpty(text)) {
      negativeButton.setVisibility(View.GONE);
      return;
    } else {
      negativeButton.setVisibility(View.VISIBLE);
    }
    negativeButton.setText(text);
    // The negative button always dismisses after its listener runs, with no option to keep the
    // dialog open.
    negativeButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          listener.onClick(v);
        }
        dismiss();
      }
    });
  }

  /**
   * Removes the previous custom view from the container before adding the new one, so this method
   * keeps at most one custom view attached; passing null only removes it. Before onCreate the view
   * is just stored, and the replay in onCreate adds it.
   */
  public void setCustomView(View view) {
    View oldView = customView;
    customView = view;
    if (oldView != null && customViewContainer != null) {
      customViewContainer.removeView(oldView);
    }
    if (view != null && customViewContainer != null) {
      customViewContainer.addView(customView);
    }
  }

  public void setTitleText(String titleText) {
    this.titleText = titleText;
    if (titleView != null) {
      if (TextUtils.isEmpty(this.titleText)) {
        titleView.setVisibility(View.GONE);
      } else {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(this.titleText);
      }
    }
  }

  public void setMessageText(String messageText) {
    this.messageText = messageText;
    if (messageView != null) {
      if (TextUtils.isEmpty(this.messageText)) {
        messageView.setVisibility(View.GONE);
      } else {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(this.messageText);
      }
    }
  }

  /**
   * Hides the tool's floating menu before showing, but only while UiToolManager reports that it is
   * running.
   */
  @Override
  public void show() {
    if (UiToolManager.isRunning()) {
      UiToolManager.getMenu().setVisible(false);
    }
    super.show();
  }

  /**
   * Shows the menu again after super.dismiss unless setRestoreFloatingOnDismiss(false) was called.
   * Both button handlers call dismiss, so this also runs on button taps.
   */
  @Override
  public void dismiss() {
    super.dismiss();
    if (restoreFloatingOnDismiss && UiToolManager.isRunning()) {
      UiToolManager.getMenu().setVisible(true);
    }
  }
}
