package cn.brademex.ui.models;

/**
 * 充值套餐（userrechargeplan 接口 datas 数组的元素）
 */
public class RechargeItem {
    private Integer id;
    private String agentId;
    private String name;
    private Double money;
    private double realMoney;
    private Integer aliveDay;

    public Integer getId() {
        return id;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getName() {
        return name;
    }

    public Double getMoney() {
        return money;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public Integer getAliveDay() {
        return aliveDay;
    }
}
