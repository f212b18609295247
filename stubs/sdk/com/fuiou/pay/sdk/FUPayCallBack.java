// Stand-in for the FuYou (Fuiou) pay SDK (com.fuiou.pay.sdk, not served): the answer to startPayType.
package com.fuiou.pay.sdk;

public interface FUPayCallBack {
    void payResultCallBack(boolean success, String msg, String code);
}
