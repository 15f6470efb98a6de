/*
 * Gives each service its API object: the constructor asks the shared repository's manager for the
 * one matching getApiType, which subclasses override and then cast.
 */
package com.eldatec.vradnsdk.imp;

import com.eldatec.vradnsdk.VRADNRepository;
import com.eldatec.vradnsdk.api.ApiType;
import com.eldatec.vradnsdk.service.BaseService;

public abstract class BaseServiceImp implements BaseService {
    protected Object api;

    public BaseServiceImp() {
        api = VRADNRepository.getInstance().getVradnManager().getApi(getApiType());
    }

    @Override
    public abstract ApiType getApiType();
}
