package com.qs.PlatUtils.plat;

import com.qs.PlatUtils.entity.OrderHeader;
import org.junit.function.ThrowingRunnable;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * What the order-job tests of several platforms check alike: the Tids of listed headers, and a
 * failure's message.
 */
public final class OrderJobAsserts {
    private OrderJobAsserts() {
    }

    public static List<String> tids(List<OrderHeader> headers) {
        List<String> tids = new ArrayList<>();
        for (OrderHeader header : headers) {
            tids.add(header.getTid());
        }
        return tids;
    }

    public static void assertMessage(String part, ThrowingRunnable call) {
        String message = assertThrows(Exception.class, call).getMessage();
        assertTrue(message, message.contains(part));
    }
}
