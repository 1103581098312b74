/*
 * Assembles an AlertDialog whose custom view is a vertical LinearLayout built up by chained calls.
 * addTitle inserts a text view at the top. addButtonList inserts a RecyclerView of text rows
 * directly under the title, or at the top when there is no title yet. addButton appends a tappable
 * text view at the end. build hands the container to the AlertDialog.Builder and creates the
 * dialog, so every add call must come before it. List rows report clicks through
 * ButtonClickListener, which calls the given DialogInterface.OnClickListener with a null dialog
 * and the row position.
 */
package com.meituan.android.yoda.widget.tool;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.util.YodaUtils;

/**
 * Action Dialog
 * e.g. ---------------
 * |    Title        |
 * |-----------------|
 * |   button one    |
 * |-----------------|
 * |   button two    |
 * |-----------------|
 * |     button      |
 */
@SuppressWarnings("WeakerAccess")
public final class ActionDialogBuilder {

    /**
     * Created as cancelable in the constructor. It receives the container view only in build.
     */
    private AlertDialog.Builder builder;
    private Context context;
    /**
     * Vertical root of the dialog content; every add method inserts into it.
     */
    private LinearLayout container;
    /**
     * Stays null until addTitle runs. addButtonList reads it to choose its insert index.
     */
    private TextView titleView;

    /**
     * Adding 0.5 before the int cast rounds to the nearest value instead of truncating: 52.5
     * becomes 53 and 52.4 becomes 52. The value is computed once, when the class loads.
     */
    private static final int TITLE_PADDING = (int) (YodaUtils.dpToPx(20) + 0.5);
    private static final int TITLE_COLOR = Color.parseColor("#333333");

    private static final int ITEM_COLOR = Color.parseColor("#717171");
    private static final int ITEM_TEXT_SIZE = 16;

    private static final int BUTTON_PADDING = (int) (YodaUtils.dpToPx(20) + 0.5);
    private static final int BUTTON_VERTICAL_PADDING= (int) (YodaUtils.dpToPx(12) + 0.5);

    private ActionDialogBuilder(Activity activity) {
        this.builder = new AlertDialog.Builder(activity).setCancelable(true);
        this.container = new LinearLayout(activity);
        this.container.setOrientation(LinearLayout.VERTICAL);
        this.context = activity;
    }

    public static ActionDialogBuilder create(Activity activity) {
        return new ActionDialogBuilder(activity);
    }

    /**
     * Always inserts at index 0, so the title ends up above anything added earlier. Each call adds
     * another title view and replaces the titleView reference.
     */
    public ActionDialogBuilder addTitle(String title) {
        titleView = new AppCompatTextView(context);

        titleView.setPadding(TITLE_PADDING, TITLE_PADDING, TITLE_PADDING, TITLE_PADDING);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        titleView.setTextColor(TITLE_COLOR);
        container.addView(titleView, 0);

        return this;
    }

    public ActionDialogBuilder addButtonList(String[] items, final DialogInterface.OnClickListener listener) {

        // Null or empty input adds nothing and returns the builder so the chain can continue.
        if (null == items || items.length <= 0) return this;

        RecyclerView listView = new RecyclerView(context);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layoutManager);

        // The adapter stores the array reference itself, not a copy.
        final ButtonAdapter adapter = new ButtonAdapter(context, items, listener);
        listView.setAdapter(adapter);

        // 添加分割线
        listView.addItemDecoration(new DividerItemDecoration(Color.parseColor("#DEDEDE"), YodaUtils.dpToPx(0.3f)));
        listView.setItemAnimator(new DefaultItemAnimator());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Index 1 places the list right below an existing title; with no title the list goes to
        // index 0. If addTitle is called later, its insert at index 0 still pushes the list down
        // beneath the title.
        container.addView(listView, null == titleView ? 0 : 1, params);

        return this;
    }
    public ActionDialogBuilder addButton(String text, View.OnClickListener onClickListener) {
        // Inflated with a null parent, so the root's XML layout params are not applied; the params
        // built below take their place.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.yoda_button_effective_other_confirm, null, false);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(UiConfig2.getInstance().getButtonTextColor());
        textView.setPadding(TITLE_PADDING, TITLE_PADDING, TITLE_PADDING, TITLE_PADDING);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = 5 | 16;
        textView.setClickable(true);

        textView.setOnClickListener(onClickListener);
        // Passing MATCH_PARENT (-1) as the index makes ViewGroup append the button after all
        // existing children.
        container.addView(textView, LinearLayout.LayoutParams.MATCH_PARENT, params);

        return this;
    }

    /**
     * Every add call must happen before this one. Each call sets the container as the view and
     * creates a new AlertDialog.
     */
    public AlertDialog build() {
        builder.setView(container);
        return builder.create();
    }

    private static final class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        TextViewHolder(TextView itemView) {
            super(itemView);
            this.textView = itemView;
        }
    }

    /**
     * Binds each string in items to one single-line text row that is ellipsized at the end. Taps
     * are forwarded through ButtonClickListener.
     */
    static final class ButtonAdapter extends RecyclerView.Adapter<TextViewHolder> {
        private Context context;
        private String[] items;

        /**
         * Package-visible so ButtonClickListener can read it at click time. It may be null, in
         * which case taps do nothing.
         */
        DialogInterface.OnClickListener listener;

        ButtonAdapter(Context context, String[] items, DialogInterface.OnClickListener listener) {
            this.context = context;
            this.items = items;
            this.listener = listener;
        }

        @Override
        public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, so RecyclerView can add the view
            // itself.
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.yoda_button_effective_other_confirm, parent, false);
            item.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            item.setSingleLine();
            item.setPadding(TITLE_PADDING, 0, TITLE_PADDING, 0);
            item.setEllipsize(TextUtils.TruncateAt.END);

            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, ITEM_TEXT_SIZE);
            item.setTextColor(ITEM_COLOR);
            item.setPadding(BUTTON_PADDING, BUTTON_VERTICAL_PADDING, BUTTON_PADDING, BUTTON_VERTICAL_PADDING);
            return new TextViewHolder(item);
        }

        @Override public void onBindViewHolder(TextViewHolder holder, int position) {
            holder.textView.setText(items[position]);

            // Params can be null, and then a full-width one is created. Otherwise only the width
            // is forced to MATCH_PARENT so the row spans the list.
            ViewGroup.LayoutParams params = holder.textView.getLayoutParams();

            if (null == params) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            holder.textView.setLayoutParams(params);

            // A new listener is created on every bind so it carries the position this view is
            // bound to now, not an earlier position from before recycling.
            holder.textView.setOnClickListener(ButtonClickListener.create(this, position));
        }

        @Override
        public int getItemCount() {
            // items cannot be null here, because addButtonList returns before creating the adapter
            // when the array is null or empty.
            return items.length;
        }
    }

}
