package cn.brademex.ui.models;

/**
 * 充值记录（paylist 接口数组的元素）
 */
public class RechargeLogItem {
    private String username;
    private String createdate;
    private String realmoney;
    private String money;

    public String getUsername() {
        return username;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getRealmoney() {
        return realmoney;
    }

    public String getMoney() {
        return money;
    }
}
