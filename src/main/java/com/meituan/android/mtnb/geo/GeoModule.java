/*
 * Registers the geo commands under module name "geo". A concrete subclass chooses the handler
 * classes for the location and map commands, while getCity is always served by CityHandler.
 */
package com.meituan.android.mtnb.geo;

import com.meituan.android.interfaces.JsCommand;
import com.meituan.android.mtnb.CommandModule;

public abstract class GeoModule extends CommandModule {
    public GeoModule() throws Exception {
    }

    @Override
    protected void registerCommands() throws Exception {
        this.registerCommand("getLocation", this.locationHandlerClass());
        this.registerCommand("bridgeGomap", this.gomapHandlerClass());
        this.registerCommand("getCity", CityHandler.class);
    }

    @Override
    protected String getModuleName() {
        return "geo";
    }

    /**
     * Subclasses return the command class for "getLocation"; the next method supplies the class
     * for "bridgeGomap".
     */
    protected abstract Class<? extends JsCommand> locationHandlerClass();
    protected abstract Class<? extends JsCommand> gomapHandlerClass();
}
