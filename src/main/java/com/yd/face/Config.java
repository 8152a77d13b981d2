/*
 * Static, mutable settings for the face module: an API key pair, a license file name and ID, and a
 * face group ID.
 */
package com.yd.face;

public class Config {
    public static String apiKey = "YOUR_API_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";

    // 授权文件名称
    public static String licenseFileName = "idl-license.face-android";

    // 授权的应用ID
    public static String licenseID = "YOUR_LICENSE_ID";

    // 人脸库ID
    public static String groupID = "替换为你的人脸组groupID";

}
