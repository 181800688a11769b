/*
 * Adapts the X5 PermissionRequest to PermissionHelper.Request, so X5 pages share the platform's
 * permission check.
 */
package com.pelmevex.app153369.webviewlibrary;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;

/**
 * X5 内核的网页权限请求
 */
public class X5PermissionRequest implements PermissionHelper.Request {

    private final PermissionRequest request;

    public X5PermissionRequest(PermissionRequest request) {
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
