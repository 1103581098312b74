package com.sankuai.ng.common.listener;

/**
 * Callback invoked, with no arguments, for each reported user interaction.
 */
public interface UserInteractListener {

    void onUserInteract();
}
