/*
 * Request body that carries an account and client id; sceneType always starts as "NativeScene" and
 * no constructor or setter changes it.
 */
package com.meituan.ssologin.entity.request;

public class AssociateAssistedRequestCodeRequestDTO {

    public AssociateAssistedRequestCodeRequestDTO(String account, String clientId) {
        this.account = account;
        this.clientId = clientId;
    }

    private String account;
    private String sceneType = "NativeScene";
    private String clientId;

}
