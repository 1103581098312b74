/*
 * Flattens a list of combo groups into RecyclerView rows, with each group row followed by one row
 * per sub item. Position mapping lives in getItem, which walks the groups in order.
 * getItemViewType, onBindViewHolder and the grid span lookup all rely on it, and getItemCount must
 * agree with that walk. Subclasses supply view holder creation and may use the listener and
 * context.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboGroup2;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.business.shoppingcart.mobile.combo.viewholder.BaseComboViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.combo.viewholder.ComboTextViewHolder;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class DishComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   protected static final String TAG = "DishComboAdapter";
   /**
    * View type for group rows; getItemViewType returns the literal 1, which matches this value.
    */
   protected static final int TYPE_COMBO = 1;
   /**
    * View type for sub item rows; the span lookup compares against the literal 2, which matches
    * this value.
    */
   protected static final int TYPE_ITEM = 2;
   protected ComboActionListener listener;
   protected Context context;
   /**
    * Starts empty so counting and lookup work before setCombos is called. setCombos stores the
    * caller's list itself, so later outside changes need another notify, and passing null would
    * fail in getItemCount.
    */
   private List<ComboGroup2> combos = new ArrayList<>();

   public DishComboAdapter(Context context) {
      this.context = context;
   }

   public void setCombos(List<ComboGroup2> combos) {
      this.combos = combos;
      this.notifyDataSetChanged();
   }

   public void setListener(ComboActionListener listener) {
      this.listener = listener;
   }

   @Override
   public int getItemViewType(int position) {
      Object item = this.getItem(position);
      if (item instanceof ComboGroup2) {
         return 1;
      } else {
         // A null item from a position past the end falls back to the group type, as does any
         // unknown item type.
         return item instanceof ComboItem ? 2 : 1;
      }
   }

   @Override
   public int getItemCount() {
      // The row count is the number of groups plus the sub items of the groups that have any. For
      // example, groups with 2, 0 and 3 items give 3 + 2 + 3 = 8 rows. The filter keeps empty
      // lists away from countSubItems.
      return this.combos.size() + Stream.of(this.combos).filterNot(NoSubItemsPredicate.INSTANCE).mapToInt(SubItemCountFunction.INSTANCE).sum();
   }

   /**
    * Used as the filter ahead of countSubItems, which calls size() directly.
    */
   static boolean hasNoSubItems(ComboGroup2 comboGroup) {
      return CollectionUtils.isEmpty(comboGroup.getItems());
   }

   static int countSubItems(ComboGroup2 comboGroup) {
      return comboGroup.getItems().size();
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      Object item = this.getItem(position);
      // Binding needs both a matching holder type and a matching item type; a mismatch leaves the
      // holder unbound.
      if (holder instanceof ComboTextViewHolder && item instanceof ComboGroup2) {
         ((ComboTextViewHolder)holder).bindData((ComboGroup2)item);
      } else if (holder instanceof BaseComboViewHolder && item instanceof ComboItem) {
         ((BaseComboViewHolder)holder).bindData((ComboItem)item);
      }
   }

   @Override
   public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      // Only grid layouts get the span rule; other layout managers keep their default sizing.
      if (layoutManager instanceof GridLayoutManager) {
         final GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
         // The lookup reads view types at layout time, so it stays correct after setCombos changes
         // the rows.
         gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
               // Only sub item rows take one span; group rows take gridLayoutManager.getSpanCount().
               return DishComboAdapter.this.getItemViewType(position) == 2 ? 1 : gridLayoutManager.getSpanCount();
            }
         });
      }
   }

   // Positions run over each group followed by its sub items
   protected Object getItem(int position) {
      // The walk is linear, so cost grows with position. For example, groups A[x,y] and B[z] map
      // positions 0 to A, 1 to x, 2 to y, 3 to B and 4 to z.
      int index = 0;
      for (ComboGroup2 combo : this.combos) {
         if (index == position) {
            return combo;
         }
         ++index;
         if (!CollectionUtils.isEmpty(combo.getItems())) {
            for (ComboItem item : combo.getItems()) {
               if (index == position) {
                  return item;
               }
               ++index;
            }
         }
      }
      // Negative positions and positions at or past getItemCount end here with null.
      return null;
   }
}
