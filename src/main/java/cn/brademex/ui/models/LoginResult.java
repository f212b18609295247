package cn.brademex.ui.models;

/**
 * 登录结果（EventBus）
 */
public class LoginResult {
    private final String result;
    private final String data;

    public LoginResult(String result, String data) {
        this.result = result;
        this.data = data;
    }

    public String getResult() {
        return result;
    }
}
