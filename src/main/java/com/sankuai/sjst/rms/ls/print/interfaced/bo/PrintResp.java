/*
 * Holds a result code, message and payload. code starts at 0, which isSuccess treats as success,
 * so a no-arg response counts as successful until code changes.
 */
package com.sankuai.sjst.rms.ls.print.interfaced.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@Data
@AllArgsConstructor
@NoArgsConstructor

@ToString
public class PrintResp<T> {
    /**
     * Final and initialized, so Lombok's all-args constructor skips it and takes (code, message,
     * data).
     */
    public final int code_success = 0;

    private int code = code_success;

    private String message;

    private T data;

    public PrintResp(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code == code_success;
    }
}
