// Stand-in for the web container engine's JsHostContext (com.sankuai.titans.protocol.webcompat.jshost): the engine is not in the tree.
package com.sankuai.titans.protocol.webcompat.jshost;

import android.view.Window;

import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;
import com.sankuai.titans.protocol.webcompat.elements.SearchBarElement;
import com.sankuai.titans.protocol.webcompat.elements.TitleBarElement;
import com.sankuai.titans.protocol.webcompat.elements.TitleBarModel;
import com.sankuai.titans.protocol.webcompat.elements.TitleButton;
import com.sankuai.titans.protocol.webcompat.elements.TitleEventListener;

import org.json.JSONObject;

/** The page's UI as the bridge handlers change it: title, title bar, navigation and status bars. */
public interface JsHostContext {
    TitleBar getTitleBar();

    /** The page's web view. */
    WebViewWrapper getWebViewWrapper();

    void setTitle(String title);

    void setTitleJson(JSONObject title);

    void setTitleEventListener(TitleEventListener listener);

    void setImageTitle(String imageUrl, ActionCallback callback);

    void setTitleBar(TitleBarModel model, ActionCallback callback);

    void setTitleBarAction(String name, String action, ActionCallback callback);

    void addTitleBarElement(String location, TitleBarElement element, ActionCallback callback);

    void replaceTitleBarElement(String name, TitleBarElement element, ActionCallback callback);

    void removeTitleBarElement(String name, ActionCallback callback);

    void setSearchBar(SearchBarElement searchBar, ActionCallback callback);

    void setBackgroundColor(String color, ActionCallback callback);

    void setNavigationBar(String color, String backgroundColor, boolean animated, ActionCallback callback);

    void setNavigationBarVisible(boolean visible, ActionCallback callback);

    void setStatusBarStyle(Window window, int style, String backgroundColor, ActionCallback callback);

    void dismissLoading();

    void closeView();

    void closeWindow();

    /** The title bar's four buttons. */
    interface TitleBar {
        TitleButton getTitleLLBtn();

        TitleButton getTitleLRBtn();

        TitleButton getTitleRLBtn();

        TitleButton getTitleRRBtn();
    }
}
