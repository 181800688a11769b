// 替代: 厂商库的 event.PhotoListChangedEvent（交友资料/照片已保存，资料页重新加载）
package event;

public class PhotoListChangedEvent {
}
