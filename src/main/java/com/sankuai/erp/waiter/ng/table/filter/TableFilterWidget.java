/*
 * Renders a vertical list of table-state filter rows, each with a colored indicator, a label and a
 * count, and keeps a selection mask that callers read through getSelectedMask. setStates picks
 * which states (2, 4, 8 and optionally 16) get rows, inflateItems rebuilds the rows, and
 * updateCounts fills the counts. Every change to counts or selection ends in refreshItems, which
 * redraws each row from the shared selectedMask and counts. A row click goes through
 * ItemClickListener to toggleSelection, which updates the mask, redraws and then notifies the
 * listener. Nearly every method first asks PatchProxy whether to hand the call to patchRedirect;
 * when it does, the method's own body is skipped.
 */
package com.sankuai.erp.waiter.ng.table.filter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.TableFilterItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TableFilterWidget extends LinearLayout {
    public interface OnFilterChangedListener {
        void onChanged();
    }

    /**
     * Passed to every PatchProxy.isSupport and accessDispatch check in this class.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * States that get a row, in display order; the constructors leave it empty, so no rows exist
     * until setStates runs.
     */
    private List<Integer> selectableStates;
    /**
     * One binding per row, in the same order as selectableStates; refreshItems walks this list to
     * redraw.
     */
    private List<TableFilterItemBinding> itemViews;
    /**
     * Count per state value; states missing here are shown as 0 through counts.get(state, 0).
     */
    private SparseIntArray counts;
    /**
     * Holds at most one state bit at a time, because toggleSelection assigns rather than ORs a new
     * state.
     */
    private int selectedMask; // 0 -> 全部
    private OnFilterChangedListener listener;

    public TableFilterWidget(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "eeb41e3e449a5da9ef2083a49a086c88", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "eeb41e3e449a5da9ef2083a49a086c88", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Fields are set before inflateItems because it reads selectableStates and itemViews; with
        // the empty list no rows are built yet.
        this.selectableStates = new ArrayList();
        this.itemViews = new ArrayList();
        this.counts = new SparseIntArray();
        this.selectedMask = 0;
        inflateItems(context);
    }

    public TableFilterWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "992a27ffbdc7cd33ff738ee3b83f869d", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "992a27ffbdc7cd33ff738ee3b83f869d", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        this.selectableStates = new ArrayList();
        this.itemViews = new ArrayList();
        this.counts = new SparseIntArray();
        this.selectedMask = 0;
        inflateItems(context);
    }

    public TableFilterWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "c58700f5ae530ac2b2742800877e901a", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "c58700f5ae530ac2b2742800877e901a", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.selectableStates = new ArrayList();
        this.itemViews = new ArrayList();
        this.counts = new SparseIntArray();
        this.selectedMask = 0;
        inflateItems(context);
    }

    public void setListener(OnFilterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces every count rather than merging, so a state absent from newCounts drops back to
     * "(0)" on the next redraw.
     */
    public synchronized void updateCounts(SparseIntArray newCounts) {
        if (PatchProxy.isSupport(new Object[]{newCounts}, this, patchRedirect, false, "793df6ff9f57f6f45056ea6f37b751e1", 4611686018427387904L, new Class[]{SparseIntArray.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{newCounts}, this, patchRedirect, false, "793df6ff9f57f6f45056ea6f37b751e1", new Class[]{SparseIntArray.class}, Void.TYPE);
            return;
        }
        // Cleared first so that keys from an earlier update do not survive.
        counts.clear();
        for (int i = 0; i < newCounts.size(); i++) {
            counts.put(newCounts.keyAt(i), newCounts.valueAt(i));
        }
        refreshItems();
    }

    /**
     * Always offers 2, 4 and 8, and adds 16 only when authState is true, then rebuilds all rows;
     * selectedMask is left as it was.
     */
    public synchronized void setStates(boolean authState) {
        if (PatchProxy.isSupport(new Object[]{new Byte(authState ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "7566b0a34d2e9f91de02c5575597668e", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(authState ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "7566b0a34d2e9f91de02c5575597668e", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.selectableStates.clear();

        selectableStates.add(2);
        selectableStates.add(4);
        selectableStates.add(8);
        if (authState) {
            selectableStates.add(16);
        }

        // Rebuilding clears the old rows first, so calling this again does not duplicate rows.
        inflateItems(getContext());
    }

    /**
     * Clears counts and selection, then tells the listener before redrawing; the listener fires
     * even when nothing was selected.
     */
    public void reset() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "b9b4077cec8832b1da88cf1a732722aa", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "b9b4077cec8832b1da88cf1a732722aa", new Class[0], Void.TYPE);
            return;
        }
        counts.clear();
        selectedMask = 0;
        if (listener != null) {
            listener.onChanged();
        }
        refreshItems();
    }

    /**
     * Hides the widget with GONE rather than INVISIBLE, so it takes no space, and resets counts
     * and selection whether showing or hiding.
     */
    public void setEnable(boolean isEnable) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isEnable ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "3165b92810c44d2756d9f0b1bda23247", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isEnable ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "3165b92810c44d2756d9f0b1bda23247", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        setVisibility(isEnable ? VISIBLE : GONE);
        reset();
    }

    /**
     * Builds one row per entry of selectableStates and then renders them with the current mask and
     * counts.
     */
    private void inflateItems(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "d7aa0031acf651951e015966a3313296", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "d7aa0031acf651951e015966a3313296", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both the child views and itemViews are emptied, so the view list and the binding list
        // stay the same length.
        removeAllViews();
        itemViews.clear();

        for (Integer state : selectableStates) {
            // Passing this with attachToParent true adds each row to this layout in list order.
            TableFilterItemBinding itemView = DataBindingUtil.inflate(inflater, R.layout
                    .nw_layout_view_table_filter_item, this, true);
            bindItem(itemView, state);
            itemViews.add(itemView);
        }

        refreshItems();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "15a31506be3aa30b200b3c34073c1ca2", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "15a31506be3aa30b200b3c34073c1ca2", new Class[0], Void.TYPE);
            return;
        }
        // Keeps the listener and the row bookkeeping, so the rows still work when the widget is
        // attached again.
        super.onDetachedFromWindow();
    }

    /**
     * Uses the state stored in each binding by bindItem, so rows redraw without reading
     * selectableStates.
     */
    private void refreshItems() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "4f594be058b750f7869844aaf9746c0e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "4f594be058b750f7869844aaf9746c0e", new Class[0], Void.TYPE);
            return;
        }
        for (TableFilterItemBinding itemView : itemViews) {
            bindItemState(itemView, itemView.getState());
        }
    }

    /**
     * A row counts as selected when its state bit overlaps selectedMask; selected rows use bold
     * text in the state's color, the others normal weight in the content color.
     */
    public void bindItemState(TableFilterItemBinding binding, int state) {
        if (PatchProxy.isSupport(new Object[]{binding, new Integer(state)}, this, patchRedirect, false, "a7ff64fa6ec8aa91d5af6fbbb9d8160b", 4611686018427387904L, new Class[]{TableFilterItemBinding.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{binding, new Integer(state)}, this, patchRedirect, false, "a7ff64fa6ec8aa91d5af6fbbb9d8160b", new Class[]{TableFilterItemBinding.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        boolean isSelected = (selectedMask & state) != 0;
        binding.setSelected(isSelected);
        // The count comes from counts with 0 as default, formatted by formatCount, e.g. a stored
        // 12 becomes "(12)".
        binding.setCount(formatCount(counts.get(state, 0)));

        if (isSelected) {
            binding.labelText.setTypeface(null, Typeface.BOLD);
            binding.countText.setTypeface(null, Typeface.BOLD);
            binding.labelText.setTextColor(colorForState(state));
            binding.countText.setTextColor(colorForState(state));
        } else {
            binding.labelText.setTypeface(null, Typeface.NORMAL);
            binding.countText.setTypeface(null, Typeface.NORMAL);
            binding.labelText.setTextColor(getResources().getColor(R.color.NcContentColor));
            binding.countText.setTextColor(getResources().getColor(R.color.NcContentColor));
        }
    }

    /**
     * One-time setup of a freshly inflated row: frame, indicator, label, a starting count of
     * "(0)", the stored state that refreshItems reads later, and the click handler.
     */
    public void bindItem(TableFilterItemBinding binding, int state) {
        if (PatchProxy.isSupport(new Object[]{binding, new Integer(state)}, this, patchRedirect, false, "9c99f590fbb0210e9179ad0ff0797e46", 4611686018427387904L, new Class[]{TableFilterItemBinding.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{binding, new Integer(state)}, this, patchRedirect, false, "9c99f590fbb0210e9179ad0ff0797e46", new Class[]{TableFilterItemBinding.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The frame outline uses the selected color for every row regardless of state; the corner
        // radius is the dp_1 dimension.
        binding.itemFrame.setBackground(createStrokeBackground(
                getResources().getColor(R.color.NcSelectedColor),
                getResources().getDimension(R.dimen.dp_1)));

        binding.stateIndicator.setBackground(createItemBackground(state));
        binding.labelText.setTextColor(getResources().getColor(R.color.NcContentColor));
        binding.labelText.setText(labelForState(state));
        binding.countText.setTextColor(getResources().getColor(R.color.NcContentColor));
        binding.countText.setText(formatCount(0));
        binding.setState(state);

        binding.getRoot().setOnClickListener(new ItemClickListener(this,state));
    }

    /**
     * Public route to the same toggle a row click performs; the row view is not used.
     */
    public final void onItemClick(int state, View row) {
        if (PatchProxy.isSupport(new Object[]{new Integer(state), row}, this, patchRedirect, false, "7560a1429e14e38896e54d1fb879edb2", 4611686018427387904L, new Class[]{Integer.TYPE, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(state), row}, this, patchRedirect, false, "7560a1429e14e38896e54d1fb879edb2", new Class[]{Integer.TYPE, View.class}, Void.TYPE);
            return;
        }
        toggleSelection(state);
    }
    /**
     * Caps the shown number: anything above 5999 (0x176f) is shown as "(5999+)", so 6000 gives
     * "(5999+)" while 5999 gives "(5999)".
     */
    private String formatCount(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, patchRedirect, false, "f01b5d4c0edd694991e255990c7e41be", 4611686018427387904L, new Class[]{Integer.TYPE}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, patchRedirect, false, "f01b5d4c0edd694991e255990c7e41be", new Class[]{Integer.TYPE}, String.class);
        } else if (i > 0x176f) {
            return "(5999+)";
        } else {
            return String.format("(%s)", i);
        }
    }

    /**
     * State 2 gets a white outlined indicator in the rect-line color; every other state gets a
     * solid fill in its colorForState color, which is transparent for unknown values.
     */
    private Drawable createItemBackground(int state) {
        if (PatchProxy.isSupport(new Object[]{new Integer(state)}, this, patchRedirect, false, "fb48d4c536efbd6ee26d888f0152edb8", 4611686018427387904L, new Class[]{Integer.TYPE}, Drawable.class)) {
            return (Drawable) PatchProxy.accessDispatch(new Object[]{new Integer(state)}, this, patchRedirect, false, "fb48d4c536efbd6ee26d888f0152edb8", new Class[]{Integer.TYPE}, Drawable.class);
        }
        if (state == 2) {
            return createStrokeBackground(
                    ResourceUtils.getColor(R.color.NcRectLineColor),
                    getResources().getDimension(R.dimen.dp_1));
        } else {
            return createFilledBackground(colorForState(state), getResources().getDimension(R.dimen.dp_1));
        }
    }

    /**
     * Clicking the selected row clears its bit, leaving mask 0, which getSelectedMask reports as
     * all states; clicking another row replaces the mask with that state. Example: mask 4, click 8
     * gives mask 8, click 8 again gives 0.
     */
    private void toggleSelection(int state) {
        if (PatchProxy.isSupport(new Object[]{new Integer(state)}, this, patchRedirect, false, "44e49112e0d3d9fcee7f5265ddc6bff5", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(state)}, this, patchRedirect, false, "44e49112e0d3d9fcee7f5265ddc6bff5", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if ((selectedMask & state) != 0) {
            selectedMask = selectedMask & (~state);
        } else {
            selectedMask = state;
        }
        // Redraws before notifying, so a listener that reads the widget sees rows matching the new
        // mask.
        refreshItems();
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * Maps each known state to its theme color; any other value gives Color.TRANSPARENT.
     */
    private int colorForState(int state) {
        if (PatchProxy.isSupport(new Object[]{new Integer(state)}, this, patchRedirect, false, "2687a4de2603f816e73cf1f940906a26", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[]{new Integer(state)}, this, patchRedirect, false, "2687a4de2603f816e73cf1f940906a26", new Class[]{Integer.TYPE}, Integer.TYPE);
        }
        switch (state) {
            case 2:
                return getResources().getColor(R.color.NcContentColor);
            case 4:
                return getResources().getColor(R.color.NcLinkColor);
            case 8:
                return getResources().getColor(R.color.NcBrandColor);
            case 16:
                return getResources().getColor(R.color.NcAssistColor);
            default:
                return Color.TRANSPARENT;
        }
    }

    /**
     * Builds a white rounded rectangle whose stroke width is the dp_half_1 dimension cut to whole
     * pixels by the int cast.
     */
    private Drawable createStrokeBackground(@ColorInt int strokeColor, float cornerRadius) {
        if (PatchProxy.isSupport(new Object[]{new Integer(strokeColor), new Float(cornerRadius)}, this, patchRedirect, false, "d157999e03978b20f1f3bba51f5fe528", 4611686018427387904L, new Class[]{Integer.TYPE, Float.TYPE}, Drawable.class)) {
            return (Drawable) PatchProxy.accessDispatch(new Object[]{new Integer(strokeColor), new Float(cornerRadius)}, this, patchRedirect, false, "d157999e03978b20f1f3bba51f5fe528", new Class[]{Integer.TYPE, Float.TYPE}, Drawable.class);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setStroke((int) getResources().getDimension(R.dimen.dp_half_1), strokeColor);
        background.setCornerRadius(cornerRadius);
        return background;
    }

    /**
     * Solid rounded rectangle in the given color, with no stroke.
     */
    private Drawable createFilledBackground(@ColorInt int color, float cornerRadius) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color), new Float(cornerRadius)}, this, patchRedirect, false, "cdf8431de88a25083f7c8488704b941d", 4611686018427387904L, new Class[]{Integer.TYPE, Float.TYPE}, Drawable.class)) {
            return (Drawable) PatchProxy.accessDispatch(new Object[]{new Integer(color), new Float(cornerRadius)}, this, patchRedirect, false, "cdf8431de88a25083f7c8488704b941d", new Class[]{Integer.TYPE, Float.TYPE}, Drawable.class);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(cornerRadius);
        return background;
    }

    // Nothing selected means every state: 2 | 4 | 8 | 16 = 30.
    public int getSelectedMask() {
        // The fixed 30 includes state 16 even when setStates left out its row.
        return selectedMask == 0 ? 30 : selectedMask;
    }

    /**
     * Fixed label for each known state; unknown states get an empty label.
     */
    private String labelForState(int state) {
        if (PatchProxy.isSupport(new Object[]{new Integer(state)}, this, patchRedirect, false, "92b6297d88d9fcecf916b307a62b9ac9", 4611686018427387904L, new Class[]{Integer.TYPE}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{new Integer(state)}, this, patchRedirect, false, "92b6297d88d9fcecf916b307a62b9ac9", new Class[]{Integer.TYPE}, String.class);
        }
        switch (state) {
            case 2:
                return "空台";
            case 4:
                return "待下单";
            case 8:
                return "待结账";
            case 16:
                return "待清台";
            default:
                return "";
        }
    }

    /** Click on a row: toggles the row's state. */
    private static class ItemClickListener implements View.OnClickListener {
        /**
         * Holds the widget directly because the class is static; being nested, it may call the
         * private toggleSelection.
         */
        private final TableFilterWidget widget;
        private final int state;

        ItemClickListener(TableFilterWidget widget, int state) {
            this.widget = widget;
            this.state = state;
        }

        @Override
        public void onClick(View v) {
            widget.toggleSelection(state);
        }
    }
}
