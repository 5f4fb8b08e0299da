/*
 * Checks the TaoBao order adapters for shop "shop1" and tenant 7. The change list reads every
 * trade modified in a window. The change pager counts and reads by status and page, and a null
 * status counts all. The created list counts and reads trades by creation time and status. The
 * full getter maps header, lines, promotions, services and pay type, and can encrypt buyer and
 * receiver fields. Every reader must throw with "27Invalid session" when the session is refused,
 * with the error code and message joined together.
 */
package com.qs.PlatUtils.plat.TaoBao;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.PlatUtils.utils.SecurityUtil.SecurityTypeEnum;
import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.tids;
import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class TaoBaoOrderTest {
    private static final String KEY = "TB-KEY", SECRET = "TB-SECRET", SESSION = "TB-SESSION";
    /**
     * Unlike the other platforms' tests, here the header status is compared as this plain string,
     * not as an EnumOrderStatus.
     */
    private static final String PAID = "WAIT_SELLER_SEND_GOODS";

    @Test
    public void changeListReadsEveryTradeModifiedInTheWindow() throws Exception {
        TaoBaoOrderChangeList list = new TaoBaoOrderChangeList();
        // The shop identification and tenant row id passed in must be copied onto each returned
        // header.
        assertEquals(2, list.GetChangeTotal(KEY, SECRET, SESSION, "shop1", 7L, at("2024-05-01 00:00:00"), at("2024-05-31 00:00:00")));
        List<OrderHeader> headers = list.GetChangeList(KEY, SECRET, SESSION, "shop1", 7L, at("2024-05-01 00:00:00"), at("2024-05-31 00:00:00"));
        assertEquals(Arrays.asList("1001", "1002"), tids(headers));
        assertEquals("shop1", headers.get(0).getShopIdentification());
        assertEquals(7L, headers.get(0).getTenantRowId());
    }

    @Test
    public void changePageCountsAndReadsByStatusAndPage() throws Exception {
        TaoBaoOrderChangePage page = new TaoBaoOrderChangePage();
        // A null status counts both trades: 1001 and 1002. Page 2, one per page, gives 1002, while
        // the PAID status alone gives only 1001.
        assertEquals(2, page.GetChangeTotal(KEY, SECRET, SESSION, "shop1", 7L, at("2024-05-01 00:00:00"), at("2024-05-31 00:00:00"), null));
        assertEquals(Arrays.asList("1002"), tids(page.GetListByPageNo(KEY, SECRET, SESSION, "shop1", 7L, at("2024-05-01 00:00:00"), at("2024-05-31 00:00:00"), 2, 1, null)));
        assertEquals(Arrays.asList("1001"), tids(page.GetList(KEY, SECRET, SESSION, "shop1", 7L, at("2024-05-01 00:00:00"), at("2024-05-31 00:00:00"), PAID)));
    }

    @Test
    public void createdListCountsAndReadsTradesCreatedInTheWindow() throws Exception {
        TaoBaoOrderCreatedList created = new TaoBaoOrderCreatedList();
        // Filtering by creation time with PAID gives 1001 and 1003. Page 2 of size 1 gives the
        // second of them.
        assertEquals(2, created.GetChangeTotal(KEY, SECRET, SESSION, "shop1", 7L, at("2024-05-01 00:00:00"), at("2024-05-31 00:00:00"), PAID));
        assertEquals(Arrays.asList("1001", "1003"), tids(created.GetList(KEY, SECRET, SESSION, "shop1", 7L, at("2024-05-01 00:00:00"), at("2024-05-31 00:00:00"), PAID)));
        assertEquals(Arrays.asList("1003"), tids(created.GetListByPageNo(KEY, SECRET, SESSION, "shop1", 7L, at("2024-05-01 00:00:00"), at("2024-05-31 00:00:00"), 2, 1, PAID)));
    }

    @Test
    public void fullOrderMapsHeaderLinesPromotionsServicesAndPayType() throws Exception {
        FullOrder full = new TaoBaoFullOrderGet().GetFullOrder(KEY, SECRET, SESSION, "shop1", 7L, "1001", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("1001", header.getTid());
        assertEquals(PAID, header.getStatus());
        assertEquals(58.0, header.getPayment(), 0.001);
        assertEquals(at("2024-05-01 09:05:00"), header.getPayTime());
        assertEquals("Li Lei", header.getReceiverName());
        assertEquals("TAX001", header.getBuyerRegisterNo());
        // The buyer's tax number and the isShShip flag come through on the header.
        assertTrue(header.getIsShShip());
        List<PlatOrderDetail> lines = full.getPlatOrderDetails();
        assertEquals(2, lines.size());
        assertEquals("5001", lines.get(0).getOid());
        assertEquals(2, lines.get(0).getNum());
        assertEquals(header.getOrderGuid(), lines.get(0).getOrderGuid());
        // The full order holds two lines, and the second is kept in the list but flagged as
        // deleted.
        assertTrue(lines.get(1).getIsDeleted());
        assertEquals("May sale", full.getPlatOrderDetailPromotions().get(0).getPromotionName());
        assertEquals("301", full.getPlatOrderServices().get(0).getServiceId());
        assertEquals(58.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        assertEquals("TRADE_CLOSED", new TaoBaoFullOrderGet().GetFullOrder(KEY, SECRET, SESSION, "shop1", 7L, "1002", false)
                .getPlatOrderHeader().getStatus());
    }

    @Test
    public void encryptedFullOrderDecryptsToTheData() throws Exception {
        // The last argument true encrypts the fields. Buyer nick and address decrypt with tenant 7
        // and the simple type, while the mobile needs the phone type.
        PlatOrderHeader header = new TaoBaoFullOrderGet().GetFullOrder(KEY, SECRET, SESSION, "shop1", 7L, "1001", true).getPlatOrderHeader();
        assertNotEquals("buyer1", header.getBuyerNick());
        assertEquals("buyer1", SecurityUtil.decrypt(7L, header.getBuyerNick(), SecurityTypeEnum.simple));
        assertEquals("1 Lake Rd", SecurityUtil.decrypt(7L, header.getReceiverAddress(), SecurityTypeEnum.simple));
        assertEquals("13800000001", SecurityUtil.decrypt(7L, header.getReceiverMobile(), SecurityTypeEnum.phone));
    }

    /**
     * Matches on e.toString(), which starts with the exception's class name, so an expected value
     * like "NumberFormatException" checks the type. Its three String parameters keep it apart from
     * JUnit's assertThrows overloads.
     */
    private static void assertThrows(String expected, String tid, String session) {
        try {
            new TaoBaoFullOrderGet().GetFullOrder(KEY, SECRET, session, "shop1", 7L, tid, false);
            fail("no exception for tid " + tid);
        } catch (Exception e) {
            assertTrue(e.toString(), e.toString().contains(expected));
        }
    }

    @Test
    public void failuresAreReported() throws Exception {
        Date start = at("2024-05-01 00:00:00"), end = at("2024-05-31 00:00:00");
        assertMessage("27Invalid session", () -> new TaoBaoOrderChangeList().GetChangeList(KEY, SECRET, "wrong", "shop1", 7L, start, end));
        assertMessage("27Invalid session", () -> new TaoBaoOrderCreatedList().GetList(KEY, SECRET, "wrong", "shop1", 7L, start, end, PAID));
        assertMessage("27Invalid session", () -> new TaoBaoOrderCreatedList().GetListByPageNo(KEY, SECRET, "wrong", "shop1", 7L, start, end, 1, 40, PAID));
        assertMessage("27Invalid session", () -> new TaoBaoOrderChangePage().GetListByPageNo(KEY, SECRET, "wrong", "shop1", 7L, start, end, 1, 40, PAID));
        try {
            // A refused count throws with exactly the joined code and message.
            new TaoBaoOrderChangePage().GetChangeTotal(KEY, SECRET, "wrong", "shop1", 7L, start, end, PAID);
            fail("a refused count did not throw");
        } catch (Exception e) {
            assertEquals("27Invalid session", e.getMessage());
        }
        assertThrows("27Invalid session", "1001", "wrong");
        assertThrows("trade 4040 does not exist", "4040", SESSION);
        // A tid that is not numeric fails with NumberFormatException, and so does 1003, which the
        // created list returns without error.
        assertThrows("NumberFormatException", "T-1", SESSION);
        assertThrows("NumberFormatException", "1003", SESSION);
    }
}
