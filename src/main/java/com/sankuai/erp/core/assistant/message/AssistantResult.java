package com.sankuai.erp.core.assistant.message;

/**
 * 驱动助手执行结果
 */
public class AssistantResult {

    private final boolean success;
    /**
     * 任务是否已完成；未完成的维护任务会再次排队执行
     */
    private final boolean completed;
    private final String message;
    private final byte[] data;

    public AssistantResult(boolean success, boolean completed, String message, byte[] data) {
        this.success = success;
        this.completed = completed;
        this.message = message;
        this.data = data;
    }

    public static AssistantResult success(byte[] data) {
        return new AssistantResult(true, true, null, data);
    }

    public static AssistantResult failure(String message) {
        return new AssistantResult(false, true, message, null);
    }

    public static AssistantResult retry(String message) {
        return new AssistantResult(false, false, message, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getMessage() {
        return message;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AssistantResult{success=" + success + ", completed=" + completed + ", message='" + message + "'}";
    }
}
