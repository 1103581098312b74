/*
 * Value object assembled through its nested builder, holding a limited flag, Long-keyed selected
 * counts, selected and other item lists, and Long-keyed prices. The private constructor copies the
 * builder's fields once, so later setter calls on the builder do not change a snapshot already
 * built, though the maps and lists are shared by reference. Fields never set stay null, or false
 * for limited.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ComboSnapshot {
    private boolean limited;
    private Map<Long, Integer> selectedCounts;
    private List<ComboItem> selectedItems;
    private List<ComboItem> otherItems;
    private Map<Long, BigDecimal> prices;

    private ComboSnapshot(ComboSnapshotBuilder builder) {
        limited = builder.limited;
        selectedCounts = builder.selectedCounts;
        selectedItems = builder.selectedItems;
        otherItems = builder.otherItems;
        prices = builder.prices;
    }


    public Map<Long, BigDecimal> getPrices() {
        return prices;
    }

    public List<ComboItem> getOtherItems() {
        return otherItems;
    }

    public boolean isLimited() {
        return limited;
    }

    public Map<Long, Integer> getSelectedCounts() {
        return selectedCounts;
    }

    public List<ComboItem> getSelectedItems() {
        return selectedItems;
    }


    /**
     * Each setter returns this so calls chain; build can be called repeatedly, each time producing
     * a separate snapshot over the same collections.
     */
    public static class ComboSnapshotBuilder {
        private boolean limited;
        private Map<Long, Integer> selectedCounts;
        private List<ComboItem> selectedItems;
        private List<ComboItem> otherItems;
        private Map<Long, BigDecimal> prices;


        public ComboSnapshotBuilder setLimited(boolean limited) {
            this.limited = limited;
            return this;
        }

        public ComboSnapshotBuilder setSelectedCounts(Map<Long, Integer> selectedCounts) {
            this.selectedCounts = selectedCounts;
            return this;
        }

        public ComboSnapshotBuilder setSelectedItems(List<ComboItem> selectedItems) {
            this.selectedItems = selectedItems;
            return this;
        }

        public ComboSnapshotBuilder setOtherItems(List<ComboItem> otherItems) {
            this.otherItems = otherItems;
            return this;
        }

        public ComboSnapshotBuilder setPrices(Map<Long, BigDecimal> prices) {
            this.prices = prices;
            return this;
        }


        public ComboSnapshot build() {
            return new ComboSnapshot(this);
        }
    }
}
