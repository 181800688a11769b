// 替代: 厂商库的 remark.RemarkEvent（给某用户设了备注名，空为去掉备注）
package remark;

public class RemarkEvent {
    private final String remarkName;

    public RemarkEvent(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getRemarkName() {
        return remarkName;
    }
}
