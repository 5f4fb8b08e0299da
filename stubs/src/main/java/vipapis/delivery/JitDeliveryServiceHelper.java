package vipapis.delivery;

// Stands in for the Vip SDK's JIT delivery service helper; the code only builds its client.

public class JitDeliveryServiceHelper {
    public static class JitDeliveryServiceClient {
    }
}
