/*
 * Fetches the list of membership levels and gives the view only the inner list; a non-zero code
 * shows the server message instead. Loading is hidden on every path.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.LevelContract;
import com.gj.GuaJiu.mvp.model.LevelModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class LevelPresenter extends BasePresenter<LevelContract.View> implements LevelContract.Presenter{

    private Context mContext;
    private LevelContract.Model mModel;

    public LevelPresenter(Context context) {
        mContext = context;
        mModel = new LevelModel(context);
    }

    @Override
    public void getLevelList() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getLevelList()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode()==0){
                        // The view receives bean.getData().getList(), so a code-0 response is
                        // expected to carry a data object.
                        mView.onSuccess(bean.getData().getList());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    mView.onError("会员等级",e);
                    mView.hideLoading();
                });
    }
}
