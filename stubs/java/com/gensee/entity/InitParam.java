// Stand-in for the Gensee video SDK (com.gensee, not served by any registry): plays nothing; reports its states to the listeners as callers expect.
package com.gensee.entity;

import com.gensee.common.ServiceType;

/** What identifies a recording: site domain, number or live id, and the viewer's credentials. */
public class InitParam {
    private String domain, number, liveId, k, loginAccount, loginPwd, joinPwd, nickName;
    private long userId;
    private ServiceType serviceType;

    public void setDomain(String domain) { this.domain = domain; }
    public String getDomain() { return domain; }
    public void setNumber(String number) { this.number = number; }
    public String getNumber() { return number; }
    public void setLiveId(String liveId) { this.liveId = liveId; }
    public String getLiveId() { return liveId; }
    public void setK(String k) { this.k = k; }
    public void setUserId(long userId) { this.userId = userId; }
    public long getUserId() { return userId; }
    public void setLoginAccount(String loginAccount) { this.loginAccount = loginAccount; }
    public void setLoginPwd(String loginPwd) { this.loginPwd = loginPwd; }
    public void setJoinPwd(String joinPwd) { this.joinPwd = joinPwd; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public void setServiceType(ServiceType serviceType) { this.serviceType = serviceType; }
    public ServiceType getServiceType() { return serviceType; }
}
