/*
 * Lists attribute groups, each a name with a list of value strings, as rows whose title shows the
 * name and whose FlowLayout shows the values as selectable items. setAttrData loads the groups and
 * notifies observers. getView inflates or reuses a row, whose AttrHolder hands the name, the
 * values and the map from getAttrMap to its own AttrValueAdapter. Choices made in any row are
 * written into that one map, keyed by attribute name with at most one value per name. Each later
 * bind reads the map back to restore the selection.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.ItemAdapter;
import com.sankuai.erp.waiter.service.core.utils.StringUtils2;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AttrListAdapter extends ItemAdapter {
    public static ChangeQuickRedirect changeRedirect;
    /**
     * One entry per row, in the order the supplied map iterated when setAttrData last ran.
     */
    private List<Map.Entry<String, List<String>>> attrEntries;

    public AttrListAdapter() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "b982edab1fe9f5484b1249206610fc34", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "b982edab1fe9f5484b1249206610fc34", new Class[0], void.class);
            return;
        }
        attrEntries = new ArrayList<>();
    }

    public void setAttrData(Map<String, List<String>> attrDataList) {
        if (PatchProxy.isSupport(new Object[]{attrDataList}, this, changeRedirect, false, "8f5214f275b3381ae46ccba66b177ffc", 4611686018427387904L, new Class[]{Map.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{attrDataList}, this, changeRedirect, false, "8f5214f275b3381ae46ccba66b177ffc", new Class[]{Map.class}, void.class);
            return;
        }
        // A null map clears all rows rather than keeping the previous ones.
        attrEntries.clear();
        if (attrDataList != null) {
            attrEntries.addAll(attrDataList.entrySet());
        }
        // If this adapter is set on an AttrLayout, this notification makes it rebuild every row.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "04a1710bd2b89a2cf21d9767a0429517", 4611686018427387904L, new Class[0], int.class)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "04a1710bd2b89a2cf21d9767a0429517", new Class[0], int.class)).intValue();
        }
        return attrEntries.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeRedirect, false, "9ef9a4fd13e538f5f37200a8acc4678c", 4611686018427387904L, new Class[]{int.class, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeRedirect, false, "9ef9a4fd13e538f5f37200a8acc4678c", new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        }
        Map.Entry<String, List<String>> attrEntry = attrEntries.get(position);
        AttrHolder attrHolder;
        // Reused rows carry their AttrHolder in the tag set by the AttrHolder constructor, so no
        // id lookup is repeated.
        if (convertView != null) {
            attrHolder = (AttrHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with the parent for its layout params but not attached, since the caller
            // adds the returned view.
            convertView = inflater.inflate(R.layout.nw_item_attr, parent, false);
            attrHolder = new AttrHolder(convertView);
        }
        // Example: with entries Size to [S, M] and Spice to [Mild, Hot], position 1 titles the row
        // Spice, shows Mild and Hot, and preselects whatever getAttrMap holds under Spice.
        attrHolder.bind(getAttrMap(), attrEntry);
        return convertView;
    }

    /**
     * Called on every getView; the returned map receives each row's selections and must not be
     * null, since AttrValueAdapter.bind reads from it at once.
     */
    public abstract Map<String, String> getAttrMap();

    public static class AttrHolder {
        public static ChangeQuickRedirect changeRedirect;
        @BindView(R.layout.yoda_fragment_tradenumber)
        public FlowLayout flowLayout;
        @BindView(2131494087)
        public TextView title;

        public View itemView;

        /**
         * Created once per row view and kept across rebinds, so the FlowLayout keeps the same
         * adapter.
         */
        private AttrValueAdapter valueAdapter;

        public AttrHolder(View itemView) {
            if (PatchProxy.isSupport(new Object[]{itemView}, this, changeRedirect, false, "12b1c54939780aa11d61fe021a1e72f4", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{itemView}, this, changeRedirect, false, "12b1c54939780aa11d61fe021a1e72f4", new Class[]{View.class}, void.class);
                return;
            }
            valueAdapter = new AttrValueAdapter();
            this.itemView = itemView;
            // The tag lets getView recover this holder from a recycled convertView.
            this.itemView.setTag(this);
            ButterKnife.bind(this, itemView);

            // This must follow ButterKnife.bind, because flowLayout is only set by the binding.
            flowLayout.setAdapter(valueAdapter);
        }

        public void bind(Map<String, String> selectMap, Map.Entry<String, List<String>> attrEntry) {
            if (PatchProxy.isSupport(new Object[]{selectMap, attrEntry}, this, changeRedirect, false, "0f735ce05c23fa132db648aa4aafeec4", 4611686018427387904L, new Class[]{Map.class, Map.Entry.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{selectMap, attrEntry}, this, changeRedirect, false, "0f735ce05c23fa132db648aa4aafeec4", new Class[]{Map.class, Map.Entry.class}, void.class);
                return;
            }
            title.setText(attrEntry.getKey());
            // The attribute name also serves as the key under which this row's choice is stored.
            valueAdapter.bind(selectMap, attrEntry.getKey(), attrEntry.getValue());
        }
    }

    public static class AttrValueAdapter extends AttrFlowAdapter<String> {
        public static ChangeQuickRedirect changeRedirect;
        /**
         * This is the map returned by the outer adapter's getAttrMap; selection callbacks write
         * into it directly.
         */
        public Map<String, String> selectedMap;
        public String key;
        public List<String> values;

        public AttrValueAdapter() {
            if (PatchProxy.isSupport(new Object[0], this, changeRedirect, false, "5239ec37f36a2c8457ebdd4ae2affe0b", 4611686018427387904L, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeRedirect, false, "5239ec37f36a2c8457ebdd4ae2affe0b", new Class[0], void.class);
                return;
            }
            selectedMap = null;
        }

        public void bind(Map<String, String> selectedMap, String key, List<String> values) {
            if (PatchProxy.isSupport(new Object[]{selectedMap, key, values}, this, changeRedirect, false, "48792c31be6abb0a232c0286edc1493c", 4611686018427387904L, new Class[]{Map.class, String.class, List.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{selectedMap, key, values}, this, changeRedirect, false, "48792c31be6abb0a232c0286edc1493c", new Class[]{Map.class, String.class, List.class}, void.class);
                return;
            }
            this.selectedMap = selectedMap;
            // values is assigned before setItems so getItemName and getItemAt read the new list.
            this.values = values;
            this.key = key;
            setItems(values);
            // Passes the stored choice for this key, null when none has been made, so the shown
            // selection matches the map after a row is reused.
            selectOnly(this.selectedMap.get(this.key));
        }

        @Override
        public String getItemName(int position) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeRedirect, false, "9cb172c4126661d6a646ac19e6d48dd4", 4611686018427387904L, new Class[]{int.class}, String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeRedirect, false, "9cb172c4126661d6a646ac19e6d48dd4", new Class[]{int.class}, String.class);
            }
            return values.get(position);
        }

        @Override
        public String getItemAt(int position) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeRedirect, false, "66affc58e570cf602083b441f623da66", 4611686018427387904L, new Class[]{int.class}, String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeRedirect, false, "66affc58e570cf602083b441f623da66", new Class[]{int.class}, String.class);
            }
            return values.get(position);
        }

        @Override
        public void onItemSelected(String value, int position) {
            if (PatchProxy.isSupport(new Object[]{value, new Integer(position)}, this, changeRedirect, false, "b6159bfe30ad521082ec7d82f44e0799", 4611686018427387904L, new Class[]{String.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{value, new Integer(position)}, this, changeRedirect, false, "b6159bfe30ad521082ec7d82f44e0799", new Class[]{String.class, int.class}, void.class);
                return;
            }
            // Replaces any earlier choice for the same key, which keeps one value per attribute.
            selectedMap.put(key, value);
        }

        @Override
        public void onItemDeselected(String value, int position) {
            if (PatchProxy.isSupport(new Object[]{value, new Integer(position)}, this, changeRedirect, false, "dc5e840083b303b1de26bf4e5e28c8f0", 4611686018427387904L, new Class[]{String.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{value, new Integer(position)}, this, changeRedirect, false, "dc5e840083b303b1de26bf4e5e28c8f0", new Class[]{String.class, int.class}, void.class);
                return;
            }
            // Removes the key only if the map still holds this value: with Spice stored as Hot,
            // deselecting Mild changes nothing, while deselecting Hot removes the key.
            if (StringUtils2.isEqual(value, (CharSequence) selectedMap.get(key))) {
                selectedMap.remove(key);
            }
        }
    }
}
