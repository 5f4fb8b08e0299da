/*
 * Tests of the Amazon order classes, covering full-order mapping, counts, token paging, and
 * failures. The window format differs per method. GetListByPageNo takes "yyyy-MM-dd HH:mm:ss"
 * text, GetChangeTotal takes ISO 8601 text ending in Z, and AmazonOrderCreatedList takes Date
 * values. A refused count returns -1, while the other calls are checked through assertMessage.
 */
package com.qs.PlatUtils.plat.Amazon;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeaderBusiness;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.time.Instant;
import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.*;
import static org.junit.Assert.*;

public class AmazonOrderTest {
    private final AmazonOrderChangePage page = new AmazonOrderChangePage();

    /**
     * The secret is the second argument, and the tests pass "wrong" there to force
     * InvalidAccessKeyId. The order id comes before the shop.
     */
    private static FullOrder get(String secret, String id) throws Exception {
        return new AmazonFullOrderGet().getFullOrder("AKID1", secret, "SELLER1", id, "shop1", 7L);
    }

    /**
     * A null token asks for the first page. The token of a returned page asks for the next one.
     */
    private OrderHeaderBusiness unshipped(String secret, String token) throws Exception {
        return page.GetListByPageNo("AKID1", secret, "SELLER1", "shop1", "MK1", 7L, "2024-02-28 00:00:00",
                "2024-03-31 00:00:00", "Unshipped", token, 1);
    }

    @Test
    public void mapsHeaderLinesPaymentAndInvoice() throws Exception {
        FullOrder full = get("SECRET1", "402-1");
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("402-1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // Times are compared as UTC instants, so no local zone affects them.
        assertEquals(Date.from(Instant.parse("2024-03-01T02:00:00Z")), header.getCreated());
        assertEquals(Date.from(Instant.parse("2024-03-01T05:00:00Z")), header.getModified());
        // The address lines are joined with ';'. The next test shows that an empty first line
        // still leaves a leading ';'.
        assertEquals("1 Lake Rd;Room 2", header.getReceiverAddress());
        assertEquals(3.0, header.getNum(), 0.001);
        assertTrue(header.getIsShShip());
        assertEquals(31.5, header.getPayment(), 0.001);
        assertEquals("COD", full.getPlatOrderPayTypes().get(0).getPayType());
        List<PlatOrderDetail> lines = full.getPlatOrderDetails();
        assertEquals(2, lines.size());
        assertEquals("SKU-A", lines.get(0).getOuterSkuId());
        assertEquals(5.0, lines.get(0).getExpressFee(), 0.001);
        assertEquals(21.0, lines.get(1).getPayment(), 0.001);
        assertEquals("ACME", full.getPlatInvoiceDetails().get(0).getInvoiceTitle());
    }

    @Test
    public void paymentFallsBackToTheItemSum() throws Exception {
        PlatOrderHeader header = get("SECRET1", "402-2").getPlatOrderHeader();
        assertEquals(EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS, header.getStatus());
        assertEquals(";2 Canal St", header.getReceiverAddress());
        // The expected value is 8.0, which the test name ties to the sum of the item amounts.
        assertEquals(8.0, header.getPayment(), 0.001);
    }

    @Test
    public void countsOrdersOfTheWindowAndStatus() throws Exception {
        assertEquals(2, page.GetChangeTotal("AKID1", "SECRET1", "SELLER1", "MK1", "2024-03-01T00:00:00Z", "2024-03-31T00:00:00Z", "Unshipped"));
        // A null status puts no status filter on the count. From 03-02 it still finds two orders.
        assertEquals(2, page.GetChangeTotal("AKID1", "SECRET1", "SELLER1", "MK1", "2024-03-02T00:00:00Z", "2024-03-31T00:00:00Z", null));
        // This counts orders created in a three-day window given as Date values.
        assertEquals(3, new AmazonOrderCreatedList().GetChangeTotal("AKID1", "SECRET1", "SELLER1", "MK1",
                Date.from(Instant.parse("2024-03-01T00:00:00Z")), Date.from(Instant.parse("2024-03-04T00:00:00Z"))));
    }

    @Test
    public void theNextTokenOfAPageFetchesTheNext() throws Exception {
        OrderHeaderBusiness first = unshipped("SECRET1", null);
        assertEquals("402-1", first.getOrderHeaders().get(0).getTid());
        assertNotNull(first.getNextToken());
        OrderHeaderBusiness second = unshipped("SECRET1", first.getNextToken());
        assertEquals(1, second.getOrderHeaders().size());
        assertEquals("402-3", second.getOrderHeaders().get(0).getTid());
        // A null token on the second page means there is nothing left to fetch.
        assertNull(second.getNextToken());
    }

    @Test
    public void refusedUnknownEmptyAndUnparsableFail() throws Exception {
        assertEquals(-1, page.GetChangeTotal("AKID1", "wrong", "SELLER1", "MK1", "2024-03-01T00:00:00Z", "2024-03-31T00:00:00Z", null));
        assertMessage("InvalidAccessKeyId", () -> unshipped("wrong", null));
        assertMessage("InvalidAccessKeyId", () -> get("wrong", "402-1"));
        // An invented token is rejected rather than treated as a fresh start.
        assertMessage("next token", () -> unshipped("SECRET1", "bogus"));
        assertMessage("order not found", () -> get("SECRET1", "402-9"));
        // An April window with no orders fails with a message instead of returning 0.
        assertMessage("未获取到亚马逊订单", () -> new AmazonOrderCreatedList().GetChangeTotal("AKID1", "SECRET1", "SELLER1", "MK1",
                Date.from(Instant.parse("2024-04-01T00:00:00Z")), Date.from(Instant.parse("2024-04-02T00:00:00Z"))));
        // The message quotes the value that could not be read for order 402-3.
        assertMessage("\"x\"", () -> get("SECRET1", "402-3"));
    }
}
