/*
 * Tests YiHaoDian order mapping and listing. YiHaoDianFullOrderGet builds a header and its lines
 * for one order. YiHaoDianOrderChangeList counts and lists changed orders for a Date window.
 * YiHaoDianOrderChangePage counts and pages orders for a window given as yyyy-MM-dd HH:mm:ss
 * strings, optionally filtered by status. Calls use key YK1, secret YS1 and session YSESSION,
 * except where a failure case sets one of them to "bad".
 */
package com.qs.PlatUtils.plat.YiHaoDian;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static org.junit.Assert.*;

public class YiHaoDianOrderTest {
    private final YiHaoDianOrderChangePage page = new YiHaoDianOrderChangePage();

    @Test
    public void mapsHeaderInvoiceAndLines() throws Exception {
        FullOrder full = new YiHaoDianFullOrderGet().GetFullOrder("YK1", "YS1", "YSESSION", "shop1", 7L, "Y1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("Y1", header.getTid());
        assertEquals("9001", header.getNumIid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("在线支付", header.getPayType());
        assertEquals(57.5, header.getPayment(), 0.001);
        assertEquals(8.0, header.getPostFee(), 0.001);
        assertEquals(at("2024-04-01 09:05:00"), header.getPayTime());
        // The receiver address is expected as one space-joined string.
        assertEquals("Zhejiang Ningbo Yinzhou 8 Harbour Rd", header.getReceiverAddress());
        // The invoice name joins 增值税 and the title with a semicolon. The memo puts the amount 57.5
        // in parentheses after the content.
        assertEquals("增值税;Acme Ltd", header.getInvoiceName());
        assertEquals("Goods(57.5)", header.getInvoiceMemo());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(2, details.size());
        assertEquals("SKU-T", details.get(0).getOuterSkuId());
        assertEquals(2, details.get(0).getNum());
        assertEquals(1.5, details.get(0).getDiscountFee(), 0.001);
        // Lines carry the header's order guid, which ties them to it.
        assertEquals(header.getOrderGuid(), details.get(1).getOrderGuid());
        // out of the warehouse: shipped
        assertEquals(EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS, new YiHaoDianFullOrderGet().GetFullOrder("YK1", "YS1", "YSESSION", "shop1", 7L, "Y4", false).getPlatOrderHeader().getStatus());
    }

    @Test
    public void listsEveryChangedOrderWaitingToBeSent() throws Exception {
        YiHaoDianOrderChangeList change = new YiHaoDianOrderChangeList();
        Date start = at("2024-04-01 00:00:00"), end = at("2024-04-30 00:00:00");
        // For April the change list gives two orders, Y2 then Y3, while the page class finds three
        // over the same month.
        assertEquals(2, change.GetChangeTotal("YK1", "YS1", "YSESSION", "shop1", 7L, start, end));
        List<OrderHeader> list = change.GetChangeList("YK1", "YS1", "YSESSION", "shop1", 7L, start, end);
        assertEquals(2, list.size());
        assertEquals("Y2", list.get(0).getTid());
        assertEquals("Y3", list.get(1).getTid());
    }

    @Test
    public void countsAndPagesOrdersInTheWindow() throws Exception {
        String start = "2024-04-01 00:00:00", end = "2024-04-02 23:00:00";
        assertEquals(2, page.GetChangeTotal("YK1", "YS1", "YSESSION", "shop1", 7L, start, end, null));
        assertEquals(1, page.GetChangeTotal("YK1", "YS1", "YSESSION", "shop1", 7L, start, end, "ORDER_WAIT_SEND"));
        // Arguments 2 and 1 are page number and page size, so this is the second order in the
        // window, Y2.
        List<OrderHeader> second = page.GetListByPageNo("YK1", "YS1", "YSESSION", "shop1", 7L, start, end, 2, 1, null);
        assertEquals("Y2", second.get(0).getTid());
        // GetChangeList on the page class takes Dates, unlike its string-window methods, and
        // returns all three April orders with Y3 last.
        List<OrderHeader> all = page.GetChangeList("YK1", "YS1", "YSESSION", "shop1", 7L, at(start), at("2024-04-30 00:00:00"));
        assertEquals(3, all.size());
        assertEquals("Y3", all.get(2).getTid());
    }

    /**
     * The JUnit timeout fails the test if it runs longer than 20 seconds.
     */
    @Test(timeout = 20000)
    public void refusedSessionUnknownOrderAndBadAmountFail() throws Exception {
        YiHaoDianOrderChangeList change = new YiHaoDianOrderChangeList();
        // A refused session gives -1 from the count and null from the list, not an exception.
        assertEquals(-1, change.GetChangeTotal("YK1", "YS1", "bad", "shop1", 7L, new Date(), new Date()));
        assertNull(change.GetChangeList("YK1", "YS1", "bad", "shop1", 7L, new Date(), new Date()));
        // GetFullOrder throws instead. Its message contains 401 for the bad session, 404 for the
        // unknown Y9, and abc for Y3.
        String[][] failures = {{"bad", "Y1", "401"}, {"YSESSION", "Y9", "404"}, {"YSESSION", "Y3", "abc"}};
        for (String[] failure : failures) {
            try {
                new YiHaoDianFullOrderGet().GetFullOrder("YK1", "YS1", failure[0], "shop1", 7L, failure[1], false);
                fail(failure[1]);
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().contains(failure[2]));
            }
        }
        try {
            page.GetListByPageNo("YK1", "bad", "YSESSION", "shop1", 7L, "2024-04-01 00:00:00", "2024-04-30 00:00:00", 1, 50, null);
            fail();
        } catch (Exception e) {
            // With a bad secret the page list throws, and its whole message is the code 401.
            assertEquals("401", e.getMessage());
        }
        assertMessage("401", () -> page.GetChangeList("YK1", "bad", "YSESSION", "shop1", 7L, new Date(), new Date()));
    }
}
