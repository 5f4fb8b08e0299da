package com.qs.platforms.juanpi.response;

// Stands in for the JuanPi SDK's order detail response.

import com.qs.platforms.juanpi.domain.JuanPiOrder;
import standin.PlatformServer;

public class JuanPiOrderGetResponse extends JuanPiResponse {
    private JuanPiOrder data;

    public JuanPiOrderGetResponse(String info, JuanPiOrder data) {
        super(info);
        this.data = data;
    }

    public JuanPiOrder getData() {
        return data;
    }

    public String getBody() {
        return PlatformServer.toJson(this);
    }
}
