/*
 * Click listener that getView attaches to each bound row. It holds that row's item, so onItemClick
 * receives the item itself rather than a position.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view.adapter;

/**
 * View.OnClickListener实现 - 点击item时回调适配器的 onItemClick
 */
class ItemClickHandler implements android.view.View.OnClickListener {

    private final SelectableListAdapter adapter;
    private final Object item;

    public ItemClickHandler(SelectableListAdapter adapter, Object item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onItemClick(item, view);
    }
}
