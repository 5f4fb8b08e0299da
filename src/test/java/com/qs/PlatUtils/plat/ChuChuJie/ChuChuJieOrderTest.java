/*
 * Exercises the ChuChuJie order adapters against fixed fixtures: a full-order fetch by tid, a list
 * of orders in a time window, and a status-filtered counter with paging. The shared `get` helper
 * fixes every argument but the secret and tid, so each test varies only the credentials and the
 * order. Failures differ by class: the list class reports -1 or an empty list and the page lister
 * an empty list, while the page counter and the full-order fetch throw with the platform's text.
 */
package com.qs.PlatUtils.plat.ChuChuJie;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Arrays;
import java.util.Date;

import static com.qs.PlatUtils.plat.OrderAsserts.*;
import static org.junit.Assert.*;

public class ChuChuJieOrderTest {
    /**
     * Window bounds shared by the paging and failure tests; the list test sets its own end.
     */
    private final Date from = at("2024-03-01 00:00:00");
    private final Date to = at("2024-03-31 00:00:00");

    /**
     * Builds a fresh fetcher for each call, so no state carries between tests; the final false is
     * passed the same way in every call.
     */
    private static FullOrder get(String secret, String tid) throws Exception {
        return new ChuChuJieFullOrderGet().GetFullOrder("CK1", secret, "shop1", 7L, tid, false);
    }

    @Test
    public void mapsHeaderLinesAndPayment() throws Exception {
        FullOrder full = get("CS1", "C1");
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("C1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // The header fees agree: a total of 40 minus the payment of 33 leaves the discount of 7
        // checked below.
        assertEquals(40.0, header.getTotalFee(), 0.001);
        assertEquals(33.0, header.getPayment(), 0.001);
        assertEquals(7.0, header.getDiscountFee(), 0.001);
        // The freight fee is kept as text, so it is compared with the string "6", not a number.
        assertEquals("6", header.getYfxFee());
        assertEquals(at("2024-03-01 10:05:00"), header.getPayTime());
        assertEquals(at("2024-03-02 08:00:00"), header.getConsignTime());
        assertEquals("Li Lei", header.getReceiverName());
        assertEquals("1 Lake Rd", header.getReceiverAddress());
        PlatOrderDetail line = full.getPlatOrderDetails().get(0);
        assertEquals("SKU-A", line.getOuterSkuId());
        assertEquals("red L", line.getSkuPropertiesName());
        assertEquals(2, line.getNum());
        assertEquals(21.0, line.getTotalFee(), 0.001);
        // The single payment record carries the total fee of 40, not the 33 paid.
        assertEquals(40.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
    }

    @Test
    public void refundedOrderIsClosed() throws Exception {
        assertEquals(EnumOrderStatus.TRADE_CLOSED, get("CS1", "C2").getPlatOrderHeader().getStatus());
    }

    @Test
    public void listsEveryOrderCreatedInTheWindow() throws Exception {
        ChuChuJieOrderChangeList list = new ChuChuJieOrderChangeList();
        Date end = at("2024-03-02 23:59:59");
        // An end of 23:59:59 on the second day takes in C1 and C2 and leaves C3 out; the list
        // comes back in that order.
        assertEquals(2, list.GetChangeTotal("CK1", "CS1", "shop1", 7L, from, end));
        assertEquals(Arrays.asList("C1", "C2"), tids(list.GetChangeList("CK1", "CS1", "shop1", 7L, from, end)));
    }

    @Test
    public void countsAndPagesOrdersOfAStatus() throws Exception {
        ChuChuJieOrderChangePage page = new ChuChuJieOrderChangePage();
        // Status "2" matches two orders in March, and with a page size of 1, page 2 holds only the
        // second of them, C3.
        assertEquals(2, page.GetChangeTotal("CK1", "CS1", "shop1", 7L, from, to, "2"));
        assertEquals(Arrays.asList("C3"), tids(page.GetListByPageNo("CK1", "CS1", "shop1", 7L, from, to, 2, 1, "2")));
        // An empty status applies no filter, so all three fixture orders come back.
        assertEquals(Arrays.asList("C1", "C2", "C3"), tids(page.GetList("CK1", "CS1", "shop1", 7L, from, to, "")));
    }

    @Test
    public void refusedUnknownAndUnparsableFail() throws Exception {
        ChuChuJieOrderChangeList list = new ChuChuJieOrderChangeList();
        assertEquals(-1, list.GetChangeTotal("CK1", "wrong", "shop1", 7L, from, to));
        assertTrue(list.GetChangeList("CK1", "wrong", "shop1", 7L, from, to).isEmpty());
        ChuChuJieOrderChangePage page = new ChuChuJieOrderChangePage();
        assertTrue(page.GetListByPageNo("CK1", "wrong", "shop1", 7L, from, to, 1, 10, "").isEmpty());
        // Unlike the list class, the page counter throws on refused credentials, and the message
        // carries the platform code.
        assertMessage("40001", () -> page.GetChangeTotal("CK1", "wrong", "shop1", 7L, from, to, ""));
        assertMessage("app_secret is invalid", () -> get("wrong", "C1"));
        assertMessage("order not found", () -> get("CS1", "C9"));
        // C3 holds a value that cannot be parsed, and the failure text repeats that value.
        assertMessage("abc", () -> get("CS1", "C3"));
    }
}
