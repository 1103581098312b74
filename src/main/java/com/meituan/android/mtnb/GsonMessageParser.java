/*
 * Converts one JSON message string into a JsonMessage with Gson, copying the module, method,
 * callback id and business name and keeping params as JSON text. Any parse failure yields null,
 * which MtnbBridge.invoke treats as a message to drop.
 */
package com.meituan.android.mtnb;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.meituan.android.interfaces.JsonMessage;
import com.meituan.android.interfaces.MessageParser;

public class GsonMessageParser implements MessageParser {

    @Override
    public JsonMessage parse(final String json) {

        Gson gson = new Gson();
        ParsedMessage parsedMessage;
        JsonMessage message = new JsonMessage();

        try {
            parsedMessage = gson.fromJson(json, ParsedMessage.class);
            message.setBusinessName(parsedMessage.businessName);
            message.setMethodName(parsedMessage.methodName);
            message.setCallbackId(parsedMessage.callbackId);
            message.setModuleName(parsedMessage.moduleName);
            // Absent params leave params unset. An object such as {"id":1} is stored as the string
            // {"id":1}.
            if (parsedMessage.params != null) {
                message.setParams(parsedMessage.params.toString());
            }
        } catch (Exception e) {
            return null;
        }
        return message;
    }

    // Field names are the JSON keys read by Gson
    private class ParsedMessage {
        String moduleName;
        String methodName;
        String callbackId;
        String businessName;
        JsonElement params;
    }
}
