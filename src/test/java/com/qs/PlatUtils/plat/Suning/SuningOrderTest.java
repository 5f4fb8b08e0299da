/*
 * Checks the Suning adapters, which take only an access token in place of a key and secret. The
 * full getter maps N1's header, invoice, lines and pay type. The change list counts and lists the
 * orders changed in a window. The page class does the same for the orders of one status and reads
 * single pages. A refused token throws the exact platform message, and an unknown order throws its
 * own message. Order N3 throws a NumberFormatException naming "abc".
 */
package com.qs.PlatUtils.plat.Suning;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class SuningOrderTest {
    private final SuningOrderChangeList changes = new SuningOrderChangeList();
    private final SuningOrderChangePage page = new SuningOrderChangePage();

    /**
     * day is "DD HH", so "01 10" becomes the first day of the fixed month at 10:00:00, parsed in
     * the JVM's zone.
     */
    private static Date at(String day) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-07-" + day + ":00:00");
    }

    private static String tids(List<OrderHeader> headers) {
        return headers.stream().map(OrderHeader::getTid).collect(Collectors.joining(" "));
    }

    @Test
    public void mapsOrderHeaderInvoiceLinesAndPay() throws Exception {
        FullOrder full = new SuningFullOrderGet().GetFullOrder("TOKEN1", "shop1", 7L, "N1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("N1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // The pay type amount of 50 and the header payment of 45 are pinned separately, so the two
        // fields are read from different places.
        assertEquals(45.0, header.getPayment(), 0.001);
        assertEquals(at("01 10"), header.getCreated());
        assertEquals("普通发票", header.getInvoiceType());
        assertEquals("Acme Ltd", header.getInvoiceName());
        PlatOrderDetail line = full.getPlatOrderDetails().get(0);
        assertEquals("L1", line.getOid());
        assertEquals(2, line.getNum());
        assertEquals(8.0, line.getDiscountFee(), 0.001);
        assertEquals(50.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
    }

    @Test
    public void countsAndListsChangedOrdersInTheWindow() throws Exception {
        assertEquals(2, changes.GetChangeTotal("TOKEN1", "shop1", 7L, at("01 00"), at("03 00")));
        // Two orders, in the order N1 then N2.
        assertEquals("N1 N2", tids(changes.GetChangeList("TOKEN1", "shop1", 7L, at("01 00"), at("03 00"))));
    }

    @Test
    public void countsAndReadsOrdersOfAStatusPageByPage() throws Exception {
        assertEquals(2, page.GetChangeTotal("TOKEN1", "shop1", 7L, at("01 00"), at("06 00"), "10"));
        // Status "10" matches N1 and N3 over the longer window. Page 2, one order per page, gives
        // N3.
        assertEquals("N1 N3", tids(page.GetList("TOKEN1", "shop1", 7L, at("01 00"), at("06 00"), "10")));
        assertEquals("N3", tids(page.GetListByPageNo("TOKEN1", "shop1", 7L, at("01 00"), at("06 00"), 2, 1, "10")));
        // The window from day 3 to day 4 gives -1 rather than throwing, while a refused token,
        // below, makes the same method throw.
        assertEquals(-1, page.GetChangeTotal("TOKEN1", "shop1", 7L, at("03 00"), at("04 00"), "10"));
    }

    @Test
    public void refusedTokenUnknownOrderAndBadAmountFail() throws Exception {
        assertMessage("sys.check.access-token:invalid", () -> changes.GetChangeList("wrong", "shop1", 7L, at("01 00"), at("03 00")));
        assertMessage("sys.check.access-token:invalid", () -> page.GetListByPageNo("wrong", "shop1", 7L, at("01 00"), at("06 00"), 1, 40, "10"));
        try {
            page.GetChangeTotal("wrong", "shop1", 7L, at("01 00"), at("06 00"), "10");
            fail();
        } catch (Exception e) {
            // The message is compared exactly here, where the calls above only check that it
            // contains the text.
            assertEquals("sys.check.access-token:invalid", e.getMessage());
        }
        try {
            new SuningFullOrderGet().GetFullOrder("TOKEN1", "shop1", 7L, "N9", false);
            fail();
        } catch (Exception e) {
            assertEquals("biz.handler.data-get:no-result", e.getMessage());
        }
        try {
            // N3 is listed under status "10" above, yet fetching it in full must throw a
            // NumberFormatException naming "abc".
            new SuningFullOrderGet().GetFullOrder("TOKEN1", "shop1", 7L, "N3", false);
            fail();
        } catch (NumberFormatException e) {
            assertTrue(e.getMessage().contains("abc"));
        }
    }
}
