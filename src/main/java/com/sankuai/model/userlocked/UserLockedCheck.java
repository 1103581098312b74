/*
 * Contract for inspecting a parsed JSON response and throwing UserLockedErrorException when it
 * reports a locked user.
 */
package com.sankuai.model.userlocked;

import com.google.gson.JsonElement;

public interface UserLockedCheck {

    public void check(JsonElement response) throws UserLockedErrorException;

}
