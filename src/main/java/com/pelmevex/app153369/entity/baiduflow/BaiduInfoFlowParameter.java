/*
 * Collects paging, content and device details for one feed request. setParmer fills most fields in
 * one call, reading the SDK level from Build and the device, address and network values from
 * helper classes and the application. toString renders the fields for logging.
 */
package com.pelmevex.app153369.entity.baiduflow;

import android.content.Context;
import android.os.Build;

import com.pelmevex.app153369.MyApplication;

import f.d.a.u.IpUtil;
import f.d.a.u.NetworkUtil;
import f.d.a.u.ImeiUtil;

public class BaiduInfoFlowParameter {
    /**
     * page starts at 0 and size at 10 until setParmer overwrites both from its arguments.
     */
    public int page = 0;
    public int content_type;//类别
    public String cid;//频道ID
    public int size = 10;//默认10
    //device parameter
    public int device_system_type;
    public int device_type;
    public String device_version;
    public String idfa;
    public String idfa_md5;//md5加密
    public String imei;
    public String imei_md5;
    public String android_id;
    public String ip_v4;
    public int network_connection_type;
    public int networ_operator_type;//网络运营商

    /**
     * Must run with a valid Context, since the IMEI, IP and network lookups all take it. It fixes
     * device_system_type and device_type at 1 and leaves idfa, idfa_md5 and imei_md5 with whatever
     * values they already held.
     */
    public void setParmer(Context context, int page, int content_type, int size) {
        this.page = page;
        this.size = size;
        this.device_system_type = 1;
        this.device_type = 1;
        // Stores the SDK level as a decimal string; for example, SDK level 33 becomes "33".
        this.device_version = "" + Build.VERSION.SDK_INT;
        this.device_version = "" + Build.VERSION.SDK_INT;
        this.imei = ImeiUtil.getImei(context);
        // Takes the id from MyApplication rather than from the Context helpers used for the other
        // device values.
        this.android_id = MyApplication.getAppDeviceId();
        this.ip_v4 = IpUtil.getIp(context);
        this.network_connection_type = NetworkUtil.getConnectionType(context);
        this.networ_operator_type = NetworkUtil.getOperatorType(context);
        this.content_type = content_type;
        // Sets cid to "1" regardless of the arguments, replacing any value assigned earlier.
        this.cid = "1";
    }

    /**
     * Lists paging, device and content_type values but not cid or size, so those two do not appear
     * in the logged text.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BaiduInfoFlowParameter{");
        sb.append("page=").append(page);
        sb.append(", device_system_type=").append(device_system_type);
        sb.append(", device_type=").append(device_type);
        sb.append(", device_version='").append(device_version).append('\'');
        sb.append(", idfa='").append(idfa).append('\'');
        sb.append(", idfa_md5='").append(idfa_md5).append('\'');
        sb.append(", imei='").append(imei).append('\'');
        sb.append(", imei_md5='").append(imei_md5).append('\'');
        sb.append(", android_id='").append(android_id).append('\'');
        sb.append(", ip_v4='").append(ip_v4).append('\'');
        sb.append(", network_connection_type=").append(network_connection_type);
        sb.append(", network_operator_type=").append(networ_operator_type);
        sb.append(", content_type=").append(content_type);
        sb.append('}');
        return sb.toString();
    }
}
