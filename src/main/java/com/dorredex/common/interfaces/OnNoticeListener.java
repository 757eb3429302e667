/*
 * Single callback passing an integer id, a type code and content text.
 */
package com.dorredex.common.interfaces;

public interface OnNoticeListener {
    void setNoticeListener(int id, int type, String content);
}
