package cn.brademex.services;

/**
 * http请求的状态
 */
public class FyHttpStatus {
}
