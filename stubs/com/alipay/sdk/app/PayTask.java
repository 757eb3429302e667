// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), written from the app's calls: billing,
// plain stand-in. It always answers unpaid: resultStatus "6001" (用户取消).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Only test code sets this, to get a paid answer ("9000"). */
    public static boolean paidForTest;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paidForTest ? "" : "用户中途取消");
        return result;
    }
}
