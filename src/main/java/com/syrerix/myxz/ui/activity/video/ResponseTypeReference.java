/*
 * Names the generic type BaseDataResponse<String> so fastjson can parse upload replies into it,
 * and keeps the ReportActivity it was created for.
 */
package com.syrerix.myxz.ui.activity.video;

import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.net.result.BaseDataResponse;

class ResponseTypeReference extends TypeReference<BaseDataResponse<String>> {
    final ReportActivity activity;

    ResponseTypeReference(ReportActivity activity) {
        this.activity = activity;
    }
}
