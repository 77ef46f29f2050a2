/*
 * Runs the add or edit address screen: getInnerData loads an existing address, saveAddress submits
 * the form, and sendRequestWithOkHttp fetches the region list. The two Rx calls go through
 * AddAddressModel, compose with RxScheduler.Flo_io_main, bind to the view with bindAutoDispose,
 * and wrap the request in showLoading and hideLoading. The region fetch instead uses its own
 * OkHttp client on a new thread and posts its result to the main looper.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.entity.RegionBean;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.AddAddressContract;
import com.gj.GuaJiu.mvp.model.AddAddressModel;
import com.gj.GuaJiu.tool.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    private AddAddressContract.Model mModel;
    private Context mContext;

    public AddAddressPresenter(Context context) {
        mModel = new AddAddressModel(context);
        mContext = context;
    }

    @Override
    public void getInnerData(int id) {
        // With no view attached, the method returns before touching mView, so no request is made
        // and no loading indicator appears.
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.getInnerData(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Code 0 is the only success value; any other code only toasts the server
                    // message. hideLoading runs in both branches.
                    if (bean.getCode() == 0) {
                        mView.onSuccess(bean.getData());
                    } else {
                        ToastUtil.showMsg(mContext, bean.getMsg());
                    }
                    mView.hideLoading();
                }, throwable -> {
                    // The fixed label passed with the throwable tells the view which request
                    // failed.
                    mView.onError("获取修改数据", throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void saveAddress(int id, String name, String mobile, int province, int city, int county, String address, int is_default) {
        if (!isViewAttached()) {
            return ;
        }
        mView.showLoading();
        mModel.saveAddress(id, name, mobile, province, city, county, address, is_default)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mView.successSave(bean.getData());
                    }
                    // Unlike getInnerData, this toasts the server message after every reply,
                    // successful saves included.
                    ToastUtil.showMsg(mContext, bean.getMsg());
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError("保存地址", throwable);
                    mView.hideLoading();
                });
    }

    //获取省市区
    public void sendRequestWithOkHttp(final String url) {
        // A separate thread is needed because execute() blocks. Any exception is only printed, so
        // the view gets no region callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(url)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    Gson gson=new Gson();
                    // TypeToken captures the generic List<RegionBean> type, which a plain class
                    // literal cannot express to Gson.
                    Type listType=new TypeToken<List<RegionBean>>(){}.getType();
                    List<RegionBean> list=gson.fromJson(responseData,listType);
                    // View callbacks run on the main thread. The attachment check is repeated here
                    // because the view may detach while the request is in flight.
                    new Handler(Looper.getMainLooper()).post(() -> { if (isViewAttached()) mView.successRegion(list); });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
