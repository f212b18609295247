/*
 * Base for HTTP callbacks: subclasses must implement onResponse, while onHttpStart and
 * onParseRspData only write debug log lines unless overridden.
 */
package cn.brademex.services;

/**
 * http回调需要继承该类
 */
public abstract class FyHttpCallback {
    private static final String TAG = "HttpCallback";

    /**
     * 开始发送http请求时调用
     */
    public void onHttpStart() {
        FyLogUtils.d("HttpCallback load...");
    }

    /**
     * 处理成功的响应
     *
     * @param httpStatus 请求的状态
     */
    public abstract void onResponse(FyHttpStatus httpStatus);

    /**
     * 解析成功的响应数据方法
     *
     * @param httpStatus 请求的状态
     */
    public void onParseRspData(FyHttpStatus httpStatus) {
        // The default only logs and leaves the status untouched, so parsing happens only when a
        // subclass overrides this.
        FyLogUtils.d("HttpCallback onParseRspData...");
    }
}
