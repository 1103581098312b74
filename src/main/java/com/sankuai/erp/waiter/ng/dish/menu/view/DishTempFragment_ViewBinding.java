/*
 * Connects DishTempFragment to its inflated form layout. The constructor stores the name input,
 * six clickable text fields and two views used only for clicks. Every click target forwards the
 * tapped view to the fragment's single onClick, which is the only handler for all eight targets.
 * Each clickable view is also kept in a field of this binder so unbind can detach its listener.
 * unbind nulls every fragment field and may run only once.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class DishTempFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set in the constructor and nulled by unbind, which throws if it is already null.
     */
    private DishTempFragment fragment;
    /**
     * Each of these view fields holds a view whose listener is set in the constructor; it is kept
     * so unbind can remove that listener.
     */
    private View priceView;
    private View countView;
    private View printerView;
    private View categoryView;
    private View unitView;
    private View commentView;
    private View confirmView;
    /**
     * Click target for the form's root view, registered like the others and routed to the same
     * onClick.
     */
    private View rootView;

    @UiThread
    public DishTempFragment_ViewBinding(DishTempFragment dishTempFragment, View view) {
        // With a PatchProxy dispatch, none of the lookups or listeners below are set up.
        if (PatchProxy.isSupport(new Object[]{dishTempFragment, view}, this, quickRedirect, false, "8b3a56465846e4773988201623dae49c", 4611686018427387904L, new Class[]{DishTempFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dishTempFragment, view}, this, quickRedirect, false, "8b3a56465846e4773988201623dae49c", new Class[]{DishTempFragment.class, View.class}, Void.TYPE);
            return;
        }
        this.fragment = dishTempFragment;
        // The name input is bound as a field only, with no click listener, so unbind has nothing
        // to detach for it.
        dishTempFragment.mName = Utils.findRequiredViewAsType(view, R.id.temp_dish_name_et, "field 'mName'", EditText.class);
        // One lookup serves both the mPrice field and the click target; the description string
        // names both so that a failed lookup can report them.
        View price = Utils.findRequiredView(view, R.id.temp_dish_price_et, "field 'mPrice' and method 'onClick'");
        // castView checks that the found view is a TextView before it is stored.
        dishTempFragment.mPrice = Utils.castView(price, R.id.temp_dish_price_et, "field 'mPrice'", TextView.class);
        this.priceView = price;
        // Debounced listener that passes the price view to the shared onClick.
        price.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View view2) {
                // Each listener offers the tap to PatchProxy first; the fragment's onClick runs
                // only when there is no dispatch.
                if (PatchProxy.isSupport(new Object[]{view2}, this, quickRedirect, false, "a44462e50aadb0643a686c9fb0ac235b", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, quickRedirect, false, "a44462e50aadb0643a686c9fb0ac235b", new Class[]{View.class}, Void.TYPE);
                } else {
                    // The listener captures dishTempFragment and keeps it reachable until unbind
                    // removes the listener.
                    dishTempFragment.onClick(view2);
                }
            }
        });
        // Same pattern as price: one lookup serves both the mCount field and the click target.
        View count = Utils.findRequiredView(view, R.id.temp_dish_count_et, "field 'mCount' and method 'onClick'");
        dishTempFragment.mCount = Utils.castView(count, R.id.temp_dish_count_et, "field 'mCount'", TextView.class);
        this.countView = count;
        count.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, quickRedirect, false, "03e332da94be3034e241c966c947c18d", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, quickRedirect, false, "03e332da94be3034e241c966c947c18d", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishTempFragment.onClick(view2);
                }
            }
        });
        // The printer field is bound and made clickable the same way.
        View printer = Utils.findRequiredView(view, R.id.temp_dish_printer_et, "field 'mPrinter' and method 'onClick'");
        dishTempFragment.mPrinter = Utils.castView(printer, R.id.temp_dish_printer_et, "field 'mPrinter'", TextView.class);
        this.printerView = printer;
        printer.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, quickRedirect, false, "1dd08a69d1ddd7e97e0488d03cef8eb1", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, quickRedirect, false, "1dd08a69d1ddd7e97e0488d03cef8eb1", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishTempFragment.onClick(view2);
                }
            }
        });
        // The category field is bound and made clickable the same way.
        View category = Utils.findRequiredView(view, R.id.temp_dish_category_et, "field 'mCategory' and method 'onClick'");
        dishTempFragment.mCategory = Utils.castView(category, R.id.temp_dish_category_et, "field 'mCategory'", TextView.class);
        this.categoryView = category;
        category.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, quickRedirect, false, "7809511098d90cf7f039f87043d8e131", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, quickRedirect, false, "7809511098d90cf7f039f87043d8e131", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishTempFragment.onClick(view2);
                }
            }
        });
        // The unit field is stored in mUnitEt and cast to TextView like the other clickable
        // fields.
        View unit = Utils.findRequiredView(view, R.id.temp_dish_unit_et, "field 'mUnitEt' and method 'onClick'");
        dishTempFragment.mUnitEt = Utils.castView(unit, R.id.temp_dish_unit_et, "field 'mUnitEt'", TextView.class);
        this.unitView = unit;
        unit.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, quickRedirect, false, "b72f78d72a181d6ebb2c4443a9a9dcec", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, quickRedirect, false, "b72f78d72a181d6ebb2c4443a9a9dcec", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishTempFragment.onClick(view2);
                }
            }
        });
        // The comment field is bound and made clickable the same way.
        View comment = Utils.findRequiredView(view, R.id.temp_dish_comment_et, "field 'mComment' and method 'onClick'");
        dishTempFragment.mComment = Utils.castView(comment, R.id.temp_dish_comment_et, "field 'mComment'", TextView.class);
        this.commentView = comment;
        comment.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, quickRedirect, false, "4eec0459868a469446d4eca298e8ff82", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, quickRedirect, false, "4eec0459868a469446d4eca298e8ff82", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishTempFragment.onClick(view2);
                }
            }
        });
        // The confirm view has no fragment field; it is looked up only to attach the click
        // listener and is kept here for unbind.
        this.confirmView = Utils.findRequiredView(view, R.id.temp_dish_confirm, "method 'onClick'");
        this.confirmView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, quickRedirect, false, "8fa4df7e152045b737394f2a0427cf01", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, quickRedirect, false, "8fa4df7e152045b737394f2a0427cf01", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishTempFragment.onClick(view2);
                }
            }
        });
        // The root view is likewise used only for clicks and is kept for unbind.
        this.rootView = Utils.findRequiredView(view, R.id.temp_root_view, "method 'onClick'");
        this.rootView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.isSupport(new Object[]{view2}, this, quickRedirect, false, "c2181ea2180d00d10dc4c873633316e3", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view2}, this, quickRedirect, false, "c2181ea2180d00d10dc4c873633316e3", new Class[]{View.class}, Void.TYPE);
                } else {
                    dishTempFragment.onClick(view2);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "53d35ac26e9a1742be20dec245a4d94c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "53d35ac26e9a1742be20dec245a4d94c", new Class[0], Void.TYPE);
            return;
        }
        DishTempFragment dishTempFragment = this.fragment;
        // Throws on a second unbind; the check comes first, so no field is touched twice.
        if (dishTempFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Fragment fields are nulled before the listeners are removed; afterwards the fragment
        // holds no bound view.
        this.fragment = null;
        dishTempFragment.mName = null;
        dishTempFragment.mPrice = null;
        dishTempFragment.mCount = null;
        dishTempFragment.mPrinter = null;
        dishTempFragment.mCategory = null;
        dishTempFragment.mUnitEt = null;
        dishTempFragment.mComment = null;
        // Each listener is removed before its view reference is dropped, ending the anonymous
        // listeners' hold on the fragment.
        this.priceView.setOnClickListener(null);
        this.priceView = null;
        this.countView.setOnClickListener(null);
        this.countView = null;
        this.printerView.setOnClickListener(null);
        this.printerView = null;
        this.categoryView.setOnClickListener(null);
        this.categoryView = null;
        this.unitView.setOnClickListener(null);
        this.unitView = null;
        this.commentView.setOnClickListener(null);
        this.commentView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
        this.rootView.setOnClickListener(null);
        this.rootView = null;
    }
}
