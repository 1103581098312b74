/*
 * Inspects a Gson response for an account-locked status and throws UserLockedErrorException when
 * it finds one. The ApiType fixed at construction only selects the field names to read. check
 * dispatches to a per-type method, and each one passes a code field name and a message field name
 * to the shared checkResponse. checkResponse reads the integer code and tests it against the
 * locked-code set.
 */
package com.sankuai.model.userlocked;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class UserLockedAdapter implements UserLockedCheck {
    /**
     * The per-type methods differ only in the message field: PASSPORT and GENERAL read "message",
     * RPC reads "msg", and all three read "code".
     */
    public enum ApiType {PASSPORT, RPC, GENERAL}

    private final ApiType apiType;

    public UserLockedAdapter(ApiType apiType) {
        this.apiType = apiType;
    }

    @Override
    public void check(JsonElement response) throws UserLockedErrorException {
        // A null apiType fails here with NullPointerException, because a switch on an enum
        // dereferences it.
        switch (apiType) {
            case PASSPORT:
                checkPassport(response);
                break;
            case RPC:
                checkRpc(response);
                break;
            case GENERAL:
                checkGeneral(response);
                break;
        }
    }

    private void checkPassport(JsonElement response) throws UserLockedErrorException {
        checkResponse(response, "code", "message");
    }

    private void checkRpc(JsonElement response) throws UserLockedErrorException {
        checkResponse(response, "code", "msg");
    }

    private void checkGeneral(JsonElement response) throws UserLockedErrorException {
        checkResponse(response, "code", "message");
    }

    private void checkResponse(JsonElement response, String codeName, String msgName) throws UserLockedErrorException {
        // Non-object responses (arrays, primitives, JSON null) pass without any check.
        if (response.isJsonObject()) {
            JsonObject jsonObject = response.getAsJsonObject();
            // A missing code field becomes -1, which is outside the locked set, so such a response
            // passes.
            int code = jsonObject.has(codeName) ? jsonObject.get(codeName).getAsInt() : -1;
            if (isLockedCode(code)) {
                // The message defaults to an empty string when the field is absent.
                String message = jsonObject.has(msgName) ? jsonObject.get(msgName).getAsString() : "";
                throw new UserLockedErrorException(code, message);
            }
        }
    }

    /**
     * Codes 401 through 405 inclusive count as locked; for example 403 throws, while 400 and 406
     * do not.
     */
    private boolean isLockedCode(int code) {
        switch (code) {
            case 405:
            case 404:
            case 403:
            case 402:
            case 401:
                return true;
            default:
                return false;
        }
    }

}
