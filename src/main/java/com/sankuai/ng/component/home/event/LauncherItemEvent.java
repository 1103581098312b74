/*
 * Defines a bus event that carries one launcher item type. It also offers a factory for a
 * predicate that accepts only events whose type is in a given set. That predicate can be passed to
 * an Rx filter on the bus stream, so a subscriber sees only the item types it asked for.
 */
package com.sankuai.ng.component.home.event;

import com.sankuai.ng.component.home.LauncherItemType;

import io.reactivex.functions.Predicate;

public class LauncherItemEvent implements com.sankuai.ng.rxbus.BusEvent {

    private final LauncherItemType itemType;

    public LauncherItemType getItemType() {
        return itemType;
    }

    public LauncherItemEvent(LauncherItemType itemType) {
        this.itemType = itemType;
    }

    /**
     * The varargs array is held as given. Called with no types, the filter rejects every event.
     */
    public static Predicate<LauncherItemEvent> ofTypes(LauncherItemType... types) {
        return new LauncherItemEvent.LauncherItemTypeFilter(types);
    }

    private static class LauncherItemTypeFilter implements Predicate<LauncherItemEvent> {
        private final LauncherItemType[] types;

        public LauncherItemTypeFilter(LauncherItemType[] types) {
            this.types = types;
        }

        @Override
        public boolean test(LauncherItemEvent launcherItemEvent) throws Exception {
            for (LauncherItemType type : types) {
                // Compares references with ==, so a null item type matches only a null entry in
                // types. The first match returns at once.
                if (type == launcherItemEvent.itemType) return true;
            }
            return false;
        }
    }
}
