/*
 * Command module "basic"/"webview", version 0.0.1, that maps page command names to handler
 * classes. It also keeps one piece of state across commands: the key of the last open command,
 * stored as an animation and passed into each close command. As a result, close reverses the
 * opening animation unless the close request's own data names one.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsCommand;
import com.meituan.android.interfaces.JsMessage;
import com.meituan.android.mtnb.CommandModule;

public class WebViewPlugin extends CommandModule {

    /**
     * Shared across calls. It stays null until an open command's data parses, and keeps its last
     * value when a later parse fails.
     */
    String animation;

    @Override
    protected void registerCommands() throws Exception {
        registerCommand("close", AnimationHandler.class);
        registerCommand("open", OpenHandler.class);
        registerCommand("setTitle", SetTitleHandler.class);
        registerCommand("setHtmlTitle", SetHtmlTitleHandler.class);
        registerCommand("setIcon", ItemsHandler.class);
        registerCommand("setNavigationBarHidden", ConfigureActivityHandler.class);
        registerCommand("setBackgroundColor", BackgroundColorHandler.class);
        registerCommand("setScrollEnabled", FlagHandler.class);
        registerCommand("setBouncesEnabled", ScrollHandler.class);
        registerCommand("setStatusBarStyle", IndexHandler.class);
        registerCommand("setLLButton", NavButtonHandler.class);
    }


    @Override
    public JsCommand getCommand(JsMessage request) {
        JsCommand command = super.getCommand(request);

        // For example, an open with key "slideLeft" stores slideLeft, and a later close whose data
        // names no animation resolves to slideRight.
        if (command instanceof OpenHandler) {
            try {
                OpenHandler.OpenParams params = new Gson().fromJson(request.getData(), OpenHandler.OpenParams.class);
                animation = params.getKey();
            } catch (Exception e) {
            }
        }

        if (command instanceof AnimationHandler) {
            ((AnimationHandler) command).setAnimation(animation);
        }
        return command;

    }

    public WebViewPlugin() throws Exception {

    }

    @Override
    protected String getModuleName() {
        return "webview";
    }

     @Override
    protected String getGroupName() {
        return "basic";
    }


    @Override
    protected String getVersion() {
        return "0.0.1";
    }


}
