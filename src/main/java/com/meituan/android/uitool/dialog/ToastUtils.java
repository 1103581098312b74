/*
 * Static helpers that show long-duration toasts centred on screen, either as styled default text
 * or as a view or layout supplied by the caller. A null context makes each helper return without
 * showing anything.
 */
package com.meituan.android.uitool.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.android.uitool.library.R;

public class ToastUtils {

  public static void showToast(Context context, String info) {
    if (context == null) {
      return;
    }
    Toast toast = Toast.makeText(context, info, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    // getView can return null, as it does for text toasts on newer platform versions; the
    // restyling is then skipped and the default toast is shown.
    View view = toast.getView();
    if (view != null) {
      view.setBackgroundResource(R.drawable.pxe_theme_dark_circle_bg);
      // The default toast layout must contain android.R.id.message for this lookup to find the
      // text view.
      TextView messageTxt = (TextView) view.findViewById(android.R.id.message);
      messageTxt.setTextSize(14f);
      messageTxt.setTextColor(Color.WHITE);
    }
    toast.show();
  }

  public static void showViewToast(Context context, View view) {
    if (context == null || view == null) {
      return;
    }
    Toast toast = new Toast(context);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.setDuration(Toast.LENGTH_LONG);
    toast.setView(view);
    toast.show();
  }

  public static void showLayoutToast(Context context, int resId) {
    if (context == null) {
      return;
    }
    // The layout is inflated with a null root, so its root layout params are dropped and the toast
    // receives the bare view.
    View view = LayoutInflater.from(context).inflate(resId, null);
    showViewToast(context, view);
  }
}
