/*
 * Moves weight callbacks off the calling thread onto one background looper thread shared by every
 * instance. onWeightChanged and onResult only wrap their arguments together with the receiving
 * instance and post a message. The shared callback later unpacks that message and calls
 * onWeightReceived or onTextReceived on the same instance, so callbacks from all listeners run one
 * at a time in posting order. Subclasses must implement onWeightReceived and may override
 * onTextReceived.
 */
package com.sankuai.hardware.mthwsrvmgrsdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public abstract class WeightListenerHandler extends WeightListener.WeightListenerStub {
    /**
     * The two what values are only compared with each other in the callback below.
     */
    private static final int MSG_WEIGHT = 16;
    private static final int MSG_RESULT = 17;
    /**
     * Created on the first construction and then shared by every instance.
     */
    private static Handler handler;
    private static Object lock = new Object();

    /**
     * Synchronized on lock, so concurrent constructors start at most one thread. The thread must
     * be started before getLooper, which waits for its looper.
     */
    private static Handler getHandler(){
        synchronized (lock) {
            if(handler == null){
                HandlerThread thread = new HandlerThread("ScaleWeightHandler");
                thread.start();
                WeightListenerHandler.handler =new Handler(thread.getLooper(), callback);
            }
        }
        return handler;
    }

    /**
     * Returns false, so Handler then calls its own handleMessage, which does nothing for a plain
     * Handler.
     */
    private static Handler.Callback callback = new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message message) {
            if(MSG_WEIGHT == message.what){
                WeightArgs args = (WeightArgs)message.obj;
                // A message with no payload or owner is skipped instead of throwing on the looper
                // thread.
                if(args != null && args.owner != null){
                    args.owner.onWeightReceived(args.weight);
                }
            }
            else if(MSG_RESULT == message.what){
                ResultArgs args = (ResultArgs)message.obj;
                if(args != null && args.owner != null){
                    args.owner.onTextReceived(args.code, args.text);
                }
            }
            return false;
        }
    };

    public WeightListenerHandler(){
        // Called for its side effect: it makes sure the shared handler exists before
        // onWeightChanged or onResult use the static field.
        WeightListenerHandler.getHandler();
    }

    @Override
    public void onWeightChanged(WeightInfo weight) throws RemoteException {
        // Returns as soon as the message is queued, so the caller is not held while the subclass
        // handles the weight.
        handler.sendMessage(handler.obtainMessage(MSG_WEIGHT, new WeightArgs(this, weight)));
    }

    @Override
    public void onResult(int code, String error) throws RemoteException {
        handler.sendMessage(handler.obtainMessage(MSG_RESULT, new ResultArgs(this, code, error)));
    }

    public abstract void onWeightReceived(WeightInfo weight);

    /**
     * Does nothing by default, so subclasses that ignore result codes need not override it.
     */
    public void onTextReceived(int code, String error){

    }

    /**
     * Pairs the payload with the instance that received it, because the shared callback has no
     * other way to know which listener to call.
     */
    private class WeightArgs{
        WeightListenerHandler owner;
        WeightInfo weight;

        public WeightArgs(WeightListenerHandler owner, WeightInfo weight){
            this.owner = owner;
            this.weight = weight;
        }
    }

    private class ResultArgs {
        WeightListenerHandler owner;
        int code;
        String text;

        public ResultArgs(WeightListenerHandler owner, int code, String text){
            this.owner = owner;
            this.code = code;
            this.text = text;
        }
    }
}
