/*
 * Callback set with one method per interaction: option selection, address, time, country code,
 * sticky and publish. Most methods receive a position, and onSticky receives a sticky value.
 */
package com.pelmevex.app153369.classify.entity;

import java.util.ArrayList;
import java.util.List;

public interface OnClassifyItemClickListener {

	void onSelect(String title, List<String> items, ArrayList<String>
	    list, String field, int position, int singleMode);

	void onSelectAddress(int pos);

	void onTimeSelect(int position, String time);

	void onCountryCode(int position);

	void onSticky(int sticky);//置顶

	void onPublish();//发布分类信息

}
