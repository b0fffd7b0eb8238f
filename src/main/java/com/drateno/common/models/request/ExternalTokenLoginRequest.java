/*
 * Carries the fields for a login that uses an external token, plus device, signature, referral and
 * language details. It has only the implicit no-arg constructor, so each field starts as null and
 * is filled through its setter.
 */
package com.drateno.common.models.request;

public class ExternalTokenLoginRequest {

    private String token;
    private String deviceToken;
    private String uniqueDeviceId;
    private String appSignature;
    private String referralCode;
    private String language;

    public void setAppSignature(String appSignature) {
        this.appSignature = appSignature;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUniqueDeviceId(String uniqueDeviceId) {
        this.uniqueDeviceId = uniqueDeviceId;
    }

    @Override
    public String toString() {
        return "ExternalTokenLoginRequest(deviceToken=" + this.getDeviceToken() + ", uniqueDeviceId=" + this.getUniqueDeviceId() + ", appSignature=" + this.getAppSignature() + ", referralCode=" + this.getReferralCode() + ", language=" + this.getLanguage() + ")";
    }

    public String getToken() {
        return token;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getUniqueDeviceId() {
        return uniqueDeviceId;
    }

    public String getAppSignature() {
        return appSignature;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getLanguage() {
        return language;
    }
}
