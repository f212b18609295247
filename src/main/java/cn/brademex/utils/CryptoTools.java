/*
 * Computes MD5, SHA-1 and SHA-256 digests of strings as lowercase hex text. Each public method
 * gets a MessageDigest by the algorithm name held in ConstValues and passes it to hash. hash
 * encodes the text as UTF-8, digests it and converts the bytes with StringTools.toHexString.
 * Encoding failures and missing algorithms are rethrown as JsonResultException, carrying an
 * ErrorInfo code and a message that quotes the input.
 */
package cn.brademex.utils;

import cn.brademex.exceptions.JsonResultException;
import cn.brademex.models.ErrorInfo;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CryptoTools {

	/**
	 * Each public method passes a new digest, so no state carries over between calls.
	 */
	private static String hash(MessageDigest digest, String text) throws JsonResultException {
		try {
			byte[] hashValue = digest.digest(text.getBytes(ConstValues.UTF8));
			return StringTools.toHexString(hashValue);
		} catch (UnsupportedEncodingException e) {
			throw new JsonResultException(e, ErrorInfo.UNSUPPORT_ENCODE.intValue(), "\""+text+"\"编码失败。", null);
		}
	}
	
	public static String md5(String text) throws JsonResultException {
		try {
			MessageDigest digest = MessageDigest.getInstance(ConstValues.MD5);
			return hash(digest, text).toLowerCase();
		} catch (NoSuchAlgorithmException e) {
			throw new JsonResultException(e, ErrorInfo.ALGORITHM_EXCEPTION.intValue(), "计算字符串\""+text+"\"的MD5值失败。", null);
		}
	}
	
	/**
	 * Throws JsonResultException without a throws clause, which compiles only if that exception is
	 * unchecked.
	 */
	public static String sha1(String text) {
		try {
			MessageDigest digest = MessageDigest.getInstance(ConstValues.SHA1);
			return hash(digest, text).toLowerCase();
		} catch (NoSuchAlgorithmException e) {
			throw new JsonResultException(e, ErrorInfo.ALGORITHM_EXCEPTION.intValue(), "计算字符串\""+text+"\"的SHA1值失败。", null);
		}
	}
	
	public static String sha256(String text) {
		try {
			MessageDigest digest = MessageDigest.getInstance(ConstValues.SHA256);
			return hash(digest, text).toLowerCase();
		} catch (NoSuchAlgorithmException e) {
			throw new JsonResultException(e, ErrorInfo.ALGORITHM_EXCEPTION.intValue(), "计算字符串\""+text+"\"的SHA256值失败。", null);
		}
	}
	
}
