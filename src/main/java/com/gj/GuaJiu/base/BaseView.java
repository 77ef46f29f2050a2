/*
 * Screen contract: show and hide loading, report errors, and supply an AutoDispose converter.
 */
package com.gj.GuaJiu.base;

import com.uber.autodispose.AutoDisposeConverter;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(String msg, Throwable t);

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
