package com.eldatec.vradnsdk.service;

/**
 * API 信息流数据服务类
 */

public interface InformationFlowService extends BaseService {

}
