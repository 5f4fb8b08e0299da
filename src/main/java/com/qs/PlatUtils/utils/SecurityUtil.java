/*
 * Wraps the Taobao SDK's SecurityClient to encrypt and decrypt personal values by security type.
 * One static client, built when the class loads, serves every call. encrypt and decrypt derive the
 * session key from the tenant id with generateCustomerSession, while decryptByTaoBao takes the
 * session key from the caller.
 */
package com.qs.PlatUtils.utils;

import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.SecretException;
import com.taobao.api.security.SecurityClient;

public class SecurityUtil {
	static final String randomNumber = "YOUR_RANDOM_NUMBER";
	final static SecurityClient securityClient = new SecurityClient(
			new DefaultTaobaoClient(
					"https://eco.taobao.com/router/rest",
					"YOUR_APP_KEY",
					"YOUR_APP_SECRET"),
					randomNumber);

	public static String encrypt(long tenantRowId, String value, SecurityTypeEnum securityTypeEnum) throws SecretException {
		//already encrypted
		if (SecurityClient.isEncryptData(value, securityTypeEnum.getValue())) {
			// Returning the value unchanged makes encrypt repeatable: calling it again on its own
			// output leaves that output as it is.
			return value;
		}
		String sessionKey = SecurityClient.generateCustomerSession(tenantRowId);
		return securityClient.encrypt(value, securityTypeEnum.getValue(), sessionKey);
	}
	
	public static String decrypt(long tenantRowId, String value, SecurityTypeEnum securityTypeEnum) throws SecretException {
		//only encrypted values are decrypted
		if (SecurityClient.isEncryptData(value, securityTypeEnum.getValue())) {
			String sessionKey = SecurityClient.generateCustomerSession(tenantRowId);
			return securityClient.decrypt(value, securityTypeEnum.getValue(), sessionKey);
		} else {
			// Plain values pass through unchanged, so fields that were never encrypted come back
			// as they are.
			return value;
		}
	}
	
	public static String decryptByTaoBao(String sessionKey, String value, SecurityTypeEnum securityTypeEnum) throws SecretException {
		//only encrypted values are decrypted
		if (SecurityClient.isEncryptData(value, securityTypeEnum.getValue())) {
			return securityClient.decrypt(value, securityTypeEnum.getValue(), sessionKey);
		} else {
			return value;
		}
	}
	
	/**
	 * Each constant's string is the data type passed to the SDK, both for the encrypted-data check
	 * and for encrypt and decrypt.
	 */
	public static enum SecurityTypeEnum {
		phone("phone"), 
		simple("simple"),  
		search("search");
		private String value;

		private SecurityTypeEnum(String type) {
			this.value = type;
		}

		public String getValue() {
			return value;
		}
	}
}
