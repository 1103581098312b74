/*
 * Small label styled in code: every constructor routes to the three-argument one, which applies a
 * theme-colour background, 3 dp padding on all sides, white text and a 9 sp text size.
 */
package com.meituan.android.uitool.plugin;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.utils.DensityUtils;

public class PxeBoardTextView extends AppCompatTextView {

  /**
   * Pixel value converted from 3 dp. It is already set when applyBoardStyle runs, because field
   * initializers execute right after the super constructor returns.
   */
  private final int padding = DensityUtils.dp2px(3);

  public PxeBoardTextView(Context context) {
    this(context,null);
  }

  public PxeBoardTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PxeBoardTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyBoardStyle();
  }

  private void applyBoardStyle() {
    setBackgroundColor(getResources().getColor(R.color.pxe_theme_color));
    setPadding(padding, padding, padding, padding);
    setTextColor(Color.WHITE);
    setTextSize(9f);
  }
}
