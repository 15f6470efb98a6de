/*
 * Selects the information-flow API type for the base constructor and adds nothing else.
 */
package com.eldatec.vradnsdk.imp;

import com.eldatec.vradnsdk.api.ApiType;
import com.eldatec.vradnsdk.service.InformationFlowService;

public class InformationFlowServiceImp extends BaseServiceImp implements InformationFlowService {

    @Override
    public ApiType getApiType() {
        return ApiType.INFORMATION_FLOW_API;
    }
}
