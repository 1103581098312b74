/*
 * Delivers the menu items parsed by ItemsHandler to the first available target. It tries the
 * manager's callback if that implements ItemsHandler.ItemsCallback, then the manager's navigation
 * bar service, and otherwise the JsBridge menu, for which it builds one MenuItem per item.
 * Requests whose status is not 10, or whose result can't be cast, are ignored.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.MenuItem;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

import java.util.ArrayList;
import java.util.List;

public class ItemsClickHandler extends JsCallbackHandler {
    public ItemsClickHandler(MtnbBridge bridge) {
        super(bridge);
    }

    @Override
    protected void handleRequest(JsRequest jsRequest) {
        if (jsRequest.getStatus() != 10) {
            return;
        }
        final ItemsHandler.ItemList itemList = castTo(jsRequest.getResult(), ItemsHandler.ItemList.class);
        if (itemList == null) {
            return;
        }

        if (manager.getCallback() instanceof ItemsHandler.ItemsCallback) {
            ((ItemsHandler.ItemsCallback) manager.getCallback()).onItems(itemList);
        } else {
            ItemsHandler.ItemsCallback navigationBarService = manager.getNavigationBarService();
            if (navigationBarService != null) {
                navigationBarService.onItems(itemList);
            } else {
                List<MenuItem> list = new ArrayList<>();
                JsRequest req = null;
                // Fallback path: each item's icon becomes the callback id, and its subtitle
                // becomes both the menu title and the click result. So subtitle "Share" with icon
                // "cb1" yields an entry whose callback answers id cb1 with "click Share".
                for (int i = 0, len = itemList.getItems().size(); i < len; i++) {
                    ItemsHandler.ItemData item = itemList.getItems().get(i);
                    MenuItem tmp = new MenuItem();
                    req = new JsRequest();
                    req.setCallbackId(item.getIcon());
                    req.setResult((Object) ("click " + item.getSubtitle()));
                    tmp.setCallback(buildResponseJson(req));
                    tmp.setTitle(item.getSubtitle());
                    list.add(tmp);
                }
                manager.getJsBridge().setMenuItems(list);
            }
        }

    }
}
