// 替代: AutoSize 的 me.jessyan.autosize.internal.CustomAdapt（页面自定义适配：按宽或按高、设计尺寸，0 用全局设置）
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
