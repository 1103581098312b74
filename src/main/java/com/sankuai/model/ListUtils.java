package com.sankuai.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List utilities.
 */
public final class ListUtils {

    /**
     * Make the intersection of two {@link List}s.
     * 
     * @param list1 the first list.
     * @param list2 the second list.
     * @return the intersection of input lists.
     */
    public static <T> List<T> intersect(List<T> list1, List<T> list2) {
        // Copies list1 into a list of equal size so that retainAll leaves the caller's list
        // untouched. Collections.copy needs the destination to be at least as long as the source.
        // A null list throws.
        List res = new ArrayList(Arrays.asList(new Object[list1.size()]));
        Collections.copy(res, list1);
        // Keeps list1's order and duplicates, so [a,a,b] intersected with [a] gives [a,a].
        res.retainAll(list2);

        return res;
    }

    /**
     * Create a {@link List} with the given items.
     *
     * @param items the elements that will be in this list.
     * @param <T> the item type.
     * @return a list containing supplied items.
     */
    public static <T> List<T> listOf(T... items) {
        if (items == null) {
            // Null in gives null out. An empty call gives an empty mutable list.
            return null;
        }
        return new ArrayList<T>(Arrays.asList(items));
    }

    /**
     * Make the union of two {@link List}s.
     * 
     * @param list1 the first list.
     * @param list2 the second list.
     * @return the union of input lists.
     */
    public static <T> List<T> union(List<T> list1, List<T> list2) {
        List res = new ArrayList(Arrays.asList(new Object[list1.size()]));
        Collections.copy(res, list1);
        // Removing list2's items first leaves one copy of each at the end: [a,b] and [b,c] give
        // [a,b,c]. Duplicates in list1 that are absent from list2 remain.
        res.removeAll(list2);
        res.addAll(list2);

        return res;
    }

    /**
     * Make the symmetric difference of two {@link List}s.
     * 
     * @param list1 the first list.
     * @param list2 the second list.
     * @return the symmetric difference of input lists.
     */
    public static <T> List<T> symmetricDifference(List<T> list1, List<T> list2) {
        // [a,b] and [b,c] give the union [a,b,c] minus the intersection [b], which is [a,c].
        List<T> res = union(list1, list2);
        res.removeAll(intersect(list1, list2));
        return res;
    }

    /**
     * Is the input list null or empty?
     * 
     * @param list the input list.
     * @return <code>true</code> if it's null or has no element.
     */
    public static <T> boolean isNullOrEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Does the list contains the element?
     * 
     * @param obj the object.
     * @param list the list.
     * @return <code>true</code> if the list contains the object.
     */
    public static <T> boolean contains(T obj, List<T> list) {
        if (obj == null || isNullOrEmpty(list)) {
            return false;
        }
        return list.contains(obj);
    }

    /**
     * Append some elements to the end of list.
     * 
     * @param list target list.
     * @param objects array of items to apply to the list.
     */
    public static <T> void appendAll(List<T> list, T... objects) {
        // Throws if list or objects is null, or if list is fixed-size.
        list.addAll(Arrays.asList(objects));
    }

    /**
     * Get the size of the list of items in a null-safe manner
     * 
     * @param list The list of interest
     * @return 0 if null, otherwise its size
     */
    public static <T> int sizeOf(List<T> list) {
        return null == list ? 0 : list.size();
    }
}
