// 替代: 厂商库的 image.SaveImageEvent（网页要保存图片）
package image;

public class SaveImageEvent {
    private String tag;
    private String imageUrl;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
