// 替代: 厂商上传库的 r1.PublishFailEvent（发帖任务发布失败，经事件总线发出）
package r1;

public class PublishFailEvent {
}
