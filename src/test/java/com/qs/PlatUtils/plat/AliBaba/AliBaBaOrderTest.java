/*
 * Tests of the AliBaba order classes, all run with the same three credentials and with "wrong" as
 * the third credential to force a refusal. The tests cover field mapping, change counts and lists,
 * status-filtered paging, and failure reporting. Failure is reported in two styles: the
 * change-list class returns -1 or null, while the page and full-order classes are checked through
 * assertMessage with the expected text.
 */
package com.qs.PlatUtils.plat.AliBaba;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.*;
import static org.junit.Assert.*;

public class AliBaBaOrderTest {
    /**
     * The third credential is the one the refusal tests replace with "wrong".
     */
    private static final String[] KEYS = {"AK1", "AS1", "TOKEN1"};

    /**
     * The fixed +0800 suffix makes every time UTC+8, whatever the JVM zone. For example,
     * "2024-03-01 12:00:00" is 04:00 UTC.
     */
    private static Date at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z").parse(time + " +0800");
    }

    /**
     * Note the argument order: GetFullOrder takes the shop before the member ("shop1", "M1"),
     * while the list and page classes take "M1", "shop1".
     */
    private static FullOrder get(String tid) throws Exception {
        return new AliBaBaFullOrderGet().GetFullOrder(KEYS[0], KEYS[1], KEYS[2], "shop1", "M1", 7L, tid, false);
    }

    @Test
    public void mapsHeaderAndLines() throws Exception {
        PlatOrderHeader header = get("A1").getPlatOrderHeader();
        assertEquals("A1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals(at("2024-03-01 12:00:00"), header.getModified());
        assertEquals(33.0, header.getPayment(), 0.001);
        assertEquals(3.0, header.getPostFee(), 0.001);
        // Each memo piece is followed by ';', including the last one.
        assertEquals("a;b;", header.getTradeMemo());
        assertEquals("gift", header.getSellerMemo());
        // The four address parts are joined with '/' so that one assertion covers them all.
        assertEquals("浙江省/杭州市/西湖区/文三路1号", header.getReceiverState() + "/" + header.getReceiverCity() + "/"
                + header.getReceiverDistrict() + "/" + header.getReceiverAddress());
        assertEquals("0571-1", header.getReceiverPhone());
        assertEquals("4", header.getSellerFlag());
        assertEquals("支付宝担保交易", header.getPayType());
        // Calls get again, which fetches the order a second time.
        PlatOrderDetail line = get("A1").getPlatOrderDetails().get(0);
        // The expected numbers fit header payment 33 = line payment 30 + post fee 3.
        assertEquals(30.0, line.getPayment(), 0.001);
        assertEquals(33.0, line.getTotalFee(), 0.001);
        assertEquals(2, line.getNum());
        assertEquals("红色XL", line.getSkuPropertiesName());
        assertEquals("SKU-A", line.getOuterSkuId());
    }

    @Test
    public void refundedOrderIsClosedAndCancelledLineDeleted() throws Exception {
        FullOrder full = get("A2");
        assertEquals(EnumOrderStatus.TRADE_CLOSED, full.getPlatOrderHeader().getStatus());
        assertEquals("即时到帐交易", full.getPlatOrderHeader().getPayType());
        assertEquals("苏州市", full.getPlatOrderHeader().getReceiverCity());
        assertEquals("CLOSED", full.getPlatOrderDetails().get(0).getRefundStatus());
        assertTrue(full.getPlatOrderDetails().get(0).getIsDeleted());
        // An order without an address yields null here, not "".
        assertNull(get("A4").getPlatOrderHeader().getReceiverAddress());
    }

    @Test
    public void listsEveryChangedOrderInTheWindow() throws Exception {
        AliBaBaOrderChangeList list = new AliBaBaOrderChangeList();
        // The window spans two days, and the count returns a plain number (-1 on refusal, as shown
        // below).
        assertEquals(2, list.GetChangeTotal(KEYS[0], KEYS[1], KEYS[2], "M1", "shop1", 7L, at("2024-03-01 00:00:00"), at("2024-03-02 23:59:59")));
        List<OrderHeader> headers = list.GetChangeList(KEYS[0], KEYS[1], KEYS[2], "M1", "shop1", 7L, at("2024-03-01 00:00:00"), at("2024-03-02 23:59:59"));
        // The list keeps the order A1, A2.
        assertEquals(Arrays.asList("A1", "A2"), tids(headers));
        assertEquals("shop1", headers.get(0).getShopIdentification());
    }

    @Test
    public void countsAndPagesOrdersOfAStatus() throws Exception {
        AliBaBaOrderChangePage page = new AliBaBaOrderChangePage();
        Date from = at("2024-03-01 00:00:00"), to = at("2024-03-31 00:00:00");
        assertEquals(2, page.GetChangeTotal(KEYS[0], KEYS[1], KEYS[2], "M1", "shop1", 7L, from, to, "WAIT_SELLER_SEND"));
        // An empty status string counts all three orders, while "WAIT_SELLER_SEND" counts only
        // two.
        assertEquals(3, page.GetChangeTotal(KEYS[0], KEYS[1], KEYS[2], "M1", "shop1", 7L, from, to, ""));
        // Page 2 with size 1 of the filtered set A1, A3 is A3.
        assertEquals(Arrays.asList("A3"), tids(page.GetListByPageNo(KEYS[0], KEYS[1], KEYS[2], "M1", "shop1", 7L, from, to, 2, 1, "WAIT_SELLER_SEND")));
        assertEquals(Arrays.asList("A1", "A3"), tids(page.GetList(KEYS[0], KEYS[1], KEYS[2], "M1", "shop1", 7L, from, to, "WAIT_SELLER_SEND")));
    }

    @Test
    public void refusedUnknownAndUnparsableFail() throws Exception {
        Date from = at("2024-03-01 00:00:00"), to = at("2024-03-31 00:00:00");
        AliBaBaOrderChangeList list = new AliBaBaOrderChangeList();
        // The change-list class reports a refusal by returning -1 for the count and null for the
        // list, not by throwing.
        assertEquals(-1, list.GetChangeTotal(KEYS[0], KEYS[1], "wrong", "M1", "shop1", 7L, from, to));
        assertNull(list.GetChangeList(KEYS[0], KEYS[1], "wrong", "M1", "shop1", 7L, from, to));
        AliBaBaOrderChangePage page = new AliBaBaOrderChangePage();
        assertMessage("401", () -> page.GetListByPageNo(KEYS[0], KEYS[1], "wrong", "M1", "shop1", 7L, from, to, 1, 10, ""));
        assertMessage("401", () -> page.GetChangeTotal(KEYS[0], KEYS[1], "wrong", "M1", "shop1", 7L, from, to, ""));
        assertMessage("401", () -> new AliBaBaFullOrderGet().GetFullOrder(KEYS[0], KEYS[1], "wrong", "shop1", "M1", 7L, "A1", false));
        assertMessage("404", () -> get("A9"));
        // A3 appears in the page lists, but fetching it in full fails with "abc".
        assertMessage("abc", () -> get("A3"));
    }
}
