// Stand-in for XUpdate (com.xuexiang.xupdate), written from the app's calls: the app's HTTP service for the update
// check (the check sends no params). Callback methods may run on any thread.
package com.xuexiang.xupdate.proxy;

public interface IUpdateHttpService {
    void asyncGet(String url, Callback callBack);

    void asyncPost(String url, Callback callBack);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }
}
