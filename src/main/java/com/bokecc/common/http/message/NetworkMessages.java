/*
 * Holds user-facing Chinese prompts for network, parsing and file-write failures in public static
 * fields that callers read directly; they are not final, so any code may replace a text at
 * runtime.
 */
package com.bokecc.common.http.message;

/**
 * @Title NetworkMessages
 * @Description 存放网络请求提示语
 */
public class NetworkMessages
{
    public static String errorMessage01 = "网络无法访问，请确认网络正常后重试！";
    public static String errorMessage02 = "网络连接超时！";
    public static String errorMessage03 = "网络连接失败！";
    public static String errorMessage04 = "未知网络错误！";
    public static String errorMessage05 = "域名无法解析！";
    public static String errorMessage06 = "未知错误：";
    public static String errorMessage07 = "数据解析错误！";
    public static String errorMessage08 = "文件写入失败，请在系统设置中开启软件存储权限！";
    public static String errorMessage09 = "存储卡已满，请删除一些文件后重试！";
    public static String errorMessage10 = "文件写入未知错误！";
}
