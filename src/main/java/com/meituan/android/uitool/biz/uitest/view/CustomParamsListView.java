/*
 * Rebuilds its items from the provider classes listed in UiTestConfig whenever the selection
 * changes. setClickedItem stores the selection, reloads the items by reflection and then redraws,
 * so callers need not call updateItems.
 */
package com.meituan.android.uitool.biz.uitest.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.android.uitool.biz.uitest.UiTestConfig;
import com.meituan.android.uitool.biz.uitest.base.ItemProvider;
import com.meituan.android.uitool.biz.uitest.base.ViewInfo;

/**
 * Params List View
 */
public class CustomParamsListView extends CustomListView {

    public CustomParamsListView(Context context) {
        super(context);
    }

    public CustomParamsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setClickedItem(ViewInfo clickedItem) {
        super.setClickedItem(clickedItem);

        loadParams(clickedItem);

        renderItems();
    }

    private void loadParams(ViewInfo clickedItem) {
        // Clears first so that items from the previous selection do not remain.
        this.items.clear();

        ItemProvider provider;
        for (String providerName : UiTestConfig.getInstance().getItemProviderClassNames()) {
            try {
                // Each call creates fresh provider instances through a public no-arg constructor.
                // If a provider fails to load, cast or create items, the exception is printed and
                // that provider is skipped. The other providers still add their items, in list
                // order.
                provider = (ItemProvider) Class.forName(providerName).newInstance();
                this.items.addAll(provider.createItems(clickedItem));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
