// Stand-in for the FuYou (Fuiou) pay SDK (com.fuiou.pay.sdk, not served): the server environment.
package com.fuiou.pay.sdk;

public enum EnvType {
    PRO
}
