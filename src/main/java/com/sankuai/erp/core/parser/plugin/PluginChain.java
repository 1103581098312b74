/*
 * Holds three ordered lists of receipt plugins: one over print data and two over calculated data,
 * the calculate and layout groups. Each add method ignores null and returns the chain, so
 * registrations can be chained, and plugins keep insertion order. Getters return the live list, or
 * an immutable empty list when nothing was added, so callers can iterate without null checks.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.utils.CollectionUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 插件配置类
 */
public class PluginChain<P extends PrintElement, C extends CalculateElement> {

    private final List<ReceiptPlugin<PrintReceiptData<P>>> printPlugins = new ArrayList<>();

    private final List<ReceiptPlugin<CalculateReceiptData<C>>> calculatePlugins = new ArrayList<>();

    private final List<ReceiptPlugin<CalculateReceiptData<C>>> layoutPlugins = new ArrayList<>();


    public PluginChain<P, C> addPrintPlugin(ReceiptPlugin<PrintReceiptData<P>> plugin) {
        if (plugin == null) {
            return this;
        }
        printPlugins.add(plugin);

        return this;
    }

    public PluginChain<P, C> addCalculatePlugin(ReceiptPlugin<CalculateReceiptData<C>> plugin) {
        if (plugin == null) {
            return this;
        }
        calculatePlugins.add(plugin);
        return this;
    }

    public PluginChain<P, C> addLayoutPlugin(ReceiptPlugin<CalculateReceiptData<C>> plugin) {
        if (plugin == null) {
            return this;
        }
        layoutPlugins.add(plugin);

        return this;
    }

    /**
     * A non-empty result is the internal list itself, so caller changes alter the chain. When the
     * list is empty, Collections.emptyList is returned, and adding to it throws
     * UnsupportedOperationException.
     */
    public List<ReceiptPlugin<PrintReceiptData<P>>> getPrintPlugins() {
        return CollectionUtils2.isEmpty(printPlugins) ? Collections.emptyList() :
                printPlugins;
    }

    public List<ReceiptPlugin<CalculateReceiptData<C>>> getCalculatePlugins() {
        return CollectionUtils2.isEmpty(calculatePlugins) ? Collections.emptyList() :
                calculatePlugins;
    }

    public List<ReceiptPlugin<CalculateReceiptData<C>>> getLayoutPlugins() {
        return CollectionUtils2.isEmpty(layoutPlugins) ? Collections.emptyList() :
                layoutPlugins;
    }

}
