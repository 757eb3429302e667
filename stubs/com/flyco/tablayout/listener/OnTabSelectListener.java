// Stand-in for FlycoTabLayout, written from the app's calls: reports a tapped tab.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
