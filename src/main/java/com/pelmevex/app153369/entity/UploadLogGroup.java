/*
 * Bundles up to four UploadLogEntity records: error, login, http and zip.
 */
package com.pelmevex.app153369.entity;

/**
 * 上传接口签名及版本号，init，login的返回数据的错误信息
 *
 */
public class UploadLogGroup {

    /**
     * The fields are package-private, so classes in this package can read them directly without
     * the getters.
     */
    UploadLogEntity erorLog;
    UploadLogEntity loginLog;
    UploadLogEntity httpLog;
    UploadLogEntity zipLog;

    /**
     * The three-argument form leaves zipLog null.
     */
    public UploadLogGroup(UploadLogEntity erorLog,
            UploadLogEntity loginLog,
            UploadLogEntity httpLog) {
        this.erorLog = erorLog;
        this.loginLog = loginLog;
        this.httpLog = httpLog;
    }

    public UploadLogGroup(UploadLogEntity erorLog,
            UploadLogEntity loginLog,
            UploadLogEntity httpLog,
            UploadLogEntity zipLog) {
        this.erorLog = erorLog;
        this.loginLog = loginLog;
        this.httpLog = httpLog;
        this.zipLog = zipLog;
    }

    /**
     * The accessors here cover the error, http and login logs; zipLog is reached only through the
     * field itself or the four-argument constructor.
     */
    public UploadLogEntity getErorLog() {
        return erorLog;
    }

    public UploadLogEntity getHttpLog() {
        return httpLog;
    }

    public UploadLogEntity getLoginLog() {
        return loginLog;
    }

    public void setErorLog(UploadLogEntity erorLog) {
        this.erorLog = erorLog;
    }

    public void setHttpLog(UploadLogEntity httpLog) {
        this.httpLog = httpLog;
    }

    public void setLoginLog(UploadLogEntity loginLog) {
        this.loginLog = loginLog;
    }
}
