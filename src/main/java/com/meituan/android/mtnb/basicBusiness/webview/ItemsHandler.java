/*
 * Parses a JSON array of menu items into ItemList for ItemsClickHandler. execute returns the list
 * with status 10, or null with status 11 when parsing fails. ItemsCallback is the interface
 * through which a host receives the parsed list.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.BaseCommand;

import java.util.List;

public class ItemsHandler extends BaseCommand {
    @Override
    protected Object execute(JsRequest jsRequest) {
        ItemList list = null;
        try {
            // The top-level array is wrapped as {"data": [...]} so that it fills ItemList's data
            // field. Data that is not an array throws here, is caught and ends as status 11.
            JsonArray jsonArray = new JsonParser().parse(this.request.getData()).getAsJsonArray();
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("data", jsonArray);
            list = new Gson().fromJson(jsonObject, ItemList.class);
        } catch (Exception e) {

        }
        jsRequest.setStatus(list==null?11:10);
        return list;
    }

    public static class ItemList {
        List<ItemData> data;

        public List<ItemData> getItems() {
            return data;
        }
    }

    /**
     * A single menu item; ItemsClickHandler's fallback reads only its icon and subtitle.
     */
    public static class ItemData {
        String title;
        String subtitle;
        String url;
        String icon;
        String tag;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    public interface ItemsCallback {
        void onItems(ItemList itemList);
    }

}
