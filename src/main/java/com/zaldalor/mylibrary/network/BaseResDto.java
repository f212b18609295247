package com.zaldalor.mylibrary.network;

/**
 * 接口返回公共Dto类：code 为 200 时成功
 */
public class BaseResDto<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 获取返回的Dto数据，并做异常判断
     */
    public T getDataDto() {
        if (data == null) {
            throw new RuntimeException("服务器数据异常");
        }
        return data;
    }
}
