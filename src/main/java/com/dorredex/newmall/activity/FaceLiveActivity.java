/*
 * Extends the face liveness screen so that it passes its result back to the caller. When liveness
 * ends with OK and mIsCompletion is set, getBestImage picks the top-ranked cropped image, stores
 * its base64 through IntentUtils and returns RESULT_OK. A detection timeout instead shows the
 * message and closes without setting a result.
 */
package com.dorredex.newmall.activity;

import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.dorredex.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceLiveActivity extends FaceLivenessActivity {

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status,
                                     String message, HashMap<String, ImageInfo> base64ImageMap,
                                     HashMap<String, ImageInfo> base64ImageCroppedMap, int currentLivenessCount) {
        // super is called for every status. Only the two statuses checked below finish the screen
        // here; any other status leaves it open.
        super.onLivenessCompletion(status, message, base64ImageMap, base64ImageCroppedMap, currentLivenessCount);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageMap, base64ImageCroppedMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if(mViewBg != null){
                mViewBg.setVisibility(View.VISIBLE);
            }
            ToastUtil.show(message);
            finish();
        }
    }

    private void getBestImage(HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> base64ImageCroppedMap) {
        String bestImg = null;
        // 获取处理完成的最优图片
        if (base64ImageCroppedMap != null && base64ImageCroppedMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageCroppedMap.entrySet());
            // Sorts entries in descending order of the third underscore-separated part of each
            // key, read as a float. For example, keys x_y_0.92 and x_y_0.85 put the 0.92 entry
            // first. A key with fewer than three parts, or a non-numeric third part, throws.
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String key1 = o1.getKey();
                    String key2 = o2.getKey();
                    key1 = key1.split("_")[2];
                    key2 = key2.split("_")[2];
                    return Float.valueOf(key2).compareTo(Float.valueOf(key1));
                }
            });
            ImageInfo imageInfo = list.get(0).getValue();
            bestImg = imageInfo.getBase64();
        }
        // When the cropped map is null or empty, bestImg stays null, yet it is still stored and
        // RESULT_OK is still returned.
        IntentUtils.getInstance().setBitmap(bestImg);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
