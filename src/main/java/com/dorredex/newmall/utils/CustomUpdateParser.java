/*
 * Turns the update-check JSON into the update library's UpdateEntity: Gson reads a JsonBean
 * wrapping an AppVerBean, and an update is flagged when the server's android_version exceeds the
 * installed version code. The constructor's context serves only to read that installed code, and
 * isAsyncParser returning false selects the synchronous parseJson(String).
 */
package com.dorredex.newmall.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorredex.common.appver.AppVerBean;
import com.dorredex.common.http.JsonBean;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 * 更新解析
 */
public class CustomUpdateParser implements IUpdateParser {
    Context context;
    public CustomUpdateParser(Context context){
        this.context=context;
    }

    /**
     * 解析json返回UpdateEntity
     */
    @Override
    public UpdateEntity parseJson(String response) throws Exception {
        Log.i("mylog1",response);
        UpdateEntity updateEntity = null;
        Gson gson=new Gson();
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds data as an
        // AppVerBean rather than a map.
        JsonBean<AppVerBean> bean=gson.fromJson(response, new TypeToken<JsonBean<AppVerBean>>() {
        }.getType());
        AppVerBean data = bean.getData();
        if(data!=null){
            // android_version must be an integer string, or Integer.parseInt throws out of
            // parseJson; for example "12" against installed code 11 gives hasUpdate true, "11"
            // gives false.
            updateEntity = new UpdateEntity()
                    .setHasUpdate(Integer.parseInt(data.getAndroid_version())
                            > UpdateUtils.getVersionCode(context))
                    .setIsIgnorable(false)
                    .setVersionName( data.getVersion())
                    .setUpdateContent(data.getMsg())
                    .setDownloadUrl(data.getAndroid())
                    .setSize(0L);
        }
        // Null when the wrapper carries no data.
        return updateEntity;
    }

    /**
     * 是否开启子线程解析json
     */
    @Override
    public boolean isAsyncParser() {
        return false;
    }

    @Override
    public void parseJson(String response, IUpdateParseCallback callback) throws Exception {

    }


}
