/*
 * Requests device identifiers from the MdidSdkHelper SDK and hands the OAID to a callback supplied
 * by the caller. getDeviceIds starts the SDK with this object as its IIdentifierListener. The
 * result arrives in OnSupport, which forwards the OAID to the AppIdsUpdater given at construction.
 */
package com.syrerix.myxz.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidHelper implements IIdentifierListener {

    public interface AppIdsUpdater{
        void OnIdsAvalid(String oaid);
    }

    private AppIdsUpdater _listener;
    public OaidHelper(AppIdsUpdater listner){
        _listener = listner;
    }

    public void getDeviceIds(Context context) {
        long start, cost;

        start = System.currentTimeMillis();
        int ret = CallFromReflect(context);
        cost = System.currentTimeMillis() - start;
        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(ret));
    }


    private int CallFromReflect(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }



    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier ends the call without notifying the listener, so the caller gets no
        // callback in that case.
        if (_supplier == null) {
            return;
        }
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();
        if(_listener != null){
            _listener.OnIdsAvalid(oaid);
        }
    }
}
