// 替代: 厂商库的 event.ItemSelectedEvent（编辑资料的子页面选好一项后交回：type 为哪一项，text/value 为选中的文字和值）
package event;

import com.pelmevex.app153369.entity.my.BasicInfoEntity;
import com.qianfanyun.base.entity.my.AudioInfoEntity;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;

import java.util.List;

public class ItemSelectedEvent {
    private int type;
    private String text;
    private int value;
    private String filePath;
    private PhotoInfoEntity photo;
    private List<PhotoInfoEntity> photos;
    private AudioInfoEntity audio;
    private BasicInfoEntity basicInfo;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public PhotoInfoEntity getPhoto() { return photo; }
    public void setPhoto(PhotoInfoEntity photo) { this.photo = photo; }
    public List<PhotoInfoEntity> getPhotos() { return photos; }
    public void setPhotos(List<PhotoInfoEntity> photos) { this.photos = photos; }
    public AudioInfoEntity getAudio() { return audio; }
    public void setAudio(AudioInfoEntity audio) { this.audio = audio; }
    public BasicInfoEntity getBasicInfo() { return basicInfo; }
    public void setBasicInfo(BasicInfoEntity basicInfo) { this.basicInfo = basicInfo; }
}
