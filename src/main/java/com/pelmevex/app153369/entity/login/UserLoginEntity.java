/*
 * An ActiveAndroid Model saved as a row of the "UserAccount" table, with one column per annotated
 * field and uid declared unique. The password goes through CryptoUtil using the encryptKey field:
 * the setter stores the encrypted text, and the getter decrypts it. If either step throws, the
 * setter stores the unmodified string, and the getter returns whatever is stored. Two instances
 * are equal when their uids match.
 */
package com.pelmevex.app153369.entity.login;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.pelmevex.app153369.util.CryptoUtil;
import com.pelmevex.app153369.util.LogUtil;

@Table(name = "UserAccount")
public class UserLoginEntity extends Model {
	/**
	 * These are the values expected in the loginType column; the Chinese note below them gives the
	 * meaning of each value.
	 */
	public static final int LOGIN_TYPE_OLD = 0;
	public static final int LOGIN_TYPE_PASSWORD = 1;
	public static final int LOGIN_TYPE_PHONE = 2;
	public static final int LOGIN_TYPE_THIRD = 3;
// 0 明文数据 1普通登录 ，2短信登录, 3第三方登录
	@Column(name = "uid",unique = true)
	private int uid;
	@Column(name = "username")
	private String userName;
	@Column(name = "userpassword")
	private String userPassword;
	@Column(name = "iswrong")
	private boolean isWrong;
	@Column(name = "logintime")
	private long loginTime;
	@Column(name = "thirdlogintype")
	private String thirdLoginType;
	@Column(name = "openid")
	private String openId;
	@Column(name = "unionid")
	private String unionId;
	@Column(name = "avatar")
	private String avatar;
	@Column(name = "phone")
	private String phone;
	@Column(name = "logintype")
	private int loginType;

	/**
	 * The stored column name is spelled "logoutime", unlike the field. Changing the name in the
	 * annotation points the model at a different column than the one existing rows use.
	 */
	@Column(name = "logoutime")
	private long logoutTime;

	String encryptKey = "1111111111111111";


	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Decrypts the stored column value. Any exception falls through to return the stored text
	 * unchanged, so a password saved through the setter's fallback path still reads back as given.
	 */
	public String getUserPassword() {
		try {
			String decrypt = CryptoUtil.decrypt(encryptKey,userPassword);
			LogUtil.d("login","解密完成");
			return decrypt;
		} catch (Exception e) {

		}
		return userPassword;
	}

	/**
	 * Encrypts before storing, so the userpassword column holds cipher text whenever
	 * CryptoUtil.encrypt succeeds.
	 */
	public void setUserPassword(String userPassword) {
		String encrypt = null;
		try {
			encrypt = CryptoUtil.encrypt(encryptKey,userPassword);
		} catch (Exception e) {
			// 加密失败时保存原始值
			encrypt = userPassword;
			this.userPassword = encrypt;
			return;
		}
		// The log call has its own try block so that a logging failure cannot skip the assignment
		// of the encrypted value below.
		try {
			LogUtil.d("UserLoginEntity","加密完成");
		} catch (Exception e) {

		}
		this.userPassword = encrypt;
	}

	public long getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(long loginTime) {
		this.loginTime = loginTime;
	}

	public String getThirdLoginType() {
		return thirdLoginType;
	}

	public void setThirdLoginType(String thirdLoginType) {
		this.thirdLoginType = thirdLoginType;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getUnionId() {
		return unionId;
	}

	public void setUnionId(String unionId) {
		this.unionId = unionId;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getLoginType() {
		return loginType;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public long getLogoutTime() {
		return logoutTime;
	}

	public void setLogoutTime(long logoutTime) {
		this.logoutTime = logoutTime;
	}

	public boolean isWrong() {
		return isWrong;
	}

	public void setWrong(boolean wrong) {
		isWrong = wrong;
	}

	/**
	 * Only uid is compared, so records that differ in every other column are still equal; null or
	 * any other type gives false because instanceof is false for them.
	 */
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o instanceof UserLoginEntity) {
			UserLoginEntity ule = (UserLoginEntity) o;
			if (this.getUid() == ule.getUid()) {
				result = true;
			}
		}
		return result;
	}
}
