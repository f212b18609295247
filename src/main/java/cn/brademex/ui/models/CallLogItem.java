package cn.brademex.ui.models;

/**
 * 话单记录
 */
public class CallLogItem {
    private String callee;
    private String callunit;
    private String setuptime;
    private String fee;

    public String getCallee() {
        return callee;
    }

    public String getCallunit() {
        return callunit;
    }

    public String getSetuptime() {
        return setuptime;
    }

    public String getFee() {
        return fee;
    }
}
