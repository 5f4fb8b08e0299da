/*
 * Checks the DangDang adapters: the full-order fetch maps header, invoice, lines and payment type,
 * the change list returns orders changed in a Date window, and the page class counts and pages
 * orders with time bounds given as text. Every call passes key, secret and session before the shop
 * name and tenant id 7. Failures split by class: the list and page calls throw with the platform
 * code "1004", while the full-order fetch returns null for a refused session, an unknown tid or an
 * unreadable order, and throws only for the tid "D1".
 */
package com.qs.PlatUtils.plat.DangDang;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Arrays;

import static com.qs.PlatUtils.plat.OrderAsserts.*;
import static org.junit.Assert.*;

public class DangDangOrderTest {
    /**
     * Declares no checked exception, unlike the other helpers in these tests, since the failing
     * lookups here come back as null.
     */
    private static FullOrder get(String session, String tid) {
        return new DangDangFullOrderGet().GetFullOrder("DK1", "DS1", session, "shop1", 7L, tid, false);
    }

    @Test
    public void mapsHeaderInvoiceAndLines() throws Exception {
        FullOrder full = get("DSESSION1", "1001");
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("1001", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("EMS", header.getShippingType());
        assertEquals(at("2024-03-01 10:00:00"), header.getCreated());
        assertEquals(at("2024-03-01 10:05:00"), header.getPayTime());
        // The header payment of 37.5 matches the payment on the single line below.
        assertEquals(37.5, header.getPayment(), 0.001);
        assertEquals(3.0, header.getDiscountFee(), 0.001);
        assertEquals(5.0, header.getPostFee(), 0.001);
        assertEquals("文三路1号", header.getReceiverAddress());
        // The invoice name packs several fields joined by semicolons; here the third holds the
        // paid amount 37.5 and the others are a name or empty.
        assertEquals("ACME;;37.5;", header.getInvoiceName());
        assertEquals("在线支付", header.getPayType());
        PlatOrderDetail line = full.getPlatOrderDetails().get(0);
        assertEquals(3, line.getNum());
        assertEquals(37.5, line.getPayment(), 0.001);
        // Three units at a price of 15 make 45, which differs from the line payment of 37.5
        // checked above.
        assertEquals(15.0, line.getPrice(), 0.001);
        assertEquals("SKU-A", line.getOuterSkuId());
    }

    @Test
    public void cancelledCodOrderPaidLessTheGiftCard() throws Exception {
        PlatOrderHeader header = get("DSESSION1", "1002").getPlatOrderHeader();
        assertEquals(EnumOrderStatus.TRADE_CLOSED, header.getStatus());
        assertEquals(80.0, header.getPayment(), 0.001);
        // The cancelled cash-on-delivery order keeps a payment of 80 and the plain shipping type
        // "express".
        assertEquals("express", header.getShippingType());
        assertEquals("COD", header.getPayType());
        // With no amount, the invoice text is the name followed by three empty fields.
        assertEquals("Sun Yue;;;", header.getInvoiceName());
        // This receiver address carries the region names before the street, unlike the address of
        // order 1001.
        assertEquals("江苏省苏州市姑苏区2号", header.getReceiverAddress());
    }

    @Test
    public void listsEveryChangedOrderInTheWindow() throws Exception {
        assertEquals(Arrays.asList("1001", "1002"), tids(new DangDangOrderChangeList().GetChangeList("DK1", "DS1", "DSESSION1",
                "shop1", 7L, at("2024-03-01 00:00:00"), at("2024-03-02 23:59:59"))));
    }

    @Test
    public void countsAndPagesOrdersInTheWindow() throws Exception {
        DangDangOrderChangePage page = new DangDangOrderChangePage();
        // From 2 March two orders remain, and from 1 March there are three, so page 2 with size 2
        // holds only 1003.
        assertEquals(2, page.GetChangeTotal("DK1", "DS1", "DSESSION1", "shop1", 7L, "2024-03-02 00:00:00", "2024-03-31 00:00:00"));
        assertEquals(Arrays.asList("1003"), tids(page.GetListByPageNo("DK1", "DS1", "DSESSION1", "shop1", 7L,
                "2024-03-01 00:00:00", "2024-03-31 00:00:00", 2, 2)));
    }

    @Test
    public void refusedUnknownAndUnparsableFail() throws Exception {
        DangDangOrderChangePage page = new DangDangOrderChangePage();
        assertMessage("1004", () -> page.GetChangeTotal("DK1", "DS1", "wrong", "shop1", 7L, "2024-03-01 00:00:00", "2024-03-31 00:00:00"));
        assertMessage("1004", () -> page.GetListByPageNo("DK1", "DS1", "wrong", "shop1", 7L, "2024-03-01 00:00:00", "2024-03-31 00:00:00", 1, 20));
        assertMessage("1004", () -> new DangDangOrderChangeList().GetChangeList("DK1", "DS1", "wrong", "shop1", 7L,
                at("2024-03-01 00:00:00"), at("2024-03-31 00:00:00")));
        // A refused session, an unknown tid and an unreadable order all give null rather than an
        // exception.
        assertNull(get("wrong", "1001"));
        assertNull(get("DSESSION1", "1009"));
        assertNull(get("DSESSION1", "1003"));
        // The tid "D1" throws instead, and the message repeats the tid.
        assertMessage("D1", () -> get("DSESSION1", "D1"));
    }
}
