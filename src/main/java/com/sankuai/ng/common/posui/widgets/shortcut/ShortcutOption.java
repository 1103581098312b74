/*
 * Contract each shortcut entry implements: a contracted flag with setter and getter, open and
 * close actions taking a Context, two show-rule checks, three names, a sort order, a flag, an item
 * type and two icon resources.
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

import android.content.Context;

import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;

public interface ShortcutOption {

    void setContracted(boolean contracted);

    void open(Context context);

    boolean isContracted();

    void close(Context context);

    boolean isExposedRule();

    boolean isDropdownRule();

    CommonTitleMenu.ShortcutMenuItem.ShortcutInfo getMenuOption();

    int getSort();

    String getDropName();

    String getDefaultName();

    String getLeakageName();

    int getFlag();

    int getItemType();

    int getIconRes();

    int getDropIconRes();

}
