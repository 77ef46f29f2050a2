/*
 * Runs a search screen that shows hot keywords until a search starts and then shows a paged list
 * of goods results. At start the presenter asks for hot keywords, and successHots fills mHot and
 * builds the tag list. A search begins from the keyboard search action or a tag tap; resetData
 * then clears mList, sets the page to 1 and asks the presenter for results. successResult appends
 * each page to mList, which the adapter displays. Load-more raises mPage and asks for the next
 * page with the current text, until the server reports the last page.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.entity.SearchHotEntity;
import com.gj.GuaJiu.mvp.contract.SearchContract;
import com.gj.GuaJiu.mvp.presenter.SearchPresenter;
import com.gj.GuaJiu.tool.HideImeUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.GoodsRvAdapter;
import com.gj.GuaJiu.ui.view.MyEmpetView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.tfl_search_fire)
    TagFlowLayout mTagFlowLayout;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.ll_search_fire)
    LinearLayout llSearchFire;

    @BindView(R.id.srl_goods)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    private GoodsRvAdapter mAdapter;

    /**
     * Backing list handed to GoodsRvAdapter, so changes here show only after notifyDataSetChanged;
     * results are appended page by page and cleared by resetData and both clear buttons.
     */
    private List<GoodCollectionBean.GoodsData> mList = new ArrayList<>();
    /**
     * Hot keywords shown by the TagAdapter built in initFire; tag clicks read back from this list
     * by position.
     */
    private List<String> mHot = new ArrayList<>();
    /**
     * One-based page index: load-more increments it and resetData puts it back to 1.
     */
    private int mPage = 1;

    @Override
    public void initView() {
        // The presenter must be created and attached here, before getSearchHots and any search
        // call uses it.
        mPresenter = new SearchPresenter(this);
        mPresenter.attachView(this);
        HideImeUtil.wrap(this);

        // The page opens on the hot-keyword panel; the result layout is swapped in by a search
        // action or by successResult.
        llSearchFire.setVisibility(View.VISIBLE);
        mPresenter.getSearchHots();

        initRefresh();
        initGoods();
        initEdit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    private void initGoods() {
        mAdapter = new GoodsRvAdapter(mList);
        // The empty view appears whenever mList holds no items, for example after a clear.
        mAdapter.setEmptyView(MyEmpetView.getDateEmptyView(this, rvGoods, 9));
        rvGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items of type 2 only toast their tips text; every other type opens the detail
                // screen with the item id.
                if (mList.get(position).getType() == 2) {
                    ToastUtil.showMsgShort(SearchActivity.this, mList.get(position).getTips());
                } else {
                    Intent intent = new Intent(SearchActivity.this, GoodsDetailActivity.class);
                    intent.putExtra("id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void initEdit() {
        ivClear.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the clear icon in step with the field: hidden when empty, shown once any
                // text is present, including text set by a tag click.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled; returning false for other actions leaves them
                // to the default editor handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    mSmartRefreshLayout.setVisibility(View.VISIBLE);
                    llSearchFire.setVisibility(View.GONE);
                    hideInputMethod(etSearch);
                    // The keyboard is hidden before the new request starts; the panel swap here
                    // matches what successResult does later.
                    resetData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRefresh() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout layout) {
                // Runs the reset after 500 ms; the isDestroyed check skips the work if the
                // activity has been destroyed before the delay ends.
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) return;
                        resetData();
                        // Ends the refresh animation as soon as the request is sent, not when
                        // results arrive.
                        mSmartRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) return;
                        // After page 1 has loaded, a load-more asks for page 2 with whatever text
                        // the field holds at that moment.
                        mPage++;
                        mPresenter.getSearchResult(mPage, etSearch.getText().toString());
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    /**
     * Starts a fresh search: the list is cleared without notifying the adapter, so the old rows
     * stay visible until successResult notifies; clearing the no-more-data flag lets load-more
     * work again.
     */
    private void resetData() {
        mPage = 1;
        mList.clear();
        mPresenter.getSearchResult(mPage, etSearch.getText().toString());
        mSmartRefreshLayout.setNoMoreData(false);
    }

    private void hideInputMethod(View currentFocus) {
        // Without a view there is no window token, so nothing is hidden.
        if (currentFocus == null)
            return;
        InputMethodManager imm = (InputMethodManager) currentFocus.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Builds a new TagAdapter over mHot each time hot keywords arrive.
     */
    private void initFire() {
        mTagFlowLayout.setAdapter(new TagAdapter<String>(mHot) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_rv_search_fire,
                        mTagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Putting the keyword into the field makes resetData search with it; returning
                // false leaves the click unconsumed.
                etSearch.setText(mHot.get(position));
                resetData();
                return false;
            }
        });
    }

    /**
     * Both clear actions empty the field and the list; only the title-right action also switches
     * back to the hot-keyword panel.
     */
    @OnClick({R.id.img_back, R.id.iv_clear, R.id.tv_title_right})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                finish();
                break;
            }
            case R.id.iv_clear: {
                etSearch.setText("");
                mList.clear();
                mAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.tv_title_right: {
                etSearch.setText("");
                mList.clear();
                mAdapter.notifyDataSetChanged();

                mSmartRefreshLayout.setVisibility(View.GONE);
                llSearchFire.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void successHots(SearchHotEntity entity) {
        // Clearing first means a later response replaces the keywords instead of adding
        // duplicates.
        mHot.clear();
        mHot.addAll(entity.getHot_keywords());
        initFire();
    }

    @Override
    public void successResult(BasePageBean<GoodCollectionBean.GoodsData> bean) {
        // Any result switches to the list view, including searches started from a tag click.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        llSearchFire.setVisibility(View.GONE);
        // A response without data still notifies the adapter, so a cleared list redraws as empty.
        if (bean.getData() != null) {
            mList.addAll(bean.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Once set, load-more stays disabled until resetData clears the flag.
        if (bean.getData() != null && bean.getData().getIs_end() == 1) { //1=没有
            mSmartRefreshLayout.setNoMoreData(true);
        }
    }
}
