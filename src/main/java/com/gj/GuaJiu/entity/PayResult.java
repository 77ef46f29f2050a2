/*
 * Copies the three known keys from a raw result map into fields. Other keys are ignored, and a
 * null map leaves all three fields null.
 */
package com.gj.GuaJiu.entity;

import java.util.Map;

/**
 * 支付宝 SDK 的支付结果（PayTask.payV2 返回的 map）
 */
public class PayResult {
    //结果码，9000：支付成功
    private String resultStatus;
    //同步返回的结果信息
    private String result;
    //说明
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Key matching is exact and case-sensitive. A Map cannot hold a repeated key, so each
        // field is set at most once.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if ("resultStatus".equals(key)) {
                resultStatus = entry.getValue();
            } else if ("result".equals(key)) {
                result = entry.getValue();
            } else if ("memo".equals(key)) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
