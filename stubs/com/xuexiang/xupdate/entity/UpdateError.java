// Stand-in for XUpdate (com.xuexiang.xupdate), written from the app's calls: a failed update check, with its code.
package com.xuexiang.xupdate.entity;

public class UpdateError {
    /** 查询失败（网络） */
    public static final int NET_ERROR = 2001;
    /** 解析失败 */
    public static final int PARSE_ERROR = 2002;
    /** 已是最新版本 */
    public static final int NO_NEW_VERSION = 2004;
    /** 发起检查的页面已关闭，无法提示（AppContext 不弹出） */
    public static final int PROMPT_GONE = 3001;

    private final int code;
    private final String detailMsg;

    public UpdateError(int code, String detailMsg) {
        this.code = code;
        this.detailMsg = detailMsg;
    }

    public int getCode() {
        return code;
    }

    public String getDetailMsg() {
        return detailMsg == null ? toString() : detailMsg;
    }

    @Override
    public String toString() {
        switch (code) {
            case NET_ERROR:
                return "查询更新失败，请检查网络";
            case PARSE_ERROR:
                return "解析更新信息失败";
            case NO_NEW_VERSION:
                return "已经是最新版本了";
            default:
                return "版本更新提示页面已关闭";
        }
    }
}
