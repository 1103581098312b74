/*
 * Defines a prompt hook whose OperationListener reports success either plainly or with a message
 * and a DismissCallback. SimpleOperationCallback makes both listener methods optional, and in the
 * message case it delivers the text before dismissing.
 */
package com.sankuai.ng.checkout.common;

public interface OperationCallback {
    
    void onOperation(String content, String negativeText, String positiveText, String type, OperationListener operationListener);
    
    interface DismissCallback {
        
        void onDismiss();
        
    }
    
    interface OperationListener {
        
        void onSuccess();
        
        void onSuccessWithMessage(String content, DismissCallback callback);
        
    }
    
    abstract class SimpleOperationCallback implements OperationListener {
        
        @Override
        public void onSuccessWithMessage(String content, DismissCallback callback) {
            onMessage(content);
            // callback is invoked without a null check, so callers must pass one.
            callback.onDismiss();
        }
        
        public void onMessage(String content) {
            //do nothing
        }
        
        @Override
        public void onSuccess() {
            //do nothing
        }
    }
    
}
