// 替代: 厂商上传库的 r1.UploadStateEvent（某个上传任务的状态变了，经事件总线发出）
package r1;

public class UploadStateEvent {
}
