package cn.brademex.services;

public class ApiConfig {

    public static final String YOUMENG_APP_ID = "YOUR_UMENG_APP_ID";
    public static final String YOUMENG_APP_CHANNEL = "YOUR_UMENG_CHANNEL";

    private static final String SERVER_URL = "https://gq.vendor.example";
    private static final String AGENT_ID = "143";

    public static String getServerUrl() {
        return SERVER_URL;
    }

    // 所有调用都传 false
    public static String getAgentId(boolean encode) {
        return AGENT_ID;
    }

    public static String getDialerBannerId() {
        return "175";
    }

    public static String getKefuId() {
        return "176";
    }

    public static String getHelpId() {
        return "177";
    }

    public static String getMoreServiceId() {
        return "180";
    }

    //用户协议
    public static String getProtocolUrl() {
        return SERVER_URL + "/webapi/getad.jsp?adid=178";
    }

    //隐私政策
    public static String getProvicyUrl() {
        return SERVER_URL + "/webapi/getad.jsp?adid=179";
    }

    public static String getShopUrl() {
        return SERVER_URL + "/shop/index.jsp?agentid=" + AGENT_ID;
    }

    public static String getShopCartUrl() {
        return SERVER_URL + "/shop/cart.jsp?agentid=" + AGENT_ID;
    }

    public static String getShopOrderUrl() {
        return SERVER_URL + "/shop/order.jsp?agentid=" + AGENT_ID;
    }

    public static String getContentUrl(String adId) {
        return "/webapi/getcontent.jsp?adid=" + adId;
    }

    public static String getNewsUrl() {
        return "/webapi/getnews.jsp";
    }

    public static String getSDCardFolder() {
        return "breathe";
    }
}
