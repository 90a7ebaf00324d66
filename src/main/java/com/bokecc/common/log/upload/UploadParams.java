/*
 * Plain holder for the settings of one file upload: access id, host, policy and its signature,
 * expiry, callback, object key and token. Every field is a String that starts null and is set and
 * read only through its accessor, with no checks or derived values.
 */
package com.bokecc.common.log.upload;

public class UploadParams {

    private String accessId;
    private String host;
    private String policy;

    private String signature;
    /**
     * Kept as text, and any conversion of the expiry is left to the caller.
     */
    private String expire;

    /**
     * Stored as given; nothing here builds or encodes it.
     */
    private String callback;
    private String objectKey;
    /**
     * Per-upload token, separate from the static BaseLogRequest.token.
     */
    private String token;


    /**
     * 设置 AccessId
     */
    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    /**
     * 设置回调
     */
    public void setCallback(String callback) {
        this.callback = callback;
    }

    /**
     * 设置本次上传的 ObjectKey
     */
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    /**
     * 设置上传有效期
     */
    public void setExpire(String expire) {
        this.expire = expire;
    }

    /**
     * 获取回调
     */
    public String getCallback() {
        return this.callback;
    }

    /**
     * 获取上传路径
     */
    public String getHost() {
        return this.host;
    }

    /**
     * 获取上传策略
     */
    public String getPolicy() {
        return this.policy;
    }

    /**
     * 获取上传策略签名
     */
    public String getSignature() {
        return this.signature;
    }

    /**
     * 设置 Token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 设置上传策略
     */
    public void setPolicy(String policy) {
        this.policy = policy;
    }

    /**
     * 设置上传策略签名
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * 获取上传有效期
     */
    public String getExpire() {
        return this.expire;
    }

    /**
     * 获取本次上传的 Token
     */
    public String getToken() {
        return this.token;
    }

    /**
     * 设置上传路径
     */
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * 获取 AccessId
     */
    public String getAccessId() {
        return this.accessId;
    }

    /**
     * 获取本次上传的 ObjectKey
     */
    public String getObjectKey() {
        return this.objectKey;
    }
}
