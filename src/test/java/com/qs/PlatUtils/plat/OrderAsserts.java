package com.qs.PlatUtils.plat;

import com.qs.PlatUtils.entity.OrderHeader;
import org.junit.function.ThrowingRunnable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * What the order tests of several platforms use alike: local times, the Tids of listed
 * headers, and a failure's message.
 */
public final class OrderAsserts {
    private OrderAsserts() {
    }

    /** A yyyy-MM-dd HH:mm:ss time in the JVM's zone. */
    public static Date at(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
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
