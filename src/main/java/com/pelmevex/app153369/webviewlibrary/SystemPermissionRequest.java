/*
 * Adapts the platform PermissionRequest to PermissionHelper.Request so PermissionHelper can decide
 * it.
 */
package com.pelmevex.app153369.webviewlibrary;

import android.webkit.PermissionRequest;

/**
 * 系统内核的网页权限请求
 */
public class SystemPermissionRequest implements PermissionHelper.Request {

    private final PermissionRequest request;

    public SystemPermissionRequest(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public String[] getResources() {
        return request.getResources();
    }

    @Override
    public void grant() {
        // Grants exactly the resources the page asked for, since PermissionHelper only reaches
        // grant once all of them have passed.
        request.grant(request.getResources());
    }

    @Override
    public void deny() {
        request.deny();
    }
}
