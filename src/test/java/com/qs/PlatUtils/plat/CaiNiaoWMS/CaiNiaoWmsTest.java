/*
 * Tests of the warehouse outbound-bill classes. The change list counts and pages bills in a June
 * window, and GetFullOrder loads one bill by its CnOrderCode with its items. A refusal returns -1
 * or an empty list from the change list but throws from GetFullOrder. assertFails checks the
 * thrown message for the expected text.
 */
package com.qs.PlatUtils.plat.CaiNiaoWMS;

import com.qs.PlatUtils.entity.ConsignOrderItem;
import com.qs.PlatUtils.entity.ConsignSendInfo;
import com.qs.PlatUtils.entity.PlatWmsOrderInfo;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static org.junit.Assert.*;

public class CaiNiaoWmsTest {
    private final CaiNiaoOrderChangeList changes = new CaiNiaoOrderChangeList();
    private final CaiNiaoFullOrderGet full = new CaiNiaoFullOrderGet();

    @Test
    public void countsOutboundBillsOfTheWindow() throws Exception {
        // Moving the window start from 06-01 to 06-02 drops the count from 2 to 1.
        assertEquals(2, changes.GetChangeTotal("CK1", "CS1", "CSESS1", "shop1", 7L, at("2024-06-01 00:00:00"), at("2024-06-30 00:00:00")));
        assertEquals(1, changes.GetChangeTotal("CK1", "CS1", "CSESS1", "shop1", 7L, at("2024-06-02 00:00:00"), at("2024-06-30 00:00:00")));
    }

    @Test
    public void listsOutboundBillsPageByPage() throws Exception {
        // Page number and page size come before the dates. Here (1, 1) is the first page of one
        // bill.
        List<PlatWmsOrderInfo> first = changes.GetChangeList("CK1", "CS1", "CSESS1", "shop1", 7L, 1, 1, at("2024-06-01 00:00:00"), at("2024-06-30 00:00:00"));
        assertEquals(1, first.size());
        PlatWmsOrderInfo bill = first.get(0);
        assertEquals("LBX1", bill.getCnOrderCode());
        assertEquals("SO1", bill.getOrderCode());
        assertEquals("WMS_CONFIRMED", bill.getStatus());
        assertEquals("fragile", bill.getRemark());
        assertEquals(at("2024-06-01 08:00:00"), bill.getModifiedTime());
        assertEquals(Arrays.asList("T1001", "T1002"), bill.getOrderSourceCodes());
        // Page 2 with size 1 holds the second bill, LBX2.
        List<PlatWmsOrderInfo> second = changes.GetChangeList("CK1", "CS1", "CSESS1", "shop1", 7L, 2, 1, at("2024-06-01 00:00:00"), at("2024-06-30 00:00:00"));
        assertEquals("LBX2", second.get(0).getCnOrderCode());
        // A bill without a remark maps to "", not null.
        assertEquals("", second.get(0).getRemark());
    }

    @Test
    public void mapsOneConsignBillWithItsItems() throws Exception {
        ConsignSendInfo info = full.GetFullOrder("CK1", "CS1", "CSESS1", "shop1", 7L, "LBX1");
        assertEquals("SO1", info.getOrderCode());
        assertEquals("HZ01", info.getStoreCode());
        assertEquals(at("2024-06-01 07:30:00"), info.getConfirmTime());
        // The shop and tenant come from the call's arguments.
        assertEquals("shop1", info.getShopIdentification());
        assertEquals(7L, info.getTenantRowId());
        List<ConsignOrderItem> items = info.getConsignOrderItemList();
        assertEquals(2, items.size());
        // The items keep the bill's order, so index 1 is the second item, SKU-2.
        assertEquals("SKU-2", items.get(1).getItemCode());
        assertEquals("502", items.get(1).getItemId());
        assertEquals("T1002", items.get(1).getOrderSourceCode());
    }

    /**
     * fail() throws an AssertionError, which is an Error and not an Exception, so the catch below
     * does not swallow a missing failure. The check passes when the message contains the given
     * text.
     */
    private void assertFails(String secret, String code, String message) {
        try {
            full.GetFullOrder("CK1", secret, "CSESS1", "shop1", 7L, code);
            fail("GetFullOrder(" + code + ") must throw");
        } catch (Exception expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains(message));
        }
    }

    @Test
    public void refusedUnknownAndUnparsableBillsFail() throws Exception {
        assertEquals(-1, changes.GetChangeTotal("CK1", "wrong", "CSESS1", "shop1", 7L, at("2024-06-01 00:00:00"), at("2024-06-30 00:00:00")));
        // A refused list call returns an empty list, not null.
        assertTrue(changes.GetChangeList("CK1", "wrong", "CSESS1", "shop1", 7L, 1, 10, at("2024-06-01 00:00:00"), at("2024-06-30 00:00:00")).isEmpty());
        assertFails("wrong", "LBX1", "invalid");
        assertFails("CS1", "LBX9", "not found");
        // LBX3 exists but cannot be loaded, and the error mentions "yesterday".
        assertFails("CS1", "LBX3", "yesterday");
    }
}
