/*
 * Base list adapter that shows a collection of items as clickable rows, each with one line of
 * text. The collection is held as given, and the list is refreshed whenever it is replaced.
 * getView reuses a row's Holder through the view tag or creates a new row, then sets the text from
 * getItemName and the enabled state from isItemEnabled. A click on an enabled row makes its Holder
 * look up the item by its stored position and pass it to onItemSelected. Subclasses supply the
 * names and handle selection.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.ItemAdapter;
import com.sankuai.erp.platform.component.log.Logger;

import java.util.Collection;
import java.util.Iterator;

public abstract class CommentAdapter<T> extends ItemAdapter {
    public static ChangeQuickRedirect quickRedirect;
    private static Logger logger;
    /**
     * The no-argument constructor leaves this null until setItems is called, and getItem needs it
     * to be set.
     */
    protected Collection<T> items;

    public CommentAdapter() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "eb48d5b47e380ae67aab66a4133aea62", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "eb48d5b47e380ae67aab66a4133aea62", new Class[0], Void.TYPE);
        } else {
            this.items = null;
        }
    }

    public CommentAdapter(Collection<T> items) {
        if (PatchProxy.isSupport(new Object[]{items}, this, quickRedirect, false, "3d5e7c14498549222bd5bd7bd3cc5208", 4611686018427387904L, new Class[]{Collection.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{items}, this, quickRedirect, false, "3d5e7c14498549222bd5bd7bd3cc5208", new Class[]{Collection.class}, Void.TYPE);
        } else {
            this.items = null;
            // This goes through setItems, so a subclass override of setItems also runs during
            // construction.
            this.setItems(items);
        }
    }

    public void setItems(Collection<T> items) {
        if (PatchProxy.isSupport(new Object[]{items}, this, quickRedirect, false, "3c57df01163ca5556d4605d947f00fc0", 4611686018427387904L, new Class[]{Collection.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{items}, this, quickRedirect, false, "3c57df01163ca5556d4605d947f00fc0", new Class[]{Collection.class}, Void.TYPE);
        } else {
            this.items = items;
            // Observers are told after the field has been replaced, so the redrawn list reads the
            // new collection.
            this.notifyDataSetChanged();
        }
    }

    public Collection<T> getItems() {
        return this.items;
    }

    /**
     * Linear scan through itemsEqual, so a subclass's equality rule applies. An empty array gives
     * false.
     */
    private boolean containsItem(T[] items, T item) {
        Object[] objArr = {items, item};
        if (PatchProxy.isSupport(objArr, this, quickRedirect, false, "95fff969291da1c0e7cfdf103fa993eb", 4611686018427387904L, new Class[]{Object[].class, Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(objArr, this, quickRedirect, false, "95fff969291da1c0e7cfdf103fa993eb", new Class[]{Object[].class, Object.class}, Boolean.TYPE);
        } else {
            for (int i = 0; i < items.length; i++) {
                if (this.itemsEqual(items[i], item)) {
                    return true;
                }
            }

            return false;
        }
    }

    public boolean itemsEqual(T item1, T item2) {
        Object[] args = new Object[]{item1, item2};
        if (PatchProxy.isSupport(args, this, quickRedirect, false, "d423ca38120cf22ee74f01c5b015e148", 4611686018427387904L, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(args, this, quickRedirect, false, "d423ca38120cf22ee74f01c5b015e148", new Class[]{Object.class, Object.class}, Boolean.TYPE);
        } else {
            // Two nulls count as equal and a null never equals an item; in every other case the
            // first item's equals decides.
            return item1 == null ? item2 == null : item1.equals(item2);
        }
    }

    @Override
    public final int getCount() {
        // Final, so the row count always follows the held collection, measured through
        // CollectionUtils2.size.
        return PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "432e2a4015706b7fca04911567e96a71", 4611686018427387904L, new Class[0], Integer.TYPE) ? (Integer) PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "432e2a4015706b7fca04911567e96a71", new Class[0], Integer.TYPE) : CollectionUtils2.size(this.items);
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        Object[] objArr = {position, itemView, parent};
        if (PatchProxy.isSupport(objArr, this, quickRedirect, false, "1c1166f409def3937bdc2529a55ffc51", 4611686018427387904L, new Class[]{int.class, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(objArr, this, quickRedirect, false, "1c1166f409def3937bdc2529a55ffc51", new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        } else {
            Holder holder;
            // A reused row carries its Holder in the tag, which the Holder constructor sets. A new
            // row gets a new Holder, which also binds itemName and registers the click listener.
            if (itemView != null) {
                holder = (Holder) itemView.getTag();
            } else {
                itemView = this.createItemView(parent.getContext());
                holder = new Holder(itemView);
            }

            holder.itemName.setText(this.getItemName(position));
            boolean enabled = this.isItemEnabled(position);
            // Disabled rows keep their click listener; Holder.onClick checks isEnabled and ignores
            // the tap.
            holder.itemView.setEnabled(enabled);
            holder.itemName.setEnabled(enabled);
            // The position is stored on every bind, so clicks on a reused row refer to the item it
            // now shows.
            holder.position = position;
            return holder.itemView;
        }
    }

    public View createItemView(Context context) {
        // Inflated with no parent, so the layout parameters on the row layout's root are not
        // applied. An override must return a row that contains the view Holder binds to itemName.
        return PatchProxy.isSupport(new Object[]{context}, this, quickRedirect, false, "044eba7c2b376613f6fdc218a8963672", 4611686018427387904L, new Class[]{Context.class}, View.class) ? (View) PatchProxy.accessDispatch(new Object[]{context}, this, quickRedirect, false, "044eba7c2b376613f6fdc218a8963672", new Class[]{Context.class}, View.class) : View.inflate(context, R.layout.nw_pop_flow_item, (ViewGroup) null);
    }

    /**
     * Every row is enabled unless a subclass overrides this.
     */
    public boolean isItemEnabled(int position) {
        return true;
    }

    public T getItem(int position) {
        int i = 0;
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, quickRedirect, false, "39b35cb959211965d9c9b00ccc444009", 4611686018427387904L, new Class[]{Integer.TYPE}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, quickRedirect, false, "39b35cb959211965d9c9b00ccc444009", new Class[]{Integer.TYPE}, Object.class);
        }
        // Walks the collection step by step, because a general Collection has no index access.
        // With items a, b, c: position 0 returns a on the first step, and position 2 skips a and b
        // and returns c. Position 3, or any negative position, runs off the end and returns null.
        Iterator localIterator = this.items.iterator();

        Object item;
        do {
            if (!localIterator.hasNext()) {
                return null;
            }

            item = localIterator.next();
        } while (i++ != position);

        return (T) item;
    }

    /**
     * Called from Holder.onClick for enabled rows, with the item from getItem; that item is null
     * when the position lies past the end.
     */
    public abstract void onItemSelected(T item, int position);

    public abstract void onItemChecked(T item, int position);

    public abstract String getItemName(int position);

    static {
        if (PatchProxy.isSupport(new Object[0], (Object) null, quickRedirect, true, "0d6087a45135a2c2fb402b8c81669b34", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], (Object) null, quickRedirect, true, "0d6087a45135a2c2fb402b8c81669b34", new Class[0], Void.TYPE);
        } else {
            logger = new Logger(CommentAdapter.class);
        }
    }

    /**
     * Per-row state: the row view, its text view and the position last bound. The Holder stores
     * itself as the row's tag and acts as the row's click listener, which is how getView finds it
     * again.
     */
    public class Holder implements View.OnClickListener {
        public static ChangeQuickRedirect quickRedirect;
        @BindView(2131493705)
        public TextView itemName;
        public View itemView;
        public int position;

        public Holder(View itemView) {
            if (PatchProxy.isSupport(new Object[]{CommentAdapter.this, itemView}, this, quickRedirect, false, "0643d1c1595fd92d5fe0e5011b1231f8", 4611686018427387904L, new Class[]{CommentAdapter.class, View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{CommentAdapter.this, itemView}, this, quickRedirect, false, "0643d1c1595fd92d5fe0e5011b1231f8", new Class[]{CommentAdapter.class, View.class}, Void.TYPE);
            } else {
                this.itemView = itemView;
                this.itemView.setTag(this);
                this.itemView.setOnClickListener(this);
                // ButterKnife fills itemName here, and getView relies on it being non-null right
                // after construction.
                ButterKnife.bind(this, (View) itemView);
            }
        }

        public void refresh() {
            if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "fab74be95a98d394c53898822c7b7019", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "fab74be95a98d394c53898822c7b7019", new Class[0], Void.TYPE);
            } else {
                // Rebinds this row in place at its stored position. The null parent is never read,
                // because getView reuses the existing row and inflates nothing new.
                CommentAdapter.this.getView(this.position, this.itemView, null);
            }
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.isSupport(new Object[]{view}, this, quickRedirect, false, "a5f26c4298e13c879062d4aac552863b", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view}, this, quickRedirect, false, "a5f26c4298e13c879062d4aac552863b", new Class[]{View.class}, Void.TYPE);
            } else if (view.isEnabled()) {
                T item = CommentAdapter.this.getItem(this.position);
                CommentAdapter.this.onItemSelected(item, this.position);
            }
        }
    }
}
