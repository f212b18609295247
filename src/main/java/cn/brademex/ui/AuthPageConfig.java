package cn.brademex.ui;

/**
 * 一键登录授权页配置
 */
public interface AuthPageConfig {

    /**
     * 配置授权页
     */
    void configAuthPage();

    /**
     * 页面恢复时回调
     */
    void onResume();

    /**
     * 释放资源
     */
    void release();

}
