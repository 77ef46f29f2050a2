/*
 * Inflates the shared empty-state layout for a RecyclerView, without attaching it, so a list can
 * show it when it has no data. getDateEmptyView also sets the icon and text from a numeric type
 * code, and for one code shows a link that posts an event and closes the activity.
 */
package com.gj.GuaJiu.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gj.GuaJiu.R;

import org.greenrobot.eventbus.EventBus;

/**
 * describe: 空数据视图
 */
public class MyEmpetView {

    public static View getEmptyView(Activity context, RecyclerView lv) {
        // With attachToRoot false, lv only supplies layout params; the caller is responsible for
        // adding the view.
        return context.getLayoutInflater().inflate(R.layout.layout_comm_empty_view, lv, false);

    }

    public static View getDateEmptyView(Activity context, RecyclerView lv, int type) {
        View inflate = context.getLayoutInflater().inflate(R.layout.layout_comm_empty_view, lv, false);
        ImageView imageView = inflate.findViewById(R.id.img_empty_ico);
        TextView tv = inflate.findViewById(R.id.tv_txt);
        // Types 1 to 7 set both icon and text, 8 and 9 keep the layout's default icon, and any
        // other value returns the layout unchanged.
        if (type == 1) {
            imageView.setImageResource(R.mipmap.bank_empty_ico);
            tv.setText("暂无银行卡 ~");
        } else if (type == 2) {
            imageView.setImageResource(R.mipmap.address_empty_ico);
            tv.setText("暂无收货地址");
        } else if (type == 3) {
            imageView.setImageResource(R.mipmap.coupon_empty_ico);
            tv.setText("暂无优惠券可以使用哦");
        } else if (type == 4) {
            imageView.setImageResource(R.mipmap.shopping_cart_empty_ico);
            tv.setText("当前购物车为空  ~");
        } else if (type == 5) {
            imageView.setImageResource(R.mipmap.no_news_empty_ico);
            tv.setText("暂无消息 ~");
        } else if (type == 6) {
            imageView.setImageResource(R.mipmap.no_order_empty_ico);
            tv.setText("暂无订单 ~");
        } else if (type == 7) {
            imageView.setImageResource(R.mipmap.no_collection_empty_ico);
            tv.setText("您没有收藏商品，快去逛逛吧～");
            TextView go_home = inflate.findViewById(R.id.tv_go_home);
            go_home.setVisibility(View.VISIBLE);
            go_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts a plain String on the default EventBus, so only subscribers that
                    // accept a String receive it; finishing the activity then closes the screen
                    // holding this view.
                    EventBus.getDefault().post("首页");
                    context.finish();
                }
            });
        } else if (type == 8) {

            tv.setText("暂无商品 ~");
        } else if (type == 9) {
            tv.setText("搜索为空 ~");
        }
        return inflate;
    }

}
