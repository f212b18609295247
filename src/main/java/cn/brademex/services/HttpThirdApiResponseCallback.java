package cn.brademex.services;

import cn.brademex.models.ReturnData;

/**
 * BaseService 的回调，在网络线程上调用
 */
public interface HttpThirdApiResponseCallback {
    // 服务器返回的内容
    void apiResponse(String tag, String body);

    // 请求失败
    void apiResponse(String tag, ReturnData<String> data);
}
