// Stand-in for XUpdate (com.xuexiang.xupdate), written from the app's calls: the async parser's callback type.
// The stand-in uses the synchronous parseJson(String) only, so it asks nothing of it.
package com.xuexiang.xupdate.listener;

public interface IUpdateParseCallback {
}
