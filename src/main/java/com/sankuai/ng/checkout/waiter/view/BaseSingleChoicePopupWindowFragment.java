/*
 * Base dialog fragment that shows a title bar, a single-choice list and a cancel text, while
 * subclasses supply the title, cancel label, items and the handlers for selection and cancel.
 * onCreateView binds the three views. onViewCreated fills them and registers this fragment as the
 * click listener for the title close, the cancel text and the list rows. The list's ChoiceAdapter
 * takes its items from getItems() once and draws each row from the numVisible and iconVisible
 * flags. A row tap is filtered for disabled rows and rapid repeats before it reaches
 * onItemSelected.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.sankuai.ng.checkout.mobile.bean.BaseSingleItem;
import com.sankuai.ng.checkout.mobile.util.ClickDebouncer;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;

import java.util.List;

public abstract class BaseSingleChoicePopupWindowFragment<T extends BaseSingleItem> extends BaseDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    DishTitleLayout titleLayout;
    ListView listView;
    TextView cancelText;

    /**
     * Created in a field initializer, so ChoiceAdapter's constructor calls the subclass's
     * getItems() while this base class is still being constructed, before the subclass's own
     * fields are assigned; that list reference is then kept for the fragment's life.
     */
    private ChoiceAdapter adapter = new ChoiceAdapter();
    /**
     * Both flags are read only in ChoiceAdapter.getView, so a change made after rows are drawn
     * appears only once the rows are redrawn, for example through applyWindowLayout.
     */
    private boolean numVisible = true;
    private boolean iconVisible = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ck_waiter_popup_window_single_choice, container, false);
        titleLayout = rootView.findViewById(R.id.title_layout);
        listView = rootView.findViewById(R.id.list_view);
        cancelText = rootView.findViewById(R.id.tv_cancel);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleLayout.setTitle(getTitle());
        titleLayout.setOnCloseClickListener(this);
        cancelText.setText(getCancelText());
        cancelText.setOnClickListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * 标题右侧的数量隐藏或显示，默认显示
     *
     * @param b 显示或者隐藏
     */
    protected void setNumVisible(boolean b) {
        this.numVisible = b;
    }

    /**
     * 选中时小图标的显示与隐藏，默认显示
     *
     * @param isShow 显示或隐藏
     */
    protected void toggleMetrics(boolean isShow) {
        iconVisible = isShow;
    }

    /**
     * Shows or hides the whole title bar; titleLayout is assigned in onCreateView, so this can
     * only be called after the view exists.
     */
    protected void setInteractive(boolean active) {
        titleLayout.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    /**
     * Only asks the list to redraw, which makes getView re-read the same items list and the
     * current visibility flags.
     */
    public void applyWindowLayout() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The cancel text runs onCancel before dismissing, while a view with the title_layout id
        // dismisses without it; dismissAllowingStateLoss lets the dismiss go through even after
        // the host has saved its state.
        if (id == R.id.title_layout) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_cancel) {
            onCancel();
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getView disables the row of any item whose isEnabled is false, so taps on such rows are
        // only logged and ignored here.
        if (!view.isEnabled() || !parent.isEnabled()) {
            Log.d(getClass().getName(), "isEnabled false; onItemClick: " + parent.isEnabled() + " view: " + view.isEnabled());
            return;
        }

        // Taps that ClickDebouncer reports as rapid are dropped before any selection handling.
        if (ClickDebouncer.isRapidClick()) {
            return;
        }

        onItemSelected(position);

        // With the default of true, every selection closes the popup; a subclass can return false
        // for positions that should keep it open.
        if (isDismissOnSelect(position)) {
            dismissAllowingStateLoss();
        }
    }

    protected abstract void onItemSelected(int position);

    /**
     * 点击完某一项之后是否需要dismiss
     */
    protected boolean isDismissOnSelect(int position) {
        return true;
    }

    protected abstract String getTitle();

    protected abstract String getCancelText();

    /**
     * Called once, from ChoiceAdapter's constructor; a null result gives an empty list because
     * getCount reports 0.
     */
    protected abstract List<T> getItems();

    protected abstract void onCancel();

    /**
     * Adapter over the list taken from getItems(); each row's position is also its item id.
     */
    class ChoiceAdapter extends BaseAdapter {
        private List<T> items;

        ChoiceAdapter() {
            this.items = getItems();
        }

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        public T getItemAt(int position) {
            // Has no bounds check, so position must be below getCount().
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            // A new row is inflated and its ItemHolder stored as the tag; a recycled row reuses
            // that holder, so findViewById runs only once per inflated row.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.ck_waiter_item_single_choice, null);
                holder = new ItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }

            BaseSingleItem item = this.getItemAt(position);
            holder.nameText.setText(item.getName());
            // An empty description collapses its view with GONE, while the icon and number below
            // use INVISIBLE so they keep their space whether or not the item is selected.
            if (!TextUtils.isEmpty(item.getDesc())) {
                holder.descText.setVisibility(View.VISIBLE);
                holder.descText.setText(item.getDesc());
            } else {
                holder.descText.setVisibility(View.GONE);
            }
            holder.iconView.setVisibility(iconVisible && item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            holder.numText.setVisibility(numVisible && item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            // With an empty num the text is cleared, so a recycled row does not keep an earlier
            // number.
            if (!TextUtils.isEmpty(item.getNum())) {
                // For example a num of "3" is shown as "- 3"; the text shows only when numVisible
                // is set and the item is selected.
                holder.numText.setText(String.format("- %s", item.getNum()));
            } else {
                holder.numText.setText("");
            }
            // The enabled state set here is what onItemClick checks to ignore taps on disabled
            // rows.
            convertView.setEnabled(item.isEnabled());
            holder.nameText.setEnabled(item.isEnabled());
            return convertView;
        }
    }


    /**
     * Caches the four child views of one inflated row.
     */
    static class ItemHolder {
        TextView nameText;
        TextView descText;
        ImageView iconView;
        TextView numText;

        ItemHolder(View convertView) {
            nameText = convertView.findViewById(R.id.tv_name);
            descText = convertView.findViewById(R.id.tv_desc);
            iconView = convertView.findViewById(R.id.iv_icon);
            numText = convertView.findViewById(R.id.tv_num);
        }
    }

}
