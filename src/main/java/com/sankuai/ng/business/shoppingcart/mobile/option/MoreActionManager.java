/*
 * Holds the ordered OptionChain links, the manual-order filter first and the shopping-cart chain
 * second, and runs a menu list through them. filter gives the first link the iterator positioned
 * after it, so that link can hand the list on to the remaining links.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 更多按钮管理器
 */
public class MoreActionManager {

    /**
     * Static, but assigned only inside the constructor, which getInstance runs once when instance
     * is still null.
     */
    private static List<OptionChain> options;

    private MoreActionManager(){
        options = new ArrayList<>();
        options.add(new ManualOrderFilter());
        options.add(new ShoppingCartOptionChain());
    }

    public static MoreActionManager getInstance() {
        if(instance == null){
            instance = new MoreActionManager();
        }
        return instance;
    }

    private static MoreActionManager instance;


    public List<MoreActionItem> filter(List<MoreActionItem> menuItemList, Order order){
        Iterator<OptionChain> iterator = options.iterator();
        // The constructor always adds two links, so next() has an element here.
        OptionChain current = iterator.next();
        if(current != null){
            return current.applyChain(menuItemList, iterator, order);
        }
        return menuItemList;
    }

}
