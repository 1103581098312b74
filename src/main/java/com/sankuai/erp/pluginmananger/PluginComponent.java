package com.sankuai.erp.pluginmananger;

/**
 * A screen part that belongs to a plugin and receives that plugin's events.
 */
public interface PluginComponent {

    /**
     * Id of the plugin this component is bound to; -1 when it is bound to none.
     */
    int getPluginId();

    /**
     * Called with an event sent by the bound plugin.
     */
    void onPluginEvent(PluginEvent event);
}
