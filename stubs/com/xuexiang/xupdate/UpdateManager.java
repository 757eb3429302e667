// Stand-in for XUpdate (com.xuexiang.xupdate), written from the app's calls: update() asks the app's IUpdateHttpService,
// hands the reply to the app's IUpdateParser and shows a newer version in a plain AlertDialog
// ("更新" opens the download URL), or reports an UpdateError to the global failure listener.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class UpdateManager {

    public static class Builder {
        private final Context context;
        private String url;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void update() {
            final Handler main = new Handler(Looper.getMainLooper());
            IUpdateHttpService.Callback cb = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(final String result) {
                    main.post(new Runnable() {
                        public void run() {
                            onReply(result);
                        }
                    });
                }

                @Override
                public void onError(final Throwable error) {
                    main.post(new Runnable() {
                        public void run() {
                            fail(UpdateError.NET_ERROR, String.valueOf(error));
                        }
                    });
                }
            };
            if (XUpdate.get().isGet) {
                XUpdate.get().httpService.asyncGet(url, cb);
            } else {
                XUpdate.get().httpService.asyncPost(url, cb);
            }
        }

        private void onReply(String result) {
            UpdateEntity entity;
            try {
                entity = parser.parseJson(result);
            } catch (Exception e) {
                fail(UpdateError.PARSE_ERROR, String.valueOf(e));
                return;
            }
            if (entity == null) {
                fail(UpdateError.PARSE_ERROR, result);
            } else if (!entity.isHasUpdate()) {
                fail(UpdateError.NO_NEW_VERSION, null);
            } else if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                fail(UpdateError.PROMPT_GONE, null);
            } else {
                final String downloadUrl = entity.getDownloadUrl();
                new AlertDialog.Builder(context)
                        .setTitle("发现新版本：" + entity.getVersionName())
                        .setMessage(entity.getUpdateContent())
                        .setNegativeButton("取消", null)
                        .setPositiveButton("更新", (d, w) -> {
                            try {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                            } catch (Exception ignored) {
                            }
                        })
                        .show();
            }
        }

        private void fail(int code, String detail) {
            if (XUpdate.get().failureListener != null) {
                XUpdate.get().failureListener.onFailure(new UpdateError(code, detail));
            }
        }
    }
}
