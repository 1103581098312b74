/*
 * A base popup that lists `BaseSingleItem` rows and reports which one the user taps. Subclasses
 * supply the title, cancel text and items, and react through `onItemChosen` and
 * `onCancelSelection`. `onCreateView` inflates the layout and binds the views; `onViewCreated`
 * then calls `initViews`, which builds the adapter. The adapter reads `getItems` once when it is
 * built, so `refreshList` shows later changes only when they are made to that same list object.
 * The number and icon flags are read on every `getView`, so set them before the list draws, or
 * call `refreshList` afterwards.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.checkoutnew.bean.BaseSingleItem;
import com.sankuai.erp.waiter.ng.dish.menu.view.BaseMenuPopupWindowFragment;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishTitleLayout;
import com.sankuai.erp.waiter.service.core.utils.ClickUtils;

import java.util.List;

public abstract class BaseSingleChoicePopupWindowFragment<T extends BaseSingleItem> extends BaseMenuPopupWindowFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = "SingleChoicePopup";

    @BindView(R.id.title_layout)
    public DishTitleLayout mTitleLayout;

    @BindView(R.id.list_view)
    public ListView mListView;

    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;

    private SingleChoiceAdapter adapter;

    /**
     * Both flags default to true. Even when true, they show their view only on selected rows.
     */
    private boolean numVisible = true;

    private boolean iconVisible = true;

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nw_popup_window_single_choice, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Needs the views bound in `onCreateView`. Calling it again creates a new adapter that reads
     * `getItems` afresh.
     */
    public void initViews() {
        mTitleLayout.setTitle(getTitle());
        mTitleLayout.setOnCloseClickListener(this);
        mTvCancel.setText(getCancelText());
        adapter = new SingleChoiceAdapter();
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);
    }

    public void setNumVisible(boolean numVisible) {
        this.numVisible = numVisible;
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
    }

    public void setTitleVisible(boolean visible) {
        // GONE removes the title's space entirely. `mTitleLayout` must already be bound, or this
        // throws.
        mTitleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void refreshList() {
        // Before `initViews` runs the adapter is null, and the call does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public abstract String getTitle();

    public abstract String getCancelText();

    public abstract List<T> getItems();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Receives the click from the title layout's close control, set in `initViews`. It dismisses
     * without calling `onCancelSelection`, unlike the cancel button below.
     */
    @Override
    public void onClick(View v) {
        dismissWindow();
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        onCancelSelection();
        dismissWindow();
    }

    public abstract void onCancelSelection();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both the row and the list must be enabled. `getView` sets each row's enabled state from
        // its item, so a tap on a disabled item is only logged.
        if (!(view.isEnabled() && parent.isEnabled())) {
            Log.d(TAG, "isEnabled false; onItemClick: " + parent.isEnabled() + " view: " + view.isEnabled());
            return;
        }

        // A tap that `ClickUtils.isFastClick` reports as rapid is ignored before any choice is
        // made.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // The choice is reported first. The window then closes unless a subclass overrides
        // `shouldCloseOnSelect` to return false for this position.
        onItemChosen(position);
        if (shouldCloseOnSelect(position)) {
            dismissWindow();
        }
    }


    /**
     * 选择后是否关闭popupwindow
     */
    public boolean shouldCloseOnSelect(int position) {
        return true;
    }

    public abstract void onItemChosen(int position);

    /**
     * Caches the four row views. It is stored as the row view's tag, so recycled rows skip the
     * lookup.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_num)
        public TextView mTvNum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class SingleChoiceAdapter extends BaseAdapter {
        private List<T> items;

        public SingleChoiceAdapter() {
            items = getItems();
        }

        @Override
        public int getCount() {
            // A null list from `getItems` gives zero rows instead of an exception.
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        public T getItemAt(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;
            ViewHolder holder;
            // A row is inflated only when no recycled view is passed in; otherwise the holder
            // comes back from the view's tag.
            if (convertView == null) {
                view = View.inflate(parent.getContext(), R.layout.nw_item_single_choice, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            T item = getItemAt(position);
            holder.mTvName.setText(item.getName());

            // 描述
            if (!TextUtils.isEmpty(item.getDesc())) {
                holder.mTvDesc.setVisibility(View.VISIBLE);
                holder.mTvDesc.setText(item.getDesc());
            } else {
                holder.mTvDesc.setVisibility(View.GONE);
            }

            // icon
            holder.mIvIcon.setVisibility(iconVisible && item.isSelect() ? View.VISIBLE : View.INVISIBLE);

            // 编号
            holder.mTvNum.setVisibility(numVisible && item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            // When the number is empty the text is cleared, so a recycled row does not keep an
            // earlier number.
            if (!TextUtils.isEmpty(item.getNum())) {
                // A number "3" is displayed as "- 3".
                holder.mTvNum.setText(String.format("- %s", item.getNum()));
            } else {
                holder.mTvNum.setText("");
            }

            // `onItemClick` checks this row state to ignore taps on disabled items. The name
            // view's enabled state follows the item as well.
            view.setEnabled(item.isEnabled());
            holder.mTvName.setEnabled(item.isEnabled());
            return view;
        }
    }
}
