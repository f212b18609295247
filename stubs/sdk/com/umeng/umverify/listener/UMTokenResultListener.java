// Stand-in for Umeng one-click login (umverify, not served): the listener getLoginToken answers through.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
