/*
 * Holds the filter choices for a listing. houseType is a flat list of FilterSelectedEntity
 * choices, and mulSelect is a list of FilterMulSelectEntity groups that each carry their own
 * choice list. In the sample, each choice list starts with an entry whose selected value is 1
 * while the rest are 0, so the initial selection comes from the data, not from this class. Both
 * lists are plain fields that stay null until set.
 */
package com.pelmevex.app153369.classify.entity;

import java.util.List;

public class FilterEntity {

    /**
     * houseType : [{"offset":"1","content":"不限","selected":1},{"offset":"1","content":"一室","selected":0},{"offset":"2","content":"二室","selected":0},{"offset":"3","content":"三室","selected":0},{"offset":"5","content":"四室","selected":0},{"offset":"9","content":"五室及以上","selected":0}]
     * mulSelect : [{"search_name":"租金","field_id":"82","type":"float","searchmode":"single","choices":[{"offset":"0","content":"不限","selected":1},{"offset":"1","content":"￥0-400","selected":0},{"offset":"2","content":"￥400-600","selected":0},{"offset":"3","content":"￥600-800","selected":0},{"offset":"4","content":"￥800-1000","selected":0},{"offset":"5","content":"￥1000及以上","selected":0}]},{"search_name":"规模","field_id":"83","type":"float","searchmode":"single","choices":[{"offset":"0","content":"不限","selected":1},{"offset":"1","content":"50㎡以下","selected":0},{"offset":"2","content":"50-100㎡","selected":0},{"offset":"3","content":"100-150㎡","selected":0},{"offset":"4","content":"150㎡以上","selected":0}]},{"search_name":"朝向","field_id":"85","type":"string","searchmode":"single","choices":[{"offset":"0","content":"不限","selected":1},{"offset":"1","content":"南北","selected":0},{"offset":"2","content":"东西","selected":0},{"offset":"3","content":"南","selected":0},{"offset":"4","content":"北","selected":0},{"offset":"5","content":"东","selected":0},{"offset":"6","content":"西","selected":0}]}]
     */

    public List<FilterSelectedEntity> houseType;
    /**
     * Dropdown filter groups. In the sample, each group has search_name, a field_id of 82, 83 or
     * 85, a type of float or string, and searchmode single.
     */
    public List<FilterMulSelectEntity> mulSelect;

    /**
     * houseType offsets in the sample run 1, 1, 2, 3, 5, 9, so an offset is not a list index, and
     * two entries share offset 1.
     */
    public List<FilterSelectedEntity> getHouseType() {
        return houseType;
    }

    public List<FilterMulSelectEntity> getMulSelect() {
        return mulSelect;
    }

    public void setHouseType(List<FilterSelectedEntity> houseType) {
        this.houseType = houseType;
    }

    public void setMulSelect(List<FilterMulSelectEntity> mulSelect) {
        this.mulSelect = mulSelect;
    }

}
