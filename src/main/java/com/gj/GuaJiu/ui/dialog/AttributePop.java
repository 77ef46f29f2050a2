/*
 * Bottom sheet for picking one value in each attribute group of a product, plus a quantity, before
 * adding to cart or buying. onCreate binds the views and runs initData, which wires the buttons,
 * loads the cover, builds the adapter and checks the first value of every group. The adapter calls
 * back into getFlowLayoutPos on each tap, which toggles the checked flags in mDate and recomputes
 * the price through getPrice. getPrice refreshes the shared stock limit that the plus button
 * checks, and it reports the chosen SKU id through AttributeInterFace. Submit reports the quantity
 * before calling onConfirm.
 */
package com.gj.GuaJiu.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.GoodsInnerBean;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.AttributeAdapter;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;
import java.util.Locale;

/**
 * 商品属性的底部弹框
 */
public class AttributePop extends BottomPopupView implements AttributeAdapter.FlowLayoutInterFace {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.view_attr)
    View view_attr;

    @BindView(R.id.tv_cancel)
    ImageView tv_cancel;

    @BindView(R.id.img_logo)
    RoundAngleImageView img_logo;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_sku)
    TextView tv_sku;

    @BindView(R.id.tv_jian)
    TextView tv_jian;

    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.tv_num)
    TextView tv_num;

    private AttributeAdapter mAdapter;
    private final List<GoodsInnerBean.AttrListBean> mDate;
    private final List<GoodsInnerBean.SkuListBean> skuListBeanList;
    private onConfirm mOnConfirm;
    /**
     * Also decides the submit button text in initData.
     */
    private final int from;//1 加入购物车，其他 立即购买

    /**
     * Upper bound for the plus button; getPrice resets it to the matched SKU's stock, or to the
     * first SKU's stock while the selection is incomplete.
     */
    private String goodCover = "";
    private int stock = 0;

    private final GoodsInnerBean goodsInnerBean;

    /**
     * Group and value index of the last tapped value, written by getFlowLayoutPos; both stay 0
     * until the first tap.
     */
    private int pid;
    private int cid;


    public AttributePop(Context context, onConfirm mOnConfirm, List<GoodsInnerBean.AttrListBean> mDate, List<GoodsInnerBean.SkuListBean> skuListBeanList, String goodCover, int from, GoodsInnerBean goodsInnerBean) {
        super(context);
        this.mOnConfirm = mOnConfirm;
        this.mDate = mDate;
        this.skuListBeanList = skuListBeanList;
        this.goodCover = goodCover;
        this.from = from;
        this.goodsInnerBean = goodsInnerBean;
    }

    private void initData() {
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attributeInterFace != null) {
                    attributeInterFace.getGoodsNum(tv_num.getText().toString());
                }
                mOnConfirm.click();
            }
        });
        // Needs at least one SKU, since get(0) throws on an empty list; an out-of-stock first SKU
        // starts the quantity at 0.
        if (skuListBeanList.get(0).getStock() <= 0) {
            tv_num.setText("0");
        }

        if (mDate.size() == 0) {
            view_attr.setVisibility(GONE);
        } else {
            view_attr.setVisibility(VISIBLE);
        }
        if (from == 1) {
            tv_submit.setText("加入购物车");
        } else {
            tv_submit.setText("立即购买");
        }
        //加
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with stock 3 and quantity 3, 3 + 1 > 3 shows the out-of-stock toast and
                // the quantity stays at 3.
                if (Integer.parseInt(tv_num.getText().toString()) + 1 > stock) {
                    ToastUtil.showMsg(getContext(), "库存不足");
                    return;
                }
                if (mDate.size() != 0) {
                    // Records the new quantity on the value last tapped in group pid.
                    if (cid != -1) {
                        mDate.get(pid).getValues().get(cid).setNum(Integer.parseInt(tv_num.getText().toString()) + 1);
                    }
                }
                tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString()) + 1));
                if (attributeInterFace != null) {
                    attributeInterFace.getGoodsNum(tv_num.getText().toString());
                }
            }
        });
        //减
        tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Keeps the quantity at 1 or above; at 1, or at 0 when out of stock, the tap does
                // nothing.
                if (Integer.parseInt(tv_num.getText().toString()) - 1 <= 0) return;
                tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString()) - 1));
                if (attributeInterFace != null) {
                    attributeInterFace.getGoodsNum(tv_num.getText().toString());
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Glide.with(getContext()).load(goodCover).skipMemoryCache(true)
                .placeholder(R.mipmap.tu_default)
                .error(R.mipmap.tu_default)
                .into(img_logo);


        mAdapter = new AttributeAdapter(mDate);
        mAdapter.setFlowLayoutInterFace(this);
        recyclerView.setAdapter(mAdapter);
        // Clears every flag, then checks value 0 of each group, so each group must hold at least
        // one value; this gives a full selection for the first getPrice.
        for (int i = 0; i < mDate.size(); i++) {
            for (int j = 0; j < mDate.get(i).getValues().size(); j++) {
                mDate.get(i).getValues().get(j).setChecked(false);
            }
            mDate.get(i).getValues().get(0).setChecked(true);
        }
        getPrice();

        if (attributeInterFace != null) {
            attributeInterFace.getGoodsNum(tv_num.getText().toString());
        }

    }

    @Override
    protected void onCreate() {
        // Binds the annotated fields before initData reads them.
        ButterKnife.bind(this);
        super.onCreate();
        initData();
    }


    @Override
    public void getFlowLayoutPos(int parentPos, int childPos) {
        pid = parentPos;
        cid = childPos;
        for (int i = 0; i < skuListBeanList.size(); i++) {
            // Compares the tapped value's id as text with whole SKU codes, so id 12 matches code
            // "12" but not "12-34"; on a match the quantity resets to 1, or to 0 if that SKU has
            // no stock.
            if (String.valueOf(mDate.get(parentPos).getValues().get(childPos).getId()).equals(skuListBeanList.get(i).getCode())) {
                if (skuListBeanList.get(i).getStock() <= 0) {
                    tv_num.setText("0");
                } else {
                    tv_num.setText("1");
                }
            }
        }
        // Tapping the checked value leaves its group with nothing checked, so getPrice falls back
        // to the base price and reports "-1"; tapping another value makes it the only checked one.
        if (mDate.get(parentPos).getValues().get(childPos).isChecked()) {
            for (int i = 0; i < mDate.get(parentPos).getValues().size(); i++) {
                mDate.get(parentPos).getValues().get(i).setChecked(false);
            }
        } else {
            for (int i = 0; i < mDate.get(parentPos).getValues().size(); i++) {
                mDate.get(parentPos).getValues().get(i).setChecked(false);
            }
            mDate.get(parentPos).getValues().get(childPos).setChecked(true);
        }

        LogUtil.i("tv_num---" + mDate.get(parentPos).getValues().get(childPos).getNum());
        getPrice();

    }

    /**
     * Joins the checked value ids in group order into a code and looks up the matching SKU.
     */
    private void getPrice() {
        String str = "";
        int count = 0;
        for (int i = 0; i < mDate.size(); i++) {
            for (int j = 0; j < mDate.get(i).getValues().size(); j++) {
                if (mDate.get(i).getValues().get(j).isChecked()) {
                    count++;
                    // Example: checked ids 12 and 34 build "-12-34"; substring(1) below turns it
                    // into "12-34".
                    str = String.format(Locale.getDefault(), "%s-%d", str, mDate.get(i).getValues().get(j).getId());
                }
            }
        }
        LogUtil.i("测试--》规格拼接--》" + str);
        // Needs exactly one checked value per group; with no groups, count is 0, so this branch
        // always runs.
        if (count == 0 || count != mDate.size()) {
            tv_price.setText(goodsInnerBean.getPrice());
            tv_sku.setText("请选择：商品规格");
            stock = skuListBeanList.get(0).getStock();
            //通知没有SkuId
            if (attributeInterFace != null) {
                attributeInterFace.getAttributeId("-1");
            }
            return;
        }
        for (int i = 0; i < skuListBeanList.size(); i++) {
            // If no SKU code matches, the price, label, stock and listener are all left as they
            // were.
            if (skuListBeanList.get(i).getCode().equals(str.substring(1))) {
                tv_price.setText(skuListBeanList.get(i).getPrice());
                tv_sku.setText(skuListBeanList.get(i).getName());
                stock = skuListBeanList.get(i).getStock();
                //通知Sku
                if (attributeInterFace != null) {
                    attributeInterFace.getAttributeId(skuListBeanList.get(i).getId() + "");
                }

            }
        }

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_attribute_pop;
    }

    /**
     * Called from the submit button after the quantity has been reported.
     */
    public interface onConfirm {
        void click();

    }

    /**
     * May be null, so every use is checked; set it before the popup is shown, or the quantity and
     * SKU reports made during initData are lost.
     */
    AttributeInterFace attributeInterFace;

    public interface AttributeInterFace {
        void getAttributeId(String attributeId);

        void getGoodsNum(String num);
    }

    public void setAttributeInterFace(AttributeInterFace attributeInterFace) {
        this.attributeInterFace = attributeInterFace;
    }

}
