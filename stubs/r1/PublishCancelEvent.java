// 替代: 厂商上传库的 r1.PublishCancelEvent（发帖任务被取消，经事件总线发出）
package r1;

public class PublishCancelEvent {
}
