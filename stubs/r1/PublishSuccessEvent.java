// 替代: 厂商上传库的 r1.PublishSuccessEvent（发帖任务发布成功，经事件总线发出）
package r1;

public class PublishSuccessEvent {
}
