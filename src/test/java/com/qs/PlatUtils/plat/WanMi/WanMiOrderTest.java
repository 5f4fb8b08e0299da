/*
 * Checks one platform's full-order reader, change list and order pager against fixed order codes.
 * Full reads return null for a refused key or an unknown code, but let a number-range failure
 * escape. List and page reads throw an exception carrying the platform error code K-000001. The
 * pager takes an extra argument that narrows orders by payment kind, and some argument positions
 * differ between its count and list methods.
 */
package com.qs.PlatUtils.plat.WanMi;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class WanMiOrderTest {
    private static final String START = "2024-06-01 00:00:00";
    private final WanMiOrderChangePage page = new WanMiOrderChangePage();

    private static FullOrder get(String key, String code) throws Exception {
        // Every full read uses the same token, user, tenant row id, shop and URL; only the key and
        // order code vary.
        return new WanMiFullOrderGet().GetFullOrder("WT1", "wmuser", key, code, 7L, "shop1", "url", false);
    }

    @Test
    public void mapsHeaderLinesAndPayment() throws Exception {
        FullOrder full = get("WK1", "W1");
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("W1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("快递配送", header.getShippingType());
        assertEquals(3.0, header.getDiscountFee(), 0.001);
        assertTrue(header.getBuyerRate());
        // The expected pay time is given as epoch milliseconds, so the comparison does not depend
        // on the local time zone.
        assertEquals(new Date(1717459500000L), header.getPayTime());
        PlatOrderDetail detail = full.getPlatOrderDetails().get(0);
        assertEquals("111", detail.getSkuId());
        assertEquals(2, detail.getNum());
        assertEquals(26.5, detail.getPrice(), 0.001);
        // The line total of 53.0 is num 2 times price 26.5.
        assertEquals(53.0, detail.getTotalFee(), 0.001);
        assertEquals(59.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        // The raw response body is kept and contains the requested order code.
        assertTrue(full.getBody().contains("\"orderCode\":\"W1\""));
        assertEquals(EnumOrderStatus.TRADE_BUYER_SIGNED, get("WK1", "W4").getPlatOrderHeader().getStatus());
    }

    @Test
    public void readsEveryChangedOrderSinceTheStart() throws Exception {
        WanMiOrderChangeList list = new WanMiOrderChangeList();
        // The count starts later than START yet still finds 2 orders, the same number the full
        // list from START returns below.
        assertEquals(2, list.GetChangeTotal("WT1", "wmuser", "WK1", "shop1", 7L, "2024-06-06 12:00:00", "url", null));
        List<OrderHeader> all = list.GetChangeList("WT1", "wmuser", "WK1", "shop1", 7L, START, "url", "S1");
        assertEquals(2, all.size());
        assertEquals("W1", all.get(0).getTid());
    }

    @Test
    public void countsAndReadsPaidOrCashOnDeliveryOrdersPageByPage() throws Exception {
        // The sixth argument narrows by payment kind: "orderLinePay" counts 1 order and null
        // counts 2.
        assertEquals(1, page.GetChangeTotal("WT1", "wmuser", "WK1", "shop1", 7L, "orderLinePay", START, "url", null));
        assertEquals(2, page.GetChangeTotal("WT1", "wmuser", "WK1", "shop1", 7L, null, START, "url", null));
        // Page 2 with a page size of 1 holds W3; in this method the page number and size come
        // before the filter and start time.
        assertEquals("W3", page.GetListByPageNo("WT1", "wmuser", "WK1", "shop1", 7L, 2, 1, null, START, "url", null).get(0).getTid());
        // Here the start time comes before the "orderLinePay" filter, the reverse of the order in
        // GetChangeTotal.
        List<OrderHeader> cod = page.GetList("WT1", "wmuser", "WK1", "shop1", 7L, START, null, "orderLinePay", "url", null);
        assertEquals("W2", cod.get(0).getTid());
        assertEquals(1, cod.size());
    }

    @Test
    public void refusedKeyUnknownOrderAndTooLargeQuantityFail() throws Exception {
        // All three list reads report a refused key as an exception carrying code K-000001.
        assertMessage("K-000001", () -> new WanMiOrderChangeList().GetChangeList("WT1", "wmuser", "wrong", "shop1", 7L, START, "url", null));
        assertMessage("K-000001", () -> page.GetList("WT1", "wmuser", "wrong", "shop1", 7L, START, null, null, "url", null));
        assertMessage("K-000001", () -> page.GetListByPageNo("WT1", "wmuser", "wrong", "shop1", 7L, 1, 40, null, START, "url", null));
        // The full-order reader returns null for a refused key or an unknown code instead of
        // throwing.
        assertNull(get("wrong", "W1"));
        assertNull(get("WK1", "W404"));
        // A quantity too large for an int must come out as NumberFormatException; any other
        // exception fails the test by escaping this catch.
        try {
            get("WK1", "W3");
            fail("quantity beyond int range");
        } catch (NumberFormatException expected) {
            // rethrown to the caller
        }
    }
}
