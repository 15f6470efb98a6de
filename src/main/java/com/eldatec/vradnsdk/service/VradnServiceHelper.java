/*
 * Maps a ServiceType to a new service object: each call to getService for ADVERT_SERVICE builds a
 * fresh VradnServiceImp, so callers share no instance and must cast the BaseService result
 * themselves.
 */
package com.eldatec.vradnsdk.service;

import com.eldatec.vradnsdk.imp.VradnServiceImp;

/**
 * 所有服务的入口
 */

public class VradnServiceHelper {

    /**
     * 通过Service的类型来获取对应的Service对象
     *
     * @param serviceType Service类型, 例如广告服务这里传递ServiceType.ADVERT_SERVICE
     * @return 返回对应的Service对象, 由于这里返回的是基类对象BaseService, 所以使用起来需要
     * 明确知道服务具体的类型
     */
    public static BaseService getService(ServiceType serviceType) {
        BaseService mService = null;
        switch (serviceType) {
            case ADVERT_SERVICE:
                mService = new VradnServiceImp();
                break;
            default:
                break;
        }

        // Any type without a case leaves this null, so callers get null back.
        return mService;
    }
}
