package com.melrafen.net.student.bean;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回的结果。resultStatus 为 "9000" 时支付成功，
 * 其他值见调用处（8000 确认中、6001 取消、6002 网络异常、5000 重复请求、4000 系统繁忙）。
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
