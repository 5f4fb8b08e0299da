/*
 * Exercises four distributor order readers: a dealer change list, a dealer change pager, a dealer
 * full-order reader and a purchase-order reader. Each test builds a reader and calls it with the
 * same key, secret and session constants. It then checks the counts, the order ids returned and
 * the mapped header and line fields. The last test checks that a wrong session, an unknown order
 * and malformed values come out as exceptions whose text carries a given fragment.
 */
package com.qs.PlatUtils.plat.TaoBaoFX;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static org.junit.Assert.*;

public class TaoBaoFenXiaoOrderTest {
    /**
     * Every reader gets these credentials; the failure cases replace only the session, with
     * "wrong".
     */
    private static final String KEY = "TB-KEY", SECRET = "TB-SECRET", SESSION = "TB-SESSION";

    /**
     * Reduces either list shape to its tids so one assertion works for both. An OrderHeader gives
     * its own tid; any other item is cast to FullOrder and read through its header, so a list of
     * some third type fails with ClassCastException.
     */
    private static List<String> tids(List<?> orders) {
        List<String> tids = new ArrayList<>();
        for (Object order : orders) {
            tids.add(order instanceof OrderHeader ? ((OrderHeader) order).getTid() : ((FullOrder) order).getPlatOrderHeader().getTid());
        }
        return tids;
    }

    @Test
    public void dealerChangeListReadsEveryOrderChangedInTheWindow() throws Exception {
        TaoBaoFenXiaoDealerOrderChangeList list = new TaoBaoFenXiaoDealerOrderChangeList();
        // The count for the window must agree with the number of headers the list call returns for
        // the same window, here 2.
        assertEquals(2, list.GetChangeTotal(KEY, SECRET, SESSION, at("2024-05-01 00:00:00"), at("2024-05-31 00:00:00")));
        List<OrderHeader> headers = list.GetChangeList(KEY, SECRET, SESSION, "shop1", 7L, at("2024-05-01 00:00:00"), at("2024-05-31 00:00:00"));
        assertEquals(Arrays.asList("2001", "2002"), tids(headers));
        // The shop identification passed in appears on the returned header.
        assertEquals("shop1", headers.get(0).getShopIdentification());
    }

    @Test
    public void dealerChangePageCountsAndReadsByStatusAndPage() throws Exception {
        TaoBaoFenXiaoDealerOrderChangePage page = new TaoBaoFenXiaoDealerOrderChangePage();
        Date start = at("2024-05-01 00:00:00"), end = at("2024-06-30 00:00:00");
        assertEquals(2, page.GetChangeTotal(KEY, SECRET, SESSION, start, end, "1"));
        // Page 2 with a page size of 1 returns only the second of the two orders counted above,
        // 2003.
        assertEquals(Arrays.asList("2003"), tids(page.GetListByPageNo(KEY, SECRET, SESSION, "shop1", 7L, start, end, 2, 1, "1")));
        // A different status filter over the same window selects only 2002.
        assertEquals(Arrays.asList("2002"), tids(page.GetList(KEY, SECRET, SESSION, "shop1", 7L, start, end, "8")));
    }

    @Test
    public void dealerFullOrderMapsHeaderAndLines() throws Exception {
        FullOrder full = new TaoBaoFenXiaoDealerFullOrderGet().GetFullOrder(KEY, SECRET, SESSION, "shop1", 7L, 2001L, false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("2001", header.getTid());
        assertEquals("WAIT_FOR_SUPPLIER_AUDIT", header.getStatus());
        assertEquals("dealer1", header.getBuyerNick());
        assertEquals("3", header.getSellerFlag());
        assertEquals(90.0, header.getTotalFee(), 0.001);
        assertEquals(6.0, header.getPostFee(), 0.001);
        assertEquals("1 Lake Rd", header.getReceiverAddress());
        assertEquals(2, header.getDistributionType());
        PlatOrderDetail line = full.getPlatOrderDetails().get(0);
        assertEquals("601", line.getNumIid());
        assertEquals(3, line.getNum());
        assertEquals(30.0, line.getPrice(), 0.001);
        // The line total of 90.0 is num 3 times price 30.0, and it equals the header total fee
        // asserted above.
        assertEquals(90.0, line.getTotalFee(), 0.001);
        assertTrue(line.isShShip());
    }

    @Test
    public void purchaseOrdersOfAWindowAndOfATradeOrderAreMapped() throws Exception {
        TaoBaoFenXiaoOrderChangeList list = new TaoBaoFenXiaoOrderChangeList();
        List<FullOrder> orders = list.GetChangeList(KEY, SECRET, SESSION, "shop1", 7L, at("2024-05-01 00:00:00"), at("2024-05-31 00:00:00"), null, false);
        assertEquals(Arrays.asList("3001", "3002"), tids(orders));
        PlatOrderHeader header = orders.get(0).getPlatOrderHeader();
        assertEquals("1001", header.getSerialNumber());
        assertEquals(45.0, header.getPayment(), 0.001);
        // Province, city, district and street are joined with single spaces, whereas the dealer
        // reader's address above holds only the street.
        assertEquals("Zhejiang Hangzhou Xihu 1 Lake Rd", header.getReceiverAddress());
        PlatOrderDetail line = orders.get(0).getPlatOrderDetails().get(0);
        assertEquals("WAIT_SELLER_AGREE", line.getStatus());
        assertEquals(38.0, line.getBillFee(), 0.001);
        assertEquals("SKU-C", line.getOuterSkuId());
        assertEquals(Arrays.asList("3002"), tids(list.GetChangeList(KEY, SECRET, SESSION, "shop1", 7L, null, null, "3002", false)));
        assertEquals(Arrays.asList("3001", "3002"), tids(list.GetChangeListByTcOrderId(KEY, SECRET, SESSION, "shop1", 7L, null, null, "1001", false)));
    }

    /**
     * Lets lambdas throw checked exceptions, which Runnable does not allow.
     */
    private interface Call {
        void run() throws Exception;
    }

    /**
     * Passes when the call throws an Exception whose toString contains expected; because toString
     * includes the class name, a name such as NumberFormatException can be matched. The
     * AssertionError from fail is an Error, not an Exception, so the catch does not swallow it.
     */
    private static void assertThrows(String expected, Call call) {
        try {
            call.run();
            fail("no exception, expected " + expected);
        } catch (Exception e) {
            assertTrue(e.toString(), e.toString().contains(expected));
        }
    }

    @Test
    public void failuresAreReported() throws Exception {
        Date start = at("2024-05-01 00:00:00"), end = at("2024-05-31 00:00:00");
        // The expected text is a code followed directly by the message.
        assertThrows("27Invalid session", () -> new TaoBaoFenXiaoDealerOrderChangeList().GetChangeList(KEY, SECRET, "wrong", "shop1", 7L, start, end));
        assertThrows("27Invalid session", () -> new TaoBaoFenXiaoDealerOrderChangePage().GetListByPageNo(KEY, SECRET, "wrong", "shop1", 7L, start, end, 1, 40, "1"));
        assertThrows("27Invalid session", () -> new TaoBaoFenXiaoDealerOrderChangePage().GetChangeTotal(KEY, SECRET, "wrong", start, end, "1"));
        assertThrows("NumberFormatException", () -> new TaoBaoFenXiaoDealerOrderChangePage().GetChangeTotal(KEY, SECRET, SESSION, start, end, "x"));
        TaoBaoFenXiaoDealerFullOrderGet dealer = new TaoBaoFenXiaoDealerFullOrderGet();
        assertThrows("dealer order 4040 does not exist", () -> dealer.GetFullOrder(KEY, SECRET, SESSION, "shop1", 7L, 4040L, false));
        assertThrows("NumberFormatException", () -> dealer.GetFullOrder(KEY, SECRET, SESSION, "shop1", 7L, 2003L, false));
        TaoBaoFenXiaoOrderChangeList purchases = new TaoBaoFenXiaoOrderChangeList();
        assertThrows("27", () -> purchases.GetChangeList(KEY, SECRET, "wrong", "shop1", 7L, start, end, null, false));
        // For purchase reads, only the code fragment of the failure is checked.
        assertThrows("15", () -> purchases.GetChangeListByTcOrderId(KEY, SECRET, SESSION, "shop1", 7L, null, null, "4040", false));
        assertThrows("NumberFormatException", () -> purchases.GetChangeListByTcOrderId(KEY, SECRET, SESSION, "shop1", 7L, null, null, "1003", false));
    }
}
