// Stand-in for SmartRefreshLayout 1.0.x, written from the app's calls: the type the listener receives.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
