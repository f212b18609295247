package cn.brademex.ui.models;

/**
 * 人机验证结果（EventBus），result 为发起验证时的标记
 */
public class CodeResult {
    private final String result;
    private final String nc_token;
    private final String csessionid;
    private final String sig;

    public CodeResult(String result, String nc_token, String csessionid, String sig) {
        this.result = result;
        this.nc_token = nc_token;
        this.csessionid = csessionid;
        this.sig = sig;
    }

    public String getResult() {
        return result;
    }

    public String getNc_token() {
        return nc_token;
    }

    public String getCsessionid() {
        return csessionid;
    }

    public String getSig() {
        return sig;
    }
}
