package com.meituan.android.base.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Utility functions to simplify common operations with lists.
 */
public class ListUtils
{
    /**
     * Returns a sub-list of the elements of list1 that are present in list2.
     * The original lists are not changed.
     * 
     * @param <T> Item type.
     * @param list1 List1.
     * @param list2 List2.
     * @return List of common items.
     */
    @SuppressWarnings("unchecked")
	public static <T> List<T> intersect(List<T> list1, List<T> list2)
    {
    	// The result is pre-filled with list1.size() nulls because Collections.copy needs a
    	// destination at least as long as the source. list1 must be non-null.
    	List<T> result = new ArrayList(Arrays.asList(new Object[list1.size()]));
        Collections.copy(result, list1);
        // Keeps list1's order and its duplicates of any element also in list2.
        result.retainAll(list2);
        return result;
    }

    /**
     * Returns a list of items from the provided arrays.
     * 
     * @param <T> Item type.
     * @param items Array of items.
     * @return List of items.
     */
    public static <T> List<T> asList(T... items)
    {
        // A null array gives null, not an empty list. Otherwise the result is a modifiable copy.
        if (items == null)
        {
            return null;
        }
        else
        {
            return new ArrayList<T>(Arrays.asList(items));
        }
    }

    /**
     * Returns a list of elements that are present in at least one of the lists
     * provided. The original lists are not changed.
     * 
     * @param <T> Item type.
     * @param list1 First list.
     * @param list2 Second list.
     * @return Union list.
     */
    @SuppressWarnings("unchecked")
	public static <T> List<T> union(List<T> list1, List<T> list2)
    {
        List<T> result = new ArrayList(Arrays.asList(new Object[list1.size()]));
        Collections.copy(result, list1);

        // Removing before adding keeps shared items once, at list2's position. The order is
        // list1-only items, then all of list2, whose own duplicates are kept.
        result.removeAll(list2);
        result.addAll(list2);

        return result;
    }

    /**
     * Returns a list of elements that are present in exactly one of the lists
     * provided. In other words - if element is present in both lists, it's not
     * present in the symmetric difference, and otherwise it's present. The
     * original lists are not changed.
     * 
     * @param <T> Item type.
     * @param list1 First list.
     * @param list2 Second list.
     * @return Symmetric list.
     */
    public static <T> List<T> symmetricDifference(List<T> list1, List<T> list2)
    {
        List<T> union = union(list1, list2);
        List<T> intersection = intersect(list1, list2);

        // Removes every occurrence of each shared element.
        union.removeAll(intersection);

        return union;
    }

    public static <T> boolean isEmpty(List<T> list)
    {
        return list == null || list.isEmpty();
    }

    public static <T> boolean containsItem(T item, List<T> list)
    {
        // A null item or a null or empty list gives false without calling contains.
        return (item != null && !isEmpty(list)) ?
                list.contains(item) : false;
    }

    /**
     * The list must be non-null and modifiable.
     */
    public static <T> void addAll(List<T> list, T... items)
    {
        list.addAll(Arrays.asList(items));
    }

    public static <T> int sizeOf(List<T> list)
    {
        return list == null ? 0 : list.size();
    }
}
