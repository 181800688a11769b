// 替代: 厂商分类信息库的 com.qianfan.classifyinfolib.fragments.ClassifyHomeFragment（分类信息首页 tab；库的页面内容不在本工程中）
package com.qianfan.classifyinfolib.fragments;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

public class ClassifyHomeFragment extends BaseHomeFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }
}
