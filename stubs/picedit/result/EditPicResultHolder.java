// 替代: 厂商库的 picedit.result.EditPicResultHolder（打开图片编辑页的一方在这里放回调，编辑页存好后把新图片路径交给它）
package picedit.result;

import listener.DataListener;

public class EditPicResultHolder {
    public static DataListener<String> callback;
}
