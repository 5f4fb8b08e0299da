/*
 * Tests YouZanOrderChangePage with token ZT1 over July. Each method returns a PlatCallResult
 * holding a result flag, a total, headers or a message instead of throwing. Status filtering, page
 * order and tenant id copying are all read back from that result.
 */
package com.qs.PlatUtils.plat.YouZan;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.PlatCallResult;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static org.junit.Assert.*;

public class YouZanOrderTest {
    private final YouZanOrderChangePage page = new YouZanOrderChangePage();

    @Test
    public void countsAndPagesTradesByStatus() throws Exception {
        Date start = at("2024-07-01 00:00:00"), end = at("2024-07-31 00:00:00");
        PlatCallResult total = page.GetChangeTotal("ZT1", "shop1", 7L, start, end, "WAIT_SELLER_SEND_GOODS");
        assertTrue(total.getResult());
        assertEquals(2, total.getTotals());
        // A null status drops the filter, giving three trades in total.
        assertEquals(3, page.GetChangeTotal("ZT1", "shop1", 7L, start, end, null).getTotals());

        // Page 2 of size 1 among the waiting-to-ship trades is E3.
        PlatCallResult second = page.GetListByPageNo("ZT1", "shop1", 7L, start, end, 2, 1, "WAIT_SELLER_SEND_GOODS");
        assertTrue(second.getResult());
        assertEquals("E3", second.getOrderHeaders().get(0).getTid());

        PlatCallResult all = page.GetList("ZT1", "shop1", 7L, start, at("2024-07-02 12:00:00"), null);
        assertTrue(all.getResult());
        assertEquals(2, all.getTotals());
        List<OrderHeader> headers = all.getOrderHeaders();
        assertEquals("E1", headers.get(0).getTid());
        assertEquals("E2", headers.get(1).getTid());
        // Headers take their tenant row id from the 7L argument.
        assertEquals(7L, headers.get(1).getTenantRowId());
    }

    @Test
    public void refusedTokenFailsCountListAndPage() throws Exception {
        Date start = at("2024-07-01 00:00:00"), end = at("2024-07-31 00:00:00");
        PlatCallResult[] failures = {page.GetChangeTotal("bad", "shop1", 7L, start, end, null),
                page.GetList("bad", "shop1", 7L, start, end, null),
                page.GetListByPageNo("bad", "shop1", 7L, start, end, 1, 40, null)};
        for (PlatCallResult failure : failures) {
            assertFalse(failure.getResult());
            // A bad token gives result false, with the platform code 4201 joined directly to the
            // message.
            assertTrue(failure.getMessage(), failure.getMessage().contains("4201access_token is invalid"));
        }
        // A failed page still returns an empty header list, not null.
        assertTrue(failures[2].getOrderHeaders().isEmpty());
    }
}
