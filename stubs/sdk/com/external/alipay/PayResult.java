// Stand-in for PayResult of Alipay's sample code (com.external.alipay, in no served package): the result map of
// PayTask.payV2, read by its keys resultStatus, result and memo.
package com.external.alipay;

import java.util.Map;

/**
 * A null map throws here, where Alipay's sample leaves all three fields null.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
