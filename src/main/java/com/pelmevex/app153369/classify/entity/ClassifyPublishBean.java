/*
 * Holds the data block of a publish-form response: a notice to show before submitting, publish
 * parameters such as cost, payment and a title template, and two lists of field entities.
 * ClassifyPublishEntity carries one instance in its data field. The nested ParamsBean and
 * PublishNoticeBean are plain holders with public fields and matching getters and setters, so
 * direct field access and the accessors reach the same state. Nothing here validates or defaults a
 * value, so any field can stay null or zero when it was never set.
 */
package com.pelmevex.app153369.classify.entity;

import com.wangjing.dbhelper.model.ClassifyHiddenDataEntity;
import com.wangjing.dbhelper.model.FieldsInfoEntity;

import java.util.List;

public class ClassifyPublishBean {

	/**
	 * cost : 0 days : 0 notice : 提交订单表示您明确同意《信息推荐服务规则》，遵守本站相关要求，并愿意在此基础上分享您发布的所有信息。
	 * tips : 1、支持发布房源等分类信息；2、推荐的信息视为广告，不得含有侵权/反动/色情/欺诈等信息；3、您所提交的信息可以多次推荐，多次发布。取消推荐后，信息将不在首页或版块首页显示。
	 */
	public PublishNoticeBean publish_notice;
	/**
	 * Publish parameters. allow_top, publish_payment and publish_cost are primitives, so they read
	 * 0 when never set.
	 */
	public ParamsBean params;
	/**
	 * Entries typed ClassifyHiddenDataEntity, kept apart from fields_info. The list is null until
	 * set.
	 */
	public List<ClassifyHiddenDataEntity> extra;
	/**
	 * Field descriptions as FieldsInfoEntity items. This list is null until set, so a caller must
	 * handle null as well as an empty list.
	 */
	public List<FieldsInfoEntity> fields_info;

	public List<ClassifyHiddenDataEntity> getExtra() {
		return extra;
	}

	public List<FieldsInfoEntity> getFields_info() {
		return fields_info;
	}

	public ParamsBean getParams() {
		return params;
	}

	public PublishNoticeBean getPublish_notice() {
		return publish_notice;
	}

	public void setExtra(List<ClassifyHiddenDataEntity> extra) {
		this.extra = extra;
	}

	public void setFields_info(List<FieldsInfoEntity> fields_info) {
		this.fields_info = fields_info;
	}

	public void setParams(ParamsBean params) {
		this.params = params;
	}

	public void setPublish_notice(PublishNoticeBean publish_notice) {
		this.publish_notice = publish_notice;
	}

	public static class ParamsBean {
		/**
		 * allow_top : 0 category_name : category_name publish_cost :
		 * 0 publish_payment : 0 title : {"sep":"sep","field_ids":["0","0"]}
		 */

		public int allow_top;
		public String category_name;
		public String mobile;
		/**
		 * publish_cost is a float, while PublishNoticeBean.cost is a String, so the two cost
		 * values have to be read differently.
		 */
		public float publish_cost;
		public int publish_payment;
		public TitleBean title;

		public int getAllow_top() {
			return allow_top;
		}

		public String getCategory_name() {
			return category_name;
		}

		public String getMobile() {
			return mobile;
		}

		public float getPublish_cost() {
			return publish_cost;
		}

		public int getPublish_payment() {
			return publish_payment;
		}

		public TitleBean getTitle() {
			return title;
		}

		public void setAllow_top(int allow_top) {
			this.allow_top = allow_top;
		}

		public void setCategory_name(String category_name) {
			this.category_name = category_name;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public void setPublish_cost(float publish_cost) {
			this.publish_cost = publish_cost;
		}

		public void setPublish_payment(int publish_payment) {
			this.publish_payment = publish_payment;
		}

		public void setTitle(TitleBean title) {
			this.title = title;
		}

		/**
		 * Pairs a separator string with a list of field id strings, matching the sample
		 * {"sep":"sep","field_ids":["0","0"]}. Both fields stay null until set.
		 */
		public static class TitleBean {
			/**
			 * sep : sep field_ids : ["0","0"]
			 */

			public String sep;
			public List<String> field_ids;

			public List<String> getField_ids() {
				return field_ids;
			}

			public String getSep() {
				return sep;
			}

			public void setField_ids(List<String> field_ids) {
				this.field_ids = field_ids;
			}

			public void setSep(String sep) {
				this.sep = sep;
			}
		}
	}

	/**
	 * Notice texts. Every field here, cost and days included, is a String, unlike the float
	 * publish_cost in ParamsBean, so a caller must parse these before doing any arithmetic.
	 */
	public static class PublishNoticeBean {
		/**
		 * cost : 0 days : 0 notice :
		 * 提交订单表示您明确同意《信息推荐服务规则》，遵守本站相关要求，并愿意在此基础上分享您发布的所有信息。 tips :
		 * 1、支持发布房源等分类信息；2、推荐的信息视为广告，不得含有侵权/反动/色情/欺诈等信息；3、您所提交的信息可以多次推荐，多次发布。取消推荐后，信息将不在首页或版块首页显示。
		 */
		public String cost;
		public String days;
		public String notice;
		public String tips;

		public String getCost() {
			return cost;
		}

		public String getDays() {
			return days;
		}

		public String getNotice() {
			return notice;
		}

		public String getTips() {
			return tips;
		}

		public void setCost(String cost) {
			this.cost = cost;
		}

		public void setDays(String days) {
			this.days = days;
		}

		public void setNotice(String notice) {
			this.notice = notice;
		}

		public void setTips(String tips) {
			this.tips = tips;
		}
	}
}
