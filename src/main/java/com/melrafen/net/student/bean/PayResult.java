package com.melrafen.net.student.bean;

import java.util.Map;

/**
 * Result returned by Alipay's PayTask.payV2. resultStatus "9000" means the payment succeeded;
 * for other values see the caller (8000 being confirmed, 6001 cancelled, 6002 network error,
 * 5000 duplicate request, 4000 system busy).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
