/*
 * Base POST request that checks each response for a locked-user code, using the GENERAL field
 * names, before the parent request handles it.
 */
package com.sankuai.model.userlocked;

import com.google.gson.JsonElement;
import com.sankuai.model.PostRequest;

import org.apache.http.client.HttpResponseException;

public abstract class UserLockedResponse<T> extends PostRequest<T> implements UserLockedCheck {
    private final UserLockedAdapter adapter = new UserLockedAdapter(UserLockedAdapter.ApiType.GENERAL);

    @Override
    protected void handleResponse(JsonElement response) throws HttpResponseException {
        // Runs first, so a locked code throws before super.handleResponse processes the body.
        check(response);
        super.handleResponse(response);
    }

    @Override
    public void check(JsonElement response) throws UserLockedErrorException {
        adapter.check(response);
    }

}
