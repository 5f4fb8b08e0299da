/*
 * Two static HTTP helpers. buildQuery turns a map into an encoded query string, which a caller can
 * put after '?' in the URL given to doPost. doPost sends a UTF-8 body, treats any non-2xx status
 * as an IOException, and returns the body of the reply.
 */
package com.qs.PlatUtils.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpHelper {
	/**
	 * 连接与读取超时（毫秒）
	 */
	private static final int TIMEOUT = 30000;

	/**
	 * 拼接查询串：name=value 以 & 连接，名与值按给定字符集做 URL 编码；值为 null 的项跳过
	 * @param params 参数
	 * @param charset 字符集，如 UTF-8
	 * @return 查询串（不含 ?）
	 * @throws IOException 字符集不支持
	 */
	public static String buildQuery(Map<String, String> params, String charset) throws IOException {
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// Entries with a null key or value are left out. For example, {a=1, b=null, c="x y"}
			// gives a=1&c=x+y, because URLEncoder writes a space as +. The pairs follow the map's
			// iteration order.
			if (entry.getKey() == null || entry.getValue() == null) {
				continue;
			}
			// The & goes only between pairs, so the result never starts or ends with one.
			if (query.length() > 0) {
				query.append('&');
			}
			query.append(URLEncoder.encode(entry.getKey(), charset)).append('=').append(URLEncoder.encode(entry.getValue(), charset));
		}
		return query.toString();
	}

	/**
	 * 以 POST 发送 JSON 文本（UTF-8），返回应答正文；非 2xx 应答抛出 IOException
	 * @param url 地址（含查询串）
	 * @param body 请求正文
	 * @return 应答正文
	 * @throws IOException 连接或读写失败
	 */
	public static String doPost(String url, String body) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			// A null body is sent as an empty body instead of failing.
			byte[] data = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(data);
			}
			// This call sends the request and blocks until the status line arrives, or until the
			// read timeout expires.
			int code = conn.getResponseCode();
			// The error body is not read. The message carries the status code and the URL.
			if (code < 200 || code >= 300) {
				throw new IOException("HTTP " + code + ": " + url);
			}
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream text = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				// The reply is collected as raw bytes and decoded only once at the end. This way a
				// multi-byte UTF-8 character split across two 4096-byte chunks still decodes
				// correctly.
				for (int n; (n = in.read(buffer)) != -1; ) {
					text.write(buffer, 0, n);
				}
				return new String(text.toByteArray(), StandardCharsets.UTF_8);
			}
		} finally {
			// Runs on success and on every exception, so the connection is always released.
			conn.disconnect();
		}
	}
}
