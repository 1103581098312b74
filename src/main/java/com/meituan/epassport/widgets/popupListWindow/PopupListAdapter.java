/*
 * List adapter for the popup window: each row shows an ItemModel's text and a selected marker,
 * indented by a left padding from setHorizontalOffset. ItemModel carries text, an optional
 * language code, a selected flag and a typed value. The static transform builds models from plain
 * strings and can mark the default country code. getSelectedOrDefault reads the first selected
 * model back as a string and falls back to the default country code.
 */
package com.meituan.epassport.widgets.popupListWindow;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.theme.ThemeHolder;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PopupListAdapter<T> extends BaseAdapter {

    /**
     * May be null; getCount then reports zero, so getView never reads it.
     */
    private List<ItemModel<T>> mData;

    private final Context mContext;

    // 布局id
    private @LayoutRes
    int layoutId;

    // 文字水平偏移
    private int horizontalOffset;

    public PopupListAdapter(Context context, List<ItemModel<T>> data) {
        this(context, data, R.layout.epassport_popup_list_item);
    }

    public PopupListAdapter(Context context, List<ItemModel<T>> data, @LayoutRes int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.layoutId = layoutId;
    }

    public void setData(List<ItemModel<T>> data) {
        // A null list is ignored and the current data kept.
        if (data != null) {
            this.mData = data;
            notifyDataSetChanged();
        }
    }

    public List<ItemModel<T>> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Rows are inflated only when no recycled view is given; the holder stored as the tag
        // saves repeated lookups, and the theme background of the marker is set only at inflation.
        if (convertView == null) {
            vh = new ViewHolder();
            View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            vh.rootView = (ViewGroup) view.findViewById(R.id.rootView);
            vh.mTextUser = (TextView) view.findViewById(R.id.biz_list_item_country_tv);
            vh.mIvSelected = (ImageView) view.findViewById(R.id.biz_list_item_selected_iv);
            vh.mIvSelected.setBackgroundResource(ThemeHolder.theme.getItemSelectedBackground());
            view.setTag(vh);
            convertView = view;
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        ItemModel<T> itemModel = mData.get(position);
        vh.mTextUser.setText(itemModel.getText());

        // 修改文字的偏移量
        vh.rootView.setPadding(horizontalOffset, vh.rootView.getPaddingTop(), vh.rootView.getPaddingRight(), vh.rootView.getPaddingBottom());
        // GONE rather than INVISIBLE, so the marker takes no space on unselected rows.
        vh.mIvSelected.setVisibility(itemModel.isSelected() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * 国家代码布局model
     */
    public static class ItemModel<T> {
        private String text;

        private String languageCode;

        private boolean selected;

        private T value;

        public ItemModel() {
        }

        public ItemModel(String text, boolean selected) {
            this.text = text;
            this.selected = selected;
        }

        public ItemModel(String text, boolean selected, T value) {
            this.text = text;
            this.selected = selected;
            this.value = value;
        }

        public ItemModel(String text, String languageCode, boolean selected, T value) {
            this.text = text;
            this.languageCode = languageCode;
            this.selected = selected;
            this.value = value;
        }

        public ItemModel(String text, T value) {
            this.text = text;
            this.value = value;
        }

        public ItemModel(String text, String languageCode, T value) {
            this.text = text;
            this.languageCode = languageCode;
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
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

        public String getLanguageCode() {
            return languageCode;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }
    }

    /**
     * 根据model把country list包装
     *
     * @param countryCodes
     * @return
     */
    public static List<ItemModel> transform(List<String> countryCodes, boolean isSelected) {
        // Null or empty input gives null rather than an empty list.
        if (countryCodes == null || countryCodes.size() == 0) {
            return null;
        }
        List<ItemModel> model = new ArrayList<>();
        for (int i = 0; i < countryCodes.size(); i++) {
            ItemModel itemModel = new ItemModel();
            itemModel.setText(countryCodes.get(i));
            // With isSelected true, each entry equal to the default country code is marked; for
            // example if only the second string equals it, only the second model is selected.
            if (isSelected) {
                if (CountryCodes.getDefaultCountryCode().equals(countryCodes.get(i))) {
                    itemModel.setSelected(true);
                }
            }
            model.add(itemModel);
        }
        return model;
    }

    static class ViewHolder {

        ViewGroup rootView;

        TextView mTextUser;

        ImageView mIvSelected;
    }

    public void setHorizontalOffset(int horizontalOffset) {
        // Redraws only on a real change, so rows pick up the new padding.
        if (this.horizontalOffset != horizontalOffset) {
            this.horizontalOffset = horizontalOffset;
            notifyDataSetChanged();
        }
    }

    /**
     * 获取列表里被选中的文字，如果没有被选中，则获取设置的默认国家代码
     *
     * @return
     */
    public String getSelectedOrDefault() {
        // Only the first selected model counts. A positive Integer value wins over text, so value
        // 7 gives "+7"; a zero, negative or non-Integer value gives the text. No selection or no
        // data gives the default code.
        String temp = CountryCodes.getDefaultCountryCode();
        if (mData != null && !mData.isEmpty()) {
            for (ItemModel<T> list : mData) {
                if (list.selected) {
                    if (list.getValue() instanceof Integer && (Integer) list.getValue() > 0) {
                        temp = String.format(Locale.getDefault(), "+%d", (Integer)list.getValue());
                    } else {
                        temp = list.getText();
                    }
                    break;
                }
            }
        }
        return temp;
    }
}
