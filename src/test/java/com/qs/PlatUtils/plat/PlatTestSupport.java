package com.qs.PlatUtils.plat;

import com.qs.PlatUtils.entity.OrderHeader;
import org.junit.function.ThrowingRunnable;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** Helpers shared by the platform packages' order tests. */
public final class PlatTestSupport {
    private PlatTestSupport() {
    }

    /** A local time written yyyy-MM-dd HH:mm. */
    public static Date at(String time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time, new ParsePosition(0));
    }

    public static List<String> tids(List<OrderHeader> headers) {
        return headers.stream().map(OrderHeader::getTid).collect(Collectors.toList());
    }

    /** The call throws, with the message among the exception's words. */
    public static void assertFails(String message, ThrowingRunnable call) {
        String got = assertThrows(Exception.class, call).getMessage();
        assertTrue(got, got.contains(message));
    }
}
