// Stand-in for the FuYou (Fuiou) pay SDK (com.fuiou.pay.sdk, not served): the order handed to startPayType.
package com.fuiou.pay.sdk;

public class FUPayParamModel {
    public String mchntCd;
    public String orderDate;
    public long orderAmt;
    public String orderId;
    public String backNotifyUrl;
    public String goodsName;
    public String goodsDetail;
    public String orderTmStart;
    public String orderTmEnd;
    public String userId;
    public String topTitleName;
    public String subMchntCd;
    public int supportBankCardType;
    public boolean isBankH5PayEnable;
    public boolean isHideQueryDialog;
    public String miniprogramType;
    public String order_token;
}
