// 替代: 厂商基础库的 CompanyActivityEntity（个人主页数据）
package com.qianfanyun.base.entity.my;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

public class CompanyActivityEntity {
    public static class DataEntity {
        // 头部模块（用户信息等）
        public List<ModuleItemEntity> top;

        public List<ModuleItemEntity> getTop() {
            return top;
        }

        public void setTop(List<ModuleItemEntity> top) {
            this.top = top;
        }
    }
}
