// 替代: 厂商基础库的 com.qianfanyun.base.entity.event.pai.UpdateDraftEvent（草稿有变化）
package com.qianfanyun.base.entity.event.pai;

public class UpdateDraftEvent {
}
