/*
 * Result of BaseActivity.requestRuntimePermisssions: either granted, or the refused names.
 */
package com.dorredex.common.interfaces;

import java.util.List;

public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
