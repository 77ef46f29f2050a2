/*
 * Return shipment form: the model uploads an image given as a String, loads the express form data
 * and submits the return id, tracking number, company id, note and images. Each result has its own
 * view callback.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.ExpressEntity;
import com.gj.GuaJiu.entity.ShareEntity;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface RefundExpressContract {
    interface Model {
        Flowable<BaseObjectBean<ShareEntity>> image(String imgBase64);

        Flowable<BaseObjectBean<ExpressEntity>> getExpressSubmitData();

        Flowable<NullableResponse> submitExpress(String return_id, String express_no, int express_company_id, String express_note, String images);
    }

    interface View extends BaseView {
        void successImage(ShareEntity entity);

        void onSuccess(ExpressEntity expressEntity);

        void successSubmit();
    }

    interface Presenter {
        void image(String path);

        void getExpressSubmitData();

        /**
         * Parameters follow the model's submitExpress order, under the names saleId, expressNo and
         * remark for return_id, express_no and express_note.
         */
        void submitExpress(String saleId, String expressNo, int expressCompanyId, String remark, String images);
    }
}
