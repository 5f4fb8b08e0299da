/*
 * Tests SecurityUtil's tenant-keyed encryption. A value encrypted for a tenant id decrypts back
 * with that id, and another tenant's decrypt throws SecretException. Encrypt leaves an already
 * encrypted value unchanged, decrypt passes plain text through, and decryptByTaoBao decrypts with
 * a Taobao customer session.
 */
package com.qs.PlatUtils.utils;

import com.qs.PlatUtils.utils.SecurityUtil.SecurityTypeEnum;
import com.taobao.api.SecretException;
import org.junit.Test;

import static org.junit.Assert.*;

public class SecurityUtilTest {

    @Test
    public void roundTripWithTheSameTenant() throws Exception {
        String cipher = SecurityUtil.encrypt(42L, "13800000001", SecurityTypeEnum.phone);
        assertNotEquals("13800000001", cipher);
        assertEquals("13800000001", SecurityUtil.decrypt(42L, cipher, SecurityTypeEnum.phone));
    }

    @Test
    public void encryptedValueIsNotEncryptedTwiceAndPlainTextPassesDecrypt() throws Exception {
        String cipher = SecurityUtil.encrypt(42L, "Li Lei", SecurityTypeEnum.simple);
        // Encrypting the cipher a second time returns it unchanged.
        assertEquals(cipher, SecurityUtil.encrypt(42L, cipher, SecurityTypeEnum.simple));
        assertEquals("Li Lei", SecurityUtil.decrypt(42L, "Li Lei", SecurityTypeEnum.simple));
    }

    @Test
    public void decryptByTaoBaoNeedsTheSessionItWasEncryptedWith() throws Exception {
        String cipher = SecurityUtil.encrypt(5L, "1 Lake Rd", SecurityTypeEnum.search);
        // A session generated for tenant 5 decrypts what encrypt(5L, ...) produced.
        String session = com.taobao.api.security.SecurityClient.generateCustomerSession(5L);
        assertEquals("1 Lake Rd", SecurityUtil.decryptByTaoBao(session, cipher, SecurityTypeEnum.search));
        try {
            SecurityUtil.decrypt(6L, cipher, SecurityTypeEnum.search);
            fail("another tenant's session decrypted the value");
        } catch (SecretException expected) {
        }
    }
}
