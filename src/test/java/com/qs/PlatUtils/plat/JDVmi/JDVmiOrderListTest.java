/*
 * Tests JDVmiOrderList, which reads orders page by page over a Date window, or one order by its
 * platform order number, and counts the window as a JDVmiPage. Each returned order and detail
 * carries the tenant id, and each order also carries the window's totals. Refused credentials,
 * unknown order numbers and unparsable values all throw.
 */
package com.qs.PlatUtils.plat.JDVmi;

import com.qs.PlatUtils.entity.JDVmiPage;
import com.qs.PlatUtils.entity.PlatJDVmiOrder;
import com.qs.PlatUtils.entity.PlatJDVmiOrderDetail;
import org.junit.Test;

import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.*;
import static org.junit.Assert.*;

public class JDVmiOrderListTest {
    private final JDVmiOrderList list = new JDVmiOrderList();

    /**
     * Fixes every argument but the secret, page number and order number, with a page size of 1, so
     * each page holds one order.
     */
    private List<PlatJDVmiOrder> page(String secret, int pageNo, String orderNo) throws Exception {
        return list.GetChangeList("JK1", secret, "JT1", "D1", "S1", "shop1", 7L, pageNo, 1,
                at("2024-04-01 00:00:00"), at("2024-04-30 00:00:00"), orderNo);
    }

    @Test
    public void readsTheWindowPageByPageAndOneOrderByItsNumber() throws Exception {
        List<PlatJDVmiOrder> first = page("JS1", 1, null);
        assertEquals(1, first.size());
        PlatJDVmiOrder order = first.get(0);
        assertEquals("ESL001", order.getEclpSoNo());
        assertEquals("SP1001", order.getSalesPlatformOrderNo());
        assertEquals("Zhao Liu", order.getConsigneeName());
        // The receivable of 59.9 equals the single detail line below: 2 units at 29.95.
        assertEquals(59.9, order.getReceivable(), 0.001);
        assertEquals(at("2024-04-01 09:00:00"), order.getSalesPlatformCreateTime());
        assertEquals(2, order.getTotalNum());
        // With one order per page, the two orders give two pages.
        assertEquals(2, order.getTotalPage());
        assertEquals(7L, order.getTenantRowId());
        PlatJDVmiOrderDetail detail = order.getPlatJDVmiOrderDetailList().get(0);
        assertEquals("ISV-A", detail.getIsvGoodsNo());
        assertEquals(29.95, detail.getPrice(), 0.001);
        assertEquals(2, detail.getQuantity());
        assertEquals(7L, detail.getTenantRowId());

        assertEquals("ESL002", page("JS1", 2, null).get(0).getEclpSoNo());
        // Page 3 lies past the last page and comes back empty rather than failing.
        assertTrue(page("JS1", 3, null).isEmpty());

        // A given order number selects that order even on page 1, and its two detail lines come
        // back together.
        List<PlatJDVmiOrder> byNo = page("JS1", 1, "SP1002");
        assertEquals(1, byNo.size());
        assertEquals("ESL002", byNo.get(0).getEclpSoNo());
        assertEquals(2, byNo.get(0).getPlatJDVmiOrderDetailList().size());
    }

    @Test
    public void countsTheWindow() throws Exception {
        JDVmiPage total = list.GetChangeTotal("JK1", "JS1", "JT1", "D1", "S1", "shop1",
                at("2024-04-01 00:00:00"), at("2024-04-30 00:00:00"));
        // The counter reports the same totals that each order carries above.
        assertEquals(2, total.getTotalNum());
        assertEquals(2, total.getTotalPage());
        JDVmiPage none = list.GetChangeTotal("JK1", "JS1", "JT1", "D1", "S1", "shop1",
                at("2024-06-01 00:00:00"), at("2024-06-30 00:00:00"));
        // A June window has no orders and counts zero without an error.
        assertEquals(0, none.getTotalNum());
    }

    @Test
    public void refusedUnknownOrABadValueThrows() throws Exception {
        assertMessage("授权无效", () -> page("wrong", 1, null));
        assertMessage("授权无效", () -> list.GetChangeTotal("JK1", "wrong", "JT1", "D1", "S1", "shop1",
                at("2024-04-01 00:00:00"), at("2024-04-30 00:00:00")));
        assertMessage("订单不存在", () -> page("JS1", 1, "SP9999"));
        try {
            // SP1003 holds a receivable of "n/a", which the call cannot turn into a number.
            page("JS1", 1, "SP1003");
            // fail raises an AssertionError, which the catch of Exception does not take, so a call
            // that succeeds still fails the test.
            fail("a receivable that is not a number must fail the call");
        } catch (Exception expected) {
            assertTrue(expected.getMessage().contains("n/a"));
        }
    }
}
