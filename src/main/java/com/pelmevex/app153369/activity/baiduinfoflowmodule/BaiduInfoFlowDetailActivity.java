package com.pelmevex.app153369.activity.baiduinfoflowmodule;

import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;

/**
 * 百度信息流内容详情：打开 extra "url"（另有 "title"、"id"）
 */
public class BaiduInfoFlowDetailActivity extends SystemWebviewActivity {
}
