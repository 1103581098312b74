/*
 * Adapts a list of AdapterItem entries for an Android list. Each entry is a display name with an
 * optional code, a value and a selected flag. getView inflates the row layout once per recycled
 * view, caches its three views in a ViewHolder, and fills in the name, the left padding and the
 * selected check icon. setItems and setLeftPadding redraw the list through notifyDataSetChanged.
 * buildItems turns plain strings into items, and getSelectedText reports the first selected item
 * as "+value" or as its name, falling back to the current international code name.
 */
package com.meituan.epassport.base.widgets;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.constants.PhoneInterCodes;
import com.meituan.epassport.base.theme.ThemeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PopupListAdapter<T> extends BaseAdapter {

    private final Context context;
    /**
     * May be null: getCount then reports 0 and getItem returns null, so no rows are requested.
     */
    private List<AdapterItem<T>> items;
    @LayoutRes
    private int layoutRes;
    /**
     * Left padding in pixels applied to each row's root view; it starts at 0 and changes only
     * through setLeftPadding.
     */
    private int leftPadding;

    public PopupListAdapter(Context context, List<AdapterItem<T>> items) {
        this(context, items, R.layout.epassport_popup_list_item);
    }

    public PopupListAdapter(Context context, List<AdapterItem<T>> items, @LayoutRes int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutRes = layoutId;
    }

    public void setItems(List<AdapterItem<T>> items) {
        // Replaces whenever the new list is non-null; a null list is ignored.
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public List<AdapterItem<T>> getItems() {
        return items;
    }

    /**
     * One row's data. The selected flag drives both the check icon in getView and the choice made
     * by getSelectedText.
     */
    public static class AdapterItem<T> {
        private String name;
        private String code;
        private boolean selected;
        private T value;

        public AdapterItem() {
        }

        public AdapterItem(String name, boolean selected) {
            this.name = name;
            this.selected = selected;
        }

        public AdapterItem(String name, boolean selected, T value) {
            this.name = name;
            this.selected = selected;
            this.value = value;
        }

        public AdapterItem(String name, String code, boolean selected, T value) {
            this.name = name;
            this.code = code;
            this.selected = selected;
            this.value = value;
        }

        public AdapterItem(String name, T value) {
            this.name = name;
            this.value = value;
        }

        public AdapterItem(String name, String code, T value) {
            this.name = name;
            this.code = code;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public T getValue() {
            return value;
        }

        public void setValue(T value) {
            this.value = value;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * Caches the row views found at first inflation so recycled rows skip findViewById; any custom
     * layout must contain the rootView, biz_list_item_country_tv and biz_list_item_selected_iv
     * ids.
     */
    static class ViewHolder {
        ViewGroup rootView;
        TextView countryText;
        ImageView selectedIcon;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            holder.rootView = (ViewGroup) convertView.findViewById(R.id.rootView);
            holder.countryText = (TextView) convertView.findViewById(R.id.biz_list_item_country_tv);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.biz_list_item_selected_iv);
            // The icon background comes from the current theme only when a row is inflated;
            // recycled rows keep the background they received then.
            holder.selectedIcon.setBackgroundResource(ThemeManager.current.getListItemSelectedBg());
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AdapterItem<T> item = items.get(position);
        holder.countryText.setText(item.getName());
        // Only the left padding is replaced; top, right and bottom keep the layout's values.
        // Reapplying it on every bind lets recycled rows pick up a changed leftPadding.
        holder.rootView.setPadding(leftPadding, holder.rootView.getPaddingTop(), holder.rootView.getPaddingRight(), holder.rootView.getPaddingBottom());
        // Both branches are needed because a recycled row may still show the icon from an item
        // that was selected before.
        if (item.isSelected()) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    public static List<AdapterItem> buildItems(List<String> items, boolean checkDefault) {
        // Returns null, not an empty list, for null or empty input.
        if (items == null || items.size() == 0) {
            return null;
        }
        List<AdapterItem> itemList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            AdapterItem item = new AdapterItem();
            item.setName(items.get(i));
            // With checkDefault true, every string exactly equal to the current international code
            // name is selected, so duplicates are all selected; with false, none are.
            if (checkDefault && PhoneInterCodes.getCurrentInterCodeName().equals(items.get(i))) {
                item.setSelected(true);
            }
            itemList.add(item);
        }
        return itemList;
    }


    public void setLeftPadding(int leftPadding) {
        // Skips the redraw when the value is unchanged.
        if (this.leftPadding != leftPadding) {
            this.leftPadding = leftPadding;
            notifyDataSetChanged();
        }
    }

    /**
     * Only the first selected item counts. A selected item whose value is Integer 12 gives "+12";
     * a value of 0, a negative value or a non-Integer value gives the item's name instead. With no
     * items, or with none selected, the current international code name is returned.
     */
    public String getSelectedText() {
        if (items == null || items.isEmpty()) {
            return PhoneInterCodes.getCurrentInterCodeName();
        } else {
            for (AdapterItem<T> item : items) {
                if (item.selected) {
                    if (item.getValue() instanceof Integer && ((Integer) item.getValue()) > 0) {
                        return String.format(Locale.getDefault(), "+%d", (Integer) item.getValue());
                    } else {
                        return item.getName();
                    }
                }
            }
        }
        return PhoneInterCodes.getCurrentInterCodeName();
    }
}
