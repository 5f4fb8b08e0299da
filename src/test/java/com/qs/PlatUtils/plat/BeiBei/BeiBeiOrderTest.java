/*
 * Tests of the BeiBei order classes over a March window, with "wrong" as the session to force
 * error code 10001. Unlike the AliBaba tests, the change list and GetList also fail by exception
 * here, not by returning null. A status of "1" narrows the set to B1 and B3, while null keeps all
 * three orders.
 */
package com.qs.PlatUtils.plat.BeiBei;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Arrays;
import java.util.Date;

import static com.qs.PlatUtils.plat.OrderAsserts.*;
import static org.junit.Assert.*;

public class BeiBeiOrderTest {
    private final Date from = at("2024-03-01 00:00:00");
    private final Date to = at("2024-03-31 00:00:00");

    /**
     * The session is the third argument, and the refusal tests replace it.
     */
    private static FullOrder get(String session, String tid) throws Exception {
        return new BeiBeiFullOrderGet().GetFullOrder("BK1", "BS1", session, "shop1", 7L, tid, false);
    }

    @Test
    public void mapsHeaderLinesAndPayment() throws Exception {
        FullOrder full = get("BSESSION1", "B1");
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("B1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("fast", header.getBuyerMessage());
        assertEquals("vip", header.getSellerMemo());
        assertEquals(at("2024-03-01 12:00:00"), header.getModified());
        // The expected numbers fit header payment 33 = line payment 28 + post fee 5.
        assertEquals(33.0, header.getPayment(), 0.001);
        assertEquals(5.0, header.getPostFee(), 0.001);
        assertEquals("13800000001", header.getReceiverMobile());
        PlatOrderDetail line = full.getPlatOrderDetails().get(0);
        assertEquals(2, line.getNum());
        assertEquals(28.0, line.getPayment(), 0.001);
        assertEquals("SKU-A", line.getOuterSkuId());
        // The line keeps the platform's refund text while the order itself stays
        // WAIT_SELLER_SEND_GOODS.
        assertEquals("WAIT_SELLER_AGREE", line.getRefundStatus());
        // The pay record holds the full header payment of 33 and its own pay time.
        assertEquals(33.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        assertEquals(at("2024-03-01 10:05:00"), full.getPlatOrderPayTypes().get(0).getPayTime());
    }

    @Test
    public void closedOrderWithRefundedLine() throws Exception {
        FullOrder full = get("BSESSION1", "B2");
        assertEquals(EnumOrderStatus.TRADE_CLOSED, full.getPlatOrderHeader().getStatus());
        // A closed order's refunded line carries refund status SUCCESS.
        assertEquals("SUCCESS", full.getPlatOrderDetails().get(0).getRefundStatus());
    }

    @Test
    public void listsEveryChangedOrderOfAStatus() throws Exception {
        BeiBeiOrderChangeList list = new BeiBeiOrderChangeList();
        assertEquals(2, list.GetChangeTotal("BK1", "BS1", "BSESSION1", "shop1", 7L, from, to, "1"));
        assertEquals(Arrays.asList("B1", "B3"), tids(list.GetChangeList("BK1", "BS1", "BSESSION1", "shop1", 7L, from, to, "1")));
    }

    @Test
    public void countsAndPagesOrdersInTheWindow() throws Exception {
        BeiBeiOrderChangePage page = new BeiBeiOrderChangePage();
        // Starting the window at 03-02 with no status filter leaves two of the three orders.
        assertEquals(2, page.GetChangeTotal("BK1", "BS1", "BSESSION1", "shop1", 7L, at("2024-03-02 00:00:00"), to, null));
        // Page 2 with size 1 of the "1" set B1, B3 is B3.
        assertEquals(Arrays.asList("B3"), tids(page.GetListByPageNo("BK1", "BS1", "BSESSION1", "shop1", 7L, from, to, 2, 1, "1")));
        assertEquals(Arrays.asList("B1", "B2", "B3"), tids(page.GetList("BK1", "BS1", "BSESSION1", "shop1", 7L, from, to, null)));
    }

    @Test
    public void refusedUnknownAndUnparsableFail() throws Exception {
        BeiBeiOrderChangePage page = new BeiBeiOrderChangePage();
        assertMessage("10001", () -> page.GetListByPageNo("BK1", "BS1", "wrong", "shop1", 7L, from, to, 1, 10, null));
        assertMessage("10001", () -> page.GetList("BK1", "BS1", "wrong", "shop1", 7L, from, to, null));
        assertMessage("10001", () -> new BeiBeiOrderChangeList().GetChangeList("BK1", "BS1", "wrong", "shop1", 7L, from, to, null));
        assertMessage("10001", () -> get("wrong", "B1"));
        assertMessage("10404", () -> get("BSESSION1", "B9"));
        // B3 shows up in every list, but fetching it in full fails with "soon".
        assertMessage("soon", () -> get("BSESSION1", "B3"));
    }
}
