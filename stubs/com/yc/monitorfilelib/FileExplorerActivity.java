// 替代: 文件浏览调试库的 com.yc.monitorfilelib.FileExplorerActivity（调试页的“文件浏览”入口；这里只是空页面）
package com.yc.monitorfilelib;

import android.app.Activity;

public class FileExplorerActivity extends Activity {
}
