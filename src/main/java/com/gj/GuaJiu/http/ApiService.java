package com.gj.GuaJiu.http;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.LoginEntity;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    // ---------------- 账号 ----------------

    @FormUrlEncoded
    @POST("api/login/login")
    Flowable<BaseObjectBean<LoginEntity>> login(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/login/sendLoginCode")
    Flowable<NullableResponse> sendLoginCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/login/codeLogin")
    Flowable<BaseObjectBean<LoginEntity>> codeLogin(@Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/login/sendRegisterCode")
    Flowable<NullableResponse> sendRegisterCode(@Field("mobile") String account);

    @FormUrlEncoded
    @POST("api/login/register")
    Flowable<NullableResponse> register(@Field("mobile") String account, @Field("password") String password,
                                        @Field("code") String code, @Field("invite_code") String invite_code);

    @FormUrlEncoded
    @POST("api/login/sendForgetCode")
    Flowable<NullableResponse> sendForgetCode(@Field("mobile") String account);

    @FormUrlEncoded
    @POST("api/login/resetPwd")
    Flowable<NullableResponse> resetPwd(@Field("mobile") String account, @Field("password") String password,
                                        @Field("code") String code);
}
