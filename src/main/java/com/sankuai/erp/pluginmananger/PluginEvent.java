package com.sankuai.erp.pluginmananger;

/**
 * An event a plugin sends to its components: the sending plugin's id, a type and an optional
 * payload.
 */
public class PluginEvent {

    private final int pluginId;
    private final int type;
    private final Object data;

    public PluginEvent(int pluginId, int type, Object data) {
        this.pluginId = pluginId;
        this.type = type;
        this.data = data;
    }

    public int getPluginId() {
        return pluginId;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
