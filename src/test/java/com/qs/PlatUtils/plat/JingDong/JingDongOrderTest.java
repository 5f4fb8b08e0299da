/*
 * Checks the JingDong order classes that take no URL, using the same credentials, window and order
 * ids as the gateway tests. It covers the change list for the window, the page reader's count and
 * pages, and the full mapping of order 1001 with lines, promotions, an invoice and a pay type. It
 * also covers the cash-on-delivery order 1002 and the refused and malformed cases. The tids helper
 * is shared with JingDongGatewayTest and also checks the shop on every header.
 */
package com.qs.PlatUtils.plat.JingDong;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static org.junit.Assert.*;

public class JingDongOrderTest {
    private static final String FROM = "2024-05-01 00:00:00";
    private static final String TO = "2024-05-31 00:00:00";

    /**
     * Package-private so JingDongGatewayTest can import it statically. It asserts that each
     * header's shop is shop1 before collecting its tid, and keeps the order of the list.
     */
    static List<String> tids(List<OrderHeader> headers) {
        List<String> tids = new ArrayList<>();
        for (OrderHeader header : headers) {
            assertEquals("shop1", header.getShopIdentification());
            tids.add(header.getTid());
        }
        return tids;
    }

    @Test
    public void changeListTakesTheStatesToSyncInTheWindow() throws Exception {
        // The change list for FROM..TO yields only 1001 and 1002; 1003 is not in it.
        List<OrderHeader> headers = new JingDongOrderChangeList().GetChangeList("JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at(FROM), at(TO));
        assertEquals(java.util.Arrays.asList("1001", "1002"), tids(headers));
        assertEquals(7L, headers.get(0).getTenantRowId());
    }

    @Test
    public void changePageCountsAndReadsPages() throws Exception {
        JingDongOrderChangePage page = new JingDongOrderChangePage();
        // With no status filter the page reader finds three orders in the same window, one more
        // than the change list. The LOCKED,FINISHED_L filter counts two.
        assertEquals(3, tids(page.GetChangeList("JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at(FROM), at(TO))).size());
        assertTrue(page.GetChangeList("JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at("2023-01-01 00:00:00"), at("2023-01-02 00:00:00")).isEmpty());
        assertEquals(2, page.GetChangeTotal("JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, FROM, TO, "LOCKED,FINISHED_L"));
        // Page 2 of one-order pages under that filter is 1003.
        List<OrderHeader> second = page.GetListByPageNo("JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, FROM, TO, 2, 1, "LOCKED,FINISHED_L");
        assertEquals(java.util.Arrays.asList("1003"), tids(second));
    }

    @Test
    public void fullOrderMapsHeaderLinesCouponsAndInvoiceCode() throws Exception {
        FullOrder full = new JingDongFullOrderGet().GetFullOrder("JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "1001", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("1001", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("在线支付", header.getPayType());
        assertEquals("请尽快发货送货（日期）类型:只工作日送货", header.getBuyerMemo());
        assertEquals("jd_buyer1", header.getBuyerNick());
        assertEquals("北京朝阳区建国路1号", header.getReceiverAddress());
        assertEquals(at("2024-05-02 09:01:00"), header.getPayTime());
        // Total and payment are checked on their own as 100.0 and 85.0. The 5.0 points and the 5.0
        // 礼券 pay type are asserted further down.
        assertEquals(100.0, header.getTotalFee(), 0.001);
        assertEquals(85.0, header.getPayment(), 0.001);
        assertEquals("普通发票", header.getInvoiceType());
        assertEquals("明细", header.getInvoiceMemo());
        // The invoice code is expected in buyerRegisterNo.
        assertEquals("INV-1001", header.getBuyerRegisterNo());
        assertEquals(3, header.getNum(), 0.001);
        assertEquals(5.0, header.getBuyerObtainPointFee(), 0.001);
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals("OS1", details.get(0).getOuterSkuId());
        // The header num is 3, and the two lines carry total fees of 50.0 and 40.0.
        assertEquals(50.0, details.get(0).getTotalFee(), 0.001);
        assertEquals(40.0, details.get(1).getTotalFee(), 0.001);
        // Order 1001 has two detail promotions, while 1002 below has none.
        assertEquals(2, full.getPlatOrderDetailPromotions().size());
        assertEquals("礼券", full.getPlatOrderPayTypes().get(0).getPayType());
        assertEquals(5.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        assertTrue(full.getBody().contains("1001"));
    }

    @Test
    public void lockedCashOnDeliveryOrderWithoutPin() throws Exception {
        // Order 1002 maps to type cod with 20.0 available to confirm. Even without a pin, the
        // buyer nick is still filled, and its line carries a pending refund.
        FullOrder full = new JingDongFullOrderGet().GetFullOrder("JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "1002", false);
        assertEquals("cod", full.getPlatOrderHeader().getType());
        assertEquals(20.0, full.getPlatOrderHeader().getAvailableConfirmFee(), 0.001);
        assertEquals("李四", full.getPlatOrderHeader().getBuyerNick());
        assertEquals("WAIT_SELLER_AGREE", full.getPlatOrderDetails().get(0).getRefundStatus());
        assertTrue(full.getPlatOrderDetailPromotions().isEmpty());
    }

    /**
     * Each case must throw within 20 seconds: a wrong secret, a wrong session ("other"), an
     * unknown id (404), an unparseable start time (400), and 1003, whose bad value abc must appear
     * in the message.
     */
    @Test(timeout = 20000)
    public void refusedKeyUnknownOrderAndBadValuesThrow() throws Exception {
        assertMessage("无效", () -> new JingDongOrderChangeList().GetChangeList("JDKEY", "wrong", "JDSESSION", "shop1", 7L, at(FROM), at(TO)));
        JingDongOrderChangePage page = new JingDongOrderChangePage();
        assertMessage("无效", () -> page.GetChangeList("JDKEY", "wrong", "JDSESSION", "shop1", 7L, at(FROM), at(TO)));
        // The count reports the wrong secret with "19" in the message, unlike the list calls,
        // which carry 无效.
        assertMessage("19", () -> page.GetChangeTotal("JDKEY", "wrong", "JDSESSION", "shop1", 7L, FROM, TO, null));
        assertMessage("400", () -> page.GetListByPageNo("JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "May 1st", TO, 1, 10, null));
        JingDongFullOrderGet get = new JingDongFullOrderGet();
        assertMessage("无效", () -> get.GetFullOrder("JDKEY", "JDSECRET", "other", "shop1", 7L, "1001", false));
        assertMessage("404", () -> get.GetFullOrder("JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "9999", false));
        assertMessage("abc", () -> get.GetFullOrder("JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "1003", false));
    }
}
