/*
 * Sends control requests to the MasterController service and sets an input-method parameter
 * through a reflective call on the platform InputMethodManager. Both request methods use code
 * 0xff0001, one with no payload and one with a Parcel holding 1. The two public input-method calls
 * fetch the system service and pass action 2 or 1 to setInputMethodPara.
 */
package com.landicorp.android.eptapi.utils;

import android.content.Context;
import android.os.Parcel;
import android.view.inputmethod.InputMethodManager;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.service.MasterController;

import java.lang.reflect.Method;

public class InputMethodHelper {

    /**
     * 向主控发送不带数据的 0xff0001 请求
     */
    public static void resetMasterControl() throws RequestException {
        MasterController.getInstance().sendEmptyRequest(0xff0001);
    }

    /**
     * 向主控发送 0xff0001 请求，数据为 1
     */
    public static void applyMasterControl() throws RequestException {

        Parcel data = Parcel.obtain();

        data.writeInt(1);

        try {
            MasterController.getInstance().sendRequest(0xff0001, data);
        } finally {
            // Recycles the Parcel even when sendRequest throws RequestException, so the pooled
            // object is returned on every path.
            data.recycle();
        }
    }

    /**
     * 以参数 2 设置输入法
     */
    public static void setInputParaOne(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        invokeInputParaTwo(inputMethodManager);
    }

    /**
     * 以参数 1 设置输入法
     */
    public static void setInputParaTwo(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        invokeInputParaOne(inputMethodManager);
    }

    /**
     * 输入法方式一
     */
    private static void invokeInputParaOne(InputMethodManager inputMethodManager) {

        try {
            Class<?> c = inputMethodManager.getClass();
            Class<?>[] arg = new Class[2];
            arg[0] = int.class;
            arg[1] = Object.class;
            int action = 1;
            Object[] obj = new Object[2];
            obj[0] = action;
            obj[1] = null;
            // Looks up a public setInputMethodPara(int, Object) on the manager's runtime class.
            // Where no such method exists, the lookup throws and the empty catch turns the call
            // into a silent no-op; a null manager from getSystemService ends the same way.
            Method m = c.getMethod("setInputMethodPara", arg);
            if (m != null) {
                m.invoke(inputMethodManager, obj);
            }
        } catch (Exception ex) {

        }

    }

    /**
     * 输入法方式二
     */
    private static void invokeInputParaTwo(InputMethodManager inputMethodManager) {

        try {
            Class<?> c = inputMethodManager.getClass();
            Class<?>[] arg = new Class[2];
            arg[0] = int.class;
            arg[1] = Object.class;
            int action = 2;
            Object[] obj = new Object[2];
            obj[0] = action;
            obj[1] = null;
            Method m = c.getMethod("setInputMethodPara", arg);
            if (m != null) {
                m.invoke(inputMethodManager, obj);
            }
        } catch (Exception ex) {

        }

    }

}
