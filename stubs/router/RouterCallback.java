// 替代: 厂商路由库的 router.RouterCallback（应用实现它：路由名 -> 页面类，链接的打开方式）
package router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qianfanyun.base.router.QfRouterClass;

public interface RouterCallback {
    void jump(Context context, int pushSwitch, String action, String data, String source, int requestCode, String slot);

    Intent getIntent(Context context, String action, Bundle data);

    Class getRouterClass(QfRouterClass qfRouterClass);

    int open(Context context, String action, Boolean ret);

    void jumpWithAnim(Context context, String action, int enterAnim, int exitAnim);
}
