/*
 * Reaches into a support-library PopupMenu by reflection on its private mPopup field, which holds
 * a MenuPopupHelper. Through that helper it forces menu icons to show, or shows the popup with two
 * given int values. A third helper invokes the no-argument method g on PopupMenu and casts the
 * result to ListView. Failures are logged, printed or ignored instead of thrown.
 */
package com.meituan.android.yoda.widget.tool;

import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection helpers for the internal popup helper of a PopupMenu.
 */

public class PopupMenuHelper {

    public static void configPopupMenuStyle(PopupMenu popupMenu, int style) {
        try {
            Field field = popupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper menuPopupHelper = (MenuPopupHelper) field.get(popupMenu);
            // Any failure, such as a missing field or a null helper, is logged with tag PopupMenu
            // and otherwise ignored.
            menuPopupHelper.setForceShowIcon(true);

        } catch (Exception e) {
            Log.e("PopupMenu", "configPopupMenuStyle exception = " + e.getMessage());
        }
    }

    /**
     * @param popupMenu
     *            menu
     * @return PopupMenu的ListView
     */
    private static ListView getPopupListView(PopupMenu popupMenu) {
        Method method = null;
        try {
            // Looked up on PopupMenu itself by the name g with no parameters. If it is absent, the
            // stack trace is printed and null is returned.
            method = PopupMenu.class.getDeclaredMethod ("g");
        } catch (NoSuchMethodException e) {
            e.printStackTrace ();
        }
        if (method != null) {
            method.setAccessible (true);
            try {
                // Returns null when the reflective call itself fails.
                return (ListView) method.invoke (popupMenu);

            } catch (IllegalAccessException e) {
                e.printStackTrace ();
            } catch (InvocationTargetException e) {
                e.printStackTrace ();
            }
        }
        return null;
    }

    public static void setPopupSize(PopupMenu attachPopupMenu, int width, int height) {
        try {
            Field field = attachPopupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper menuPopupHelper = (MenuPopupHelper) field.get(attachPopupMenu);
            // Passes width and height straight to MenuPopupHelper.show(int, int). Every exception
            // is swallowed, so on failure nothing is shown and the caller gets no signal.
            menuPopupHelper.show(width, height);
        } catch (Exception e) {
            //do nothing
        }
    }

}
