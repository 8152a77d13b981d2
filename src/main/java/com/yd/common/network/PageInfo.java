package com.yd.common.network;

/**
 * 分页信息. Only passed through APIManagerInterface.CertSetInfoList; no field of it is read.
 */
public class PageInfo {
}
