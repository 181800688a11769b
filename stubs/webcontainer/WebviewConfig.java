// 替代: 厂商 webview 库的 webcontainer.WebviewConfig（帖子页只声明这个字段，不用它）
package webcontainer;

public class WebviewConfig {
}
