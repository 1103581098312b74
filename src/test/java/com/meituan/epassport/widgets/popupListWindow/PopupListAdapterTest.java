package com.meituan.epassport.widgets.popupListWindow;

import static org.junit.Assert.assertEquals;

import com.meituan.epassport.base.widgets.PopupListAdapter.AdapterItem;
import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter.ItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * The history-account and country dropdowns show a new list even when it has as many items as
 * the old one.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupListAdapterTest {

    @Test
    public void historyAdapterShowsAReplacedAccountOfTheSameCount() {
        List<AdapterItem<Object>> alice =
                Collections.singletonList(new AdapterItem<Object>("alice", false));
        com.meituan.epassport.base.widgets.PopupListAdapter<Object> adapter =
                new com.meituan.epassport.base.widgets.PopupListAdapter<>(
                        RuntimeEnvironment.getApplication(), alice);

        adapter.setItems(Collections.singletonList(new AdapterItem<Object>("bob", false)));

        assertEquals("bob", ((AdapterItem<?>) adapter.getItem(0)).getName());
    }

    @Test
    public void countryAdapterShowsNewCodesOfTheSameCount() {
        List<ItemModel<Object>> old =
                Collections.singletonList(new ItemModel<Object>("+86", false));
        PopupListAdapter<Object> adapter =
                new PopupListAdapter<>(RuntimeEnvironment.getApplication(), old);

        adapter.setData(Collections.singletonList(new ItemModel<Object>("+1", false)));

        assertEquals("+1", ((ItemModel<?>) adapter.getItem(0)).getText());
    }
}
