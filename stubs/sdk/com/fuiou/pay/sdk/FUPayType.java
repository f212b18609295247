// Stand-in for the FuYou (Fuiou) pay SDK (com.fuiou.pay.sdk, not served): how the order is paid.
package com.fuiou.pay.sdk;

public enum FUPayType {
    WX_MINI_PROGRAM,
    ALIPAYJL
}
