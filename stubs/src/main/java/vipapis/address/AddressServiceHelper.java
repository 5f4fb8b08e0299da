package vipapis.address;

// Stands in for the Vip SDK's address service: answers the province warehouse list from the
// "provinceWarehouses" array of vop.json, to a context whose app key and secret are the
// file's (credentials: access token, app key, app secret, vendor id).

import com.google.gson.JsonArray;
import com.vip.osp.sdk.context.InvocationContext;
import com.vip.osp.sdk.exception.OspException;
import standin.PlatformServer;

import java.util.List;

public class AddressServiceHelper {
    private static final String PLATFORM = "vop";

    public static class AddressServiceClient {
        public List<ProvinceWarehouse> getProvinceWarehouse(Is_Show_GAT isShowGat) throws OspException {
            InvocationContext context = InvocationContext.Factory.getInstance();
            JsonArray credentials = PlatformServer.data(PLATFORM).getAsJsonArray("credentials");
            if (!credentials.get(1).getAsString().equals(context.getAppKey())
                    || !credentials.get(2).getAsString().equals(context.getAppSecret())) {
                throw new OspException("vipapis.sys.invalid-appkey", "appKey or appSecret is invalid");
            }
            return PlatformServer.convert(PlatformServer.list(PLATFORM, "provinceWarehouses"), ProvinceWarehouse.class);
        }
    }
}
