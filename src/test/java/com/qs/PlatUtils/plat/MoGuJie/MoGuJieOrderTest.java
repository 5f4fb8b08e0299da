/*
 * Checks the MoGuJie adapters against fixed credentials, shop "shop1" and tenant 7. The full-order
 * getter must map order 7001 into a header, lines and a pay type. The change list must return the
 * orders updated in a window, and the status pager must count, list and page the orders of one
 * status. The last test expects every reader to throw when the token is refused, and the exception
 * message must carry the platform's text.
 */
package com.qs.PlatUtils.plat.MoGuJie;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Arrays;
import java.util.Date;

import static com.qs.PlatUtils.plat.OrderAsserts.*;
import static org.junit.Assert.*;

public class MoGuJieOrderTest {
    /**
     * K, S and T go in as the first three arguments, and T is the access token: putting "bad" in
     * its place makes every reader fail with "access_token is invalid". PAID is the status string
     * handed to the status pager.
     */
    private static final String K = "MGKEY", S = "MGSECRET", T = "MGTOKEN", PAID = "ORDER_PAID";
    private final MoGuJieFullOrderGet get = new MoGuJieFullOrderGet();
    /**
     * Parsed in the JVM's zone by OrderAsserts.at. mar1 to mar5 is the short window used by the
     * change list, and mar1 to mar31 is the month-long window used by the pager.
     */
    private final Date mar1 = at("2024-03-01 00:00:00"), mar5 = at("2024-03-05 00:00:00"), mar31 = at("2024-03-31 00:00:00");

    @Test
    public void mapsOrderToFullOrder() throws Exception {
        FullOrder full = get.GetFullOrder(K, S, T, "shop1", 7L, "7001", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("7001", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // Header payment, line payment and pay type amount all carry 75, while the line's unit
        // price is 25.
        assertEquals(75.0, header.getPayment(), 0.001);
        assertEquals("1 Lake Rd", header.getReceiverAddress());
        PlatOrderDetail detail = full.getPlatOrderDetails().get(0);
        assertEquals("Red,M", detail.getSkuPropertiesName());
        assertEquals(25.0, detail.getPrice(), 0.001);
        assertEquals(75.0, detail.getPayment(), 0.001);
        assertEquals(75.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
    }

    @Test
    public void listsOrdersUpdatedInTheWindow() throws Exception {
        MoGuJieOrderChangeList list = new MoGuJieOrderChangeList();
        // The count and the list must agree on the same two orders for the same window.
        assertEquals(2, list.GetChangeTotal(K, S, T, "shop1", 7L, mar1, mar5));
        assertEquals(Arrays.asList("7001", "7002"), tids(list.GetChangeList(K, S, T, "shop1", 7L, mar1, mar5)));
    }

    @Test
    public void countsAndPagesOrdersOfAStatus() throws Exception {
        MoGuJieOrderChangePage page = new MoGuJieOrderChangePage();
        // Only 7001 and 7003 have the PAID status in the month, so 7002, which the change list
        // returns, is left out here.
        assertEquals(2, page.GetChangeTotal(K, S, T, "shop1", 7L, mar1, mar31, PAID));
        assertEquals(Arrays.asList("7001", "7003"), tids(page.GetList(K, S, T, "shop1", 7L, mar1, mar31, PAID)));
        // The arguments 2 and 1 ask for page 2 with one order per page. That page is the second of
        // the two orders counted above, 7003.
        assertEquals(Arrays.asList("7003"), tids(page.GetListByPageNo(K, S, T, "shop1", 7L, mar1, mar31, 2, 1, PAID)));
    }

    @Test
    public void refusedTokenUnknownOrderAndBadPriceFail() throws Exception {
        assertMessage("access_token is invalid", () -> new MoGuJieOrderChangeList().GetChangeList(K, S, "bad", "shop1", 7L, mar1, mar31));
        assertMessage("access_token is invalid", () -> new MoGuJieOrderChangePage().GetChangeTotal(K, S, "bad", "shop1", 7L, mar1, mar31, PAID));
        assertMessage("access_token is invalid", () -> get.GetFullOrder(K, S, "bad", "shop1", 7L, "7001", false));
        assertMessage("order not found", () -> get.GetFullOrder(K, S, T, "shop1", 7L, "7009", false));
        // Order 7003 lists without error at the pager, yet fetching it in full must throw with a
        // message containing 7x.
        assertMessage("7x", () -> get.GetFullOrder(K, S, T, "shop1", 7L, "7003", false));
    }
}
