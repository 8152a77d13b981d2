/*
 * Keeps the WeChat app id in one lazily created shared instance; initWechatPay must run before
 * WxpayUtil.init reads the id, or that read gets null.
 */
package com.yd.rypyc.utils.weipay;

/**
 * 微信支付：保存应用的微信 AppId，供支付请求使用
 */
public class PayBlock {

    private static PayBlock instance;
    private String wechatAppId;

    public static PayBlock getInstance() {
        if (instance == null) {
            instance = new PayBlock();
        }
        return instance;
    }

    public void initWechatPay(String appId) {
        wechatAppId = appId;
    }

    /**
     * Returns null until initWechatPay has been called.
     */
    public String getWechatAppId() {
        return wechatAppId;
    }
}
