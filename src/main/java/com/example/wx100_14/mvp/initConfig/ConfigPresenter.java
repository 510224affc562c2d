/*
 * Gathers device and app facts, sends them as a parameter map to the config request, and returns
 * the decoded ConfigResponse or an error message to the view. A unique id already held in the
 * session config is sent back when present. The request's begin and end events, as well as start
 * and stop, all map to the view's onBegin and onFinish.
 */
package com.example.wx100_14.mvp.initConfig;

import core.base.app.mvp.BasePresenter;
import core.base.app.util.AppInfo;
import com.appbase.core.session.AppSession;
import core.base.app.util.DeviceInfo;
import core.base.app.util.DeviceType;
import core.base.app.util.JsonUtils;

import com.miriria.base_self_innovate.base_.MyApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.example.wx100_14.network.NetWorkRequest;

import java.util.HashMap;
import java.util.Map;

public class ConfigPresenter implements BasePresenter {

    public ConfigView configView;

    public ConfigPresenter(ConfigView configView) {
        this.configView = configView;
    }

    public void getConfigData() {

        String channel = DeviceInfo.getChannel(MyApplication.getContext());
        // The platform code is a byte and is later sent as its decimal string.
        byte os = DeviceType.ANDROID.getCode();
        // DeviceInfo is refreshed before the app version and MAC address are read. The channel is
        // read before the refresh.
        DeviceInfo.refresh();
        String appVersion = AppInfo.getVersionName(MyApplication.getContext());
        String mac = DeviceInfo.getMacAddress(MyApplication.getContext());

        // Zero means no saved unique id. It stays zero when the session config or its init data is
        // null or holds zero.
        long uniqueId = 0;

        if(AppSession.getConfig() != null && AppSession.getConfig().getInitDataVo()!=null){
            if(AppSession.getConfig().getInitDataVo().getUniqueId() != 0){
                uniqueId = AppSession.getConfig().getInitDataVo().getUniqueId();
            }
        }

        String packName = AppInfo.getPackageName(MyApplication.getContext());
        String appName = AppInfo.getAppName(MyApplication.getContext());

        Map<String,String> params = new HashMap<>();
        params.put("packName", packName);
        params.put("appVersion", appVersion);
        params.put("appChannel", channel);
        params.put("mingcheng",appName);
        params.put("os", os + "");

        // The uniqueId key is left out entirely when no id was found, rather than sent as 0.
        if(uniqueId != 0){
            params.put("uniqueId", uniqueId + "");
        }

        params.put("mac", mac);

        NetWorkRequest.loadConfigData(params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

                configView.onBegin();
            }

            @Override
            public void onEnd() {

                configView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {

                configView.getDataFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {

                // Any reply reaching onSuccess is decoded as it is, without checking the result
                // code.
                ConfigResponse configVo = JsonUtils.fromJson(result.getData(),ConfigResponse.class);
                configView.getDataSuccess(configVo);
            }
        }));

    }

    @Override
    public void start() {

        configView.onBegin();
    }

    @Override
    public void stop() {

        configView.onFinish();
    }

}
