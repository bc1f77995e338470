/*
 * Plain stand-in of the Alipay SDK's PayTask (the billing service; not the app's own code): no
 * Alipay app or gateway is reached and no money moves. payV2 answers an order string that names
 * no order (no out_trade_no) with 4000 (the order cannot be paid), and any other order with
 * "not paid": 6001, the payer left without paying.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The payer left the payment without paying. */
    private static final String NOT_PAID = "6001";
    /** The order cannot be paid. */
    private static final String ORDER_FAILED = "4000";

    public PayTask(Activity activity) {
    }

    /** Runs the payment of the order and answers its outcome (resultStatus, result, memo). */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = orderInfo == null || !orderInfo.contains("out_trade_no=") ? ORDER_FAILED : NOT_PAID;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
