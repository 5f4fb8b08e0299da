/*
 * Checks one platform's full-order reader and order pager against fixed order ids. It covers
 * header, line and payment mapping for M1, then counts and pages over a fixed window with and
 * without a status filter. It also covers how a wrong secret, an unknown order and a bad post fee
 * are reported: the count returns -1 for a wrong secret, while the full-order read throws.
 */
package com.qs.PlatUtils.plat.VoPMP;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.*;

public class VopMPOrderTest {
    private static final String START = "2024-06-01 00:00:00";
    private static final String END = "2024-06-30 00:00:00";
    /**
     * A one-code status set that narrows both counts and lists; passing null instead applies no
     * status filter.
     */
    private static final Set<String> PAID = Collections.singleton("10");
    private final VopMPOrderChangePage page = new VopMPOrderChangePage();

    /**
     * Every full-order read uses the same token, key, shop and tenant row id; only the secret and
     * order id vary.
     */
    private static FullOrder get(String secret, String tid) throws Exception {
        return new VopMPFullOrderGet().GetFullOrder("MT1", "MK1", secret, "shop1", 7L, tid, false);
    }

    @Test
    public void mapsHeaderLinesAndPayment() throws Exception {
        FullOrder full = get("MS1", "M1");
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("M1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals(8.0, header.getDiscountFee(), 0.001);
        assertEquals(6.0, header.getPostFee(), 0.001);
        assertEquals("310000", header.getReceiverZip());
        assertEquals(92.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        PlatOrderDetail detail = full.getPlatOrderDetails().get(0);
        assertEquals(99.0, detail.getPayment(), 0.001);
        assertEquals("OS1", detail.getOid());
        assertEquals(2, detail.getNum());
    }

    @Test
    public void countsAndReadsTheWindowPageByPage() throws Exception {
        // The window holds 3 orders without a filter and 2 with PAID.
        assertEquals(3, page.GetChangeTotal("MT1", "MK1", "MS1", START, END, null));
        assertEquals(2, page.GetChangeTotal("MT1", "MK1", "MS1", START, END, PAID));
        // Page 2 with a page size of 2 holds only the third order, M3.
        List<OrderHeader> second = page.GetListByPageNo("MT1", "MK1", "MS1", "shop1", 7L, START, END, 2, 2, null);
        assertEquals("M3", second.get(0).getTid());
        List<OrderHeader> paid = page.GetList("MT1", "MK1", "MS1", "shop1", 7L, START, END, PAID);
        assertEquals(2, paid.size());
        assertEquals("M1", paid.get(0).getTid());
    }

    /**
     * Passes only if the read throws; a normal return reaches fail, whose AssertionError is not an
     * Exception and so escapes the catch.
     */
    private static void fails(String secret, String tid) {
        try {
            get(secret, tid);
            fail("no exception for " + tid);
        } catch (Exception expected) {
            // the failure is rethrown to the caller
        }
    }

    @Test
    public void refusedKeyUnknownOrderAndBadPostFeeFail() throws Exception {
        // A refused secret makes the count return -1 instead of throwing.
        assertEquals(-1, page.GetChangeTotal("MT1", "MK1", "wrong", START, END, null));
        fails("wrong", "M1");
        fails("MS1", "M404");
        // M3 is counted in the window, but its full read still fails; the test name ties this to
        // its post fee.
        fails("MS1", "M3");
    }
}
