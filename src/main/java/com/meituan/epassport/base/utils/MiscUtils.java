/*
 * Grab-bag of Android helpers: a connectivity check, soft-keyboard control for activities, views
 * and EditTexts, a keyboard-visibility heuristic, a required-parameter check, and a mapping from
 * the network TokenBaseModel to the stored User. The methods share no state. Each reads what it
 * needs from the passed Context, view or singleton at call time. The keyboard helpers all go
 * through the InputMethodManager obtained from the given context.
 */
package com.meituan.epassport.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.datastore.User;
import com.meituan.epassport.base.network.model.AccessToken;
import com.meituan.epassport.base.network.model.AccountInfo;
import com.meituan.epassport.base.network.model.TokenBaseModel;

import java.lang.reflect.Field;

@SuppressWarnings("CPD-START")
public class MiscUtils {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    public static final int MODE_SIXTEEN = 16;
    public static final int MODE_SEVENTEEN = 17;
    public static final int MODE_EIGHTEEN = 18;

    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_NEGATIVE_ONE = -1;

    /**
     * 判断是否有网络连接.
     *
     * @param context 你上下文
     * @return true 检测到有网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        final NetworkInfo ni = getActiveNetworkInfo3(context);
        // A null active network, as when no network is up, counts as disconnected; isConnected
        // also rules out a network that is still connecting.
        return ni != null && ni.isConnected();
    }

    /**
     * 获取当前活动的网络信息.
     *
     * @param context 上下文
     * @return 当前活动的网络信息
     */
    private static NetworkInfo getActiveNetworkInfo3(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Assumes the connectivity service exists; a null manager would throw NullPointerException
        // here.
        return cm.getActiveNetworkInfo();
    }

    /**
     * 设置光标drawable.
     * @param editText
     * @param color
     */
    public static void setCursorDrawable(EditText editText, int color) {
        Field f = null;
        try {
            // The field is private in TextView, so it is reached by reflection plus setAccessible,
            // and the int is stored unchanged as the cursor drawable resource. Any lookup or
            // access failure is swallowed, and the cursor keeps its current look.
            f = TextView.class.getDeclaredField("mCursorDrawableRes"); //设置mCursorDrawableRes属性private
            if (f != null) {
                f.setAccessible(true); //设置setAccessible
                f.set(editText, color); //设编辑光标
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Activity隐藏键盘，作用于Activity.
     */
    public static void hideKeyboard(Activity activity) {
        // peekDecorView returns null when the window has no decor view yet; then there is no
        // window token and nothing to hide.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘，作用于具体View.
     *
     * @param view
     */
    public static void hideKeyboardForView(View view) {
        // A null view or a missing InputMethodManager makes this a no-op instead of throwing.
        if (view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 软键盘收起状态，清除EditText的焦点.
     *
     * @param context
     * @param editText
     */
    public static void clearFocusAndHideKeyboard(Context context, EditText editText) {
        // Focus is cleared before hiding, so the field is left unfocused once the keyboard is
        // gone. The window token comes from the same EditText.
        editText.clearFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 获取EditText的焦点，并弹出键盘.
     *
     * @param context  上下文
     * @param editText
     */
    public static void showKeyboard(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // The view must be focusable and hold focus before showSoftInput, since the input method
        // attaches to the focused view; without requestFocus the call can have no effect.
        editText.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText,
                0);
    }

    /**
     * 切换键盘的显示与隐藏，即收起键盘时弹出，弹出键盘时收起.
     *
     * @param context
     * @param editText
     */
    public static void toggleKeyboard(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus is taken first, as in showKeyboard. toggleSoftInput with SHOW_FORCED then flips
        // the keyboard state for the window, so a call while it is shown hides it.
        editText.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 判断键盘当前是否展示.
     *
     * @param activity
     * @return 是否展示，true 展示，false 隐藏
     */
    public static boolean isKeyboardShowing(Activity activity) {
        // 获取当前屏幕内容的高度
        View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        Rect rectangle = new Rect();
        // The visible display frame is the part of the window not covered by system bars or the
        // soft keyboard.
        contentView.getWindowVisibleDisplayFrame(rectangle);

        // 获取屏幕的高度
        DisplayMetrics metrics = contentView.getResources().getDisplayMetrics();
        int screenHeight = contentView.getRootView().getHeight();
        // 获取屏幕中不可见部分的高度
        int statusBarHeight = screenHeight - (rectangle.bottom - rectangle.top);

        // statusBarHeight holds the root view height minus the visible frame's height, compared
        // against 128 dp converted to pixels. Example: at density 3 the threshold is 384 px. A
        // 2400 px root with a 1400 px visible frame leaves 1000 px and returns true, while only a
        // 72 px status bar returns false.
        if (statusBarHeight > metrics.density * 128) {
            // 如果不可见部分高度大于128dp，判断为键盘显示
            return true;
        }
        return false;

    }

    /**
     * 判断是否设置了必需参数.
     *
     * @return true已设置.
     */
    public static boolean hasRequiredParams() {
        // A bgSource of 0 is read as not yet set; any other value, negatives included, counts as
        // configured.
        return ParamsManager.INSTANCE.getRequiredParams().getBgSource() != 0;
    }

    /**
     * 转换TokenBaseModel为User.
     *
     * @param tokenBaseModel
     * @return User
     */
    public static User convertToUser(@NonNull TokenBaseModel tokenBaseModel) {
        // Fields are copied only from the parts present: a null bizAcct or accessToken leaves the
        // matching User fields as the User constructor set them.
        User user = new User();
        AccountInfo accountInfo = tokenBaseModel.getBizAcct();
        if (accountInfo != null) {
            user.setBizAcctId(accountInfo.getId());
            user.setLogin(accountInfo.getLogin());
            user.setName(accountInfo.getName());
            user.setContact(accountInfo.getContact());
            user.setMaskMobile(accountInfo.getMaskMobile());
            user.setBgSources(accountInfo.getBgSources());
        }
        AccessToken accesstoken = tokenBaseModel.getAccessToken();
        if (accesstoken != null) {
            user.setBizTokenID(accesstoken.getBizTokenID());
            user.setRefreshToken(accesstoken.getRefreshToken());
            user.setAccessToken(accesstoken.getAccessToken());
            user.setRefreshIn(accesstoken.getRefreshIn());
            user.setExpireIn(accesstoken.getExpireIn());
        }
        return user;
    }

}
