/*
 * Reuses BankPopAdapter unchanged, so its rows render the same one-line strings.
 */
package com.dorredex.newmall.adapter;

import android.content.Context;

import java.util.List;

/**
 * 添加银行卡弹窗的行：与 BankPopAdapter 相同，每行一段文字
 */
public class BankNewPopAdapter extends BankPopAdapter {
    public BankNewPopAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
