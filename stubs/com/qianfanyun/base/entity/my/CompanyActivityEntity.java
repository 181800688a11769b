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

    public static class ExtItemEntity {

        // 个人主页的一个 tab：type 决定页面，url 为网页 tab 的地址
        public static class TabsBean {
            public int type;
            public String name;
            public String url;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
