/*
 * Shows one feedback entry with its reply and attached images. initView reads the "id" extra and
 * asks FbDetailPresenter for the detail. onSuccess fills the title, time and content, shows the
 * reply block only when a reply exists, and lists the image strings in a RecyclerView. Tapping an
 * image opens a full-screen XPopup image viewer over the whole list, starting at the tapped image.
 */
package com.gj.GuaJiu.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.FeedbackDetailBean;
import com.gj.GuaJiu.mvp.contract.FbDetailContract;
import com.gj.GuaJiu.mvp.presenter.FbDetailPresenter;
import com.gj.GuaJiu.tool.Constans;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.FeedDetailAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class FbDetailActivity extends BaseMvpActivity<FbDetailPresenter> implements FbDetailContract.View {

    @BindView(R.id.tv_fb_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_notices)
    TextView tv_notices;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_replay)
    LinearLayout llRely;
    /**
     * Replaced by a new adapter on each onSuccess call.
     */
    FeedDetailAdapter adapter;

    @Override
    public void initView() {
        mPresenter = new FbDetailPresenter(this);
        mPresenter.attachView(this);
        // -1 is the default when the extra is absent, so it marks a missing id, and no request is
        // made in that case.
        int id = getIntent().getIntExtra("id", -1);
        if (id == -1) {
            ToastUtil.showMsg(this, "详情id获取失败");
        } else {
            mPresenter.feedbackDetail(id);
        }
    }

    @Override
    public void onSuccess(FeedbackDetailBean d) {
        tv_time.setText(d.getTime());
        tv_content.setText(d.getContent());
        tv_title.setText(d.getTitle());
        // The whole reply block is hidden when the reply is null or empty.
        if (TextUtils.isEmpty(d.getReply())) {
            llRely.setVisibility(View.GONE);
        } else {
            llRely.setVisibility(View.VISIBLE);
        }

        tv_notices.setText(TextUtils.isEmpty(d.getReply()) ?   "暂无回复":d.getReply());
        // The images are copied into a local list that both the adapter and the click listener
        // use.
        List<String> mDate = new ArrayList<>(d.getImages());
        adapter = new FeedDetailAdapter(mDate);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The viewer takes a List<Object>, so the strings are copied into one; position
                // opens the viewer on the tapped image.
                List<Object> imageList = new ArrayList<>(mDate);
                // A fresh ImageView not attached to the layout serves as the source view. The
                // callback below points the viewer back at that same view on each page change, not
                // at the tapped cell.
                ImageView itemImageView = new ImageView(FbDetailActivity.this);
                // Images inside the viewer are loaded through Constans.ImageLoader.
                new XPopup.Builder(FbDetailActivity.this).asImageViewer(itemImageView, position, imageList, false,
                        false, -1, -1, -1, false, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                popupView.updateSrcView(itemImageView);
                            }
                        }, new Constans.ImageLoader()).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fb_detail;
    }
}
