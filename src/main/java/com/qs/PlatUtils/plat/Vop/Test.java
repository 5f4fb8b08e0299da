/*
 * Calls the vendor address service once to fetch province warehouse entries and prints them, after
 * putting an app key, secret and sandbox endpoint into the shared invocation context; a delivery
 * service client is also built in a separate block.
 */
package com.qs.PlatUtils.plat.Vop;

import com.vip.osp.sdk.context.InvocationContext;
import com.vip.osp.sdk.exception.OspException;

import java.util.List;

import vipapis.address.AddressServiceHelper;
import vipapis.address.Is_Show_GAT;
import vipapis.address.ProvinceWarehouse;
import vipapis.delivery.JitDeliveryServiceHelper;

public class Test {
    public void AA() {

        try {
            AddressServiceHelper.AddressServiceClient addressService = new AddressServiceHelper.AddressServiceClient();
            //调用方式  appKey  appSecrect http://sandbox.vipapis.com/  测试环境
            InvocationContext invocationContext = InvocationContext.Factory.getInstance();
            invocationContext.setAppKey("appKey");
            invocationContext.setAppSecret("appSecret");
            invocationContext.setAppURL("http://sandbox.vipapis.com/");

            // The client was created before the context was set and gets no context passed in, so
            // the setters above must run before this call.
            List<ProvinceWarehouse> result = addressService.getProvinceWarehouse(Is_Show_GAT.SHOW_ALL);
            System.out.println(result);

        } catch (OspException e) {
            //系统级错误
        }

        try {
            JitDeliveryServiceHelper.JitDeliveryServiceClient service = new JitDeliveryServiceHelper.JitDeliveryServiceClient();

        } catch (Exception e) {
            //业务级、系统级错误
        }

    }
}
