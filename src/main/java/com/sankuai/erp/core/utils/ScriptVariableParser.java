/*
 * Pulls the value of a single-quoted JavaScript var from script text after stripping script tags,
 * HTML comment openers and line comments. It returns "" when anything is missing.
 */
package com.sankuai.erp.core.utils;

public class ScriptVariableParser {
    public static String extractVariableValue(String script, String variableName) {
        if (StringUtils2.isEmpty(script) || StringUtils2.isEmpty(variableName)) {
            return "";
        }
        String regex = "var\\s" + variableName + "='.*?';?";
        String removeJsTag = script.replaceAll("</?SCRIPT.*?>", "");
        String removeHtmlTag = removeJsTag.replaceAll("<!--\\n?", "");
        String removeJsNoteTag = removeHtmlTag.replaceAll("//.*>\\n?", "");
        String variableDefineStr = StringUtils2.findLastMatch(regex, removeJsNoteTag);
        if (StringUtils2.isEmpty(variableDefineStr)) {
            return "";
        }
        String[] variableArray = variableDefineStr.split("=", 2);
        if (variableArray.length != 2 || StringUtils2.isEmpty(variableArray[1])) {
            return "";
        }
        return variableArray[1].replace(";", "").replace("'", "").trim();
    }
}
