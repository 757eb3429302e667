/*
 * Search screen that loads keyword lists from the server and runs a debounced suggestion popup.
 * getData posts to /Search/list. It fills lishiNestedRecyclerView from getSearchKeyword and
 * faxianNestedRecyclerView from getSearchRecommend, whose first entry also becomes the edit text's
 * hint. initView builds a PublishSubject pipeline: keywords pushed through startSearch are
 * debounced and filtered for emptiness, then looked up on an io thread by getSearchObservable.
 * Results arrive on the main thread in showSearchResult, which refreshes the popup list under the
 * edit text. The subscription lives in a CompositeDisposable that onDestroy clears.
 */
package com.dorredex.newmall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorredex.common.base.BaseActivity;
import com.dorredex.common.http.HttpClient;
import com.dorredex.common.http.JsonBean;
import com.dorredex.common.http.TradeHttpCallback;
import com.dorredex.common.interfaces.OnNoticeListener;
import com.dorredex.common.them.Eyes;
import com.dorredex.common.utils.AllUtils;
import com.dorredex.common.utils.ToastUtil;
import com.dorredex.common.widget.flowlayout.FlowLayoutManager;
import com.dorredex.common.widget.flowlayout.SpaceItemDecoration;
import com.dorredex.newmall.R;
import com.dorredex.newmall.adapter.SearchAdapter;
import com.dorredex.newmall.bean.SearchBean;
import com.dorredex.newmall.pop.CustomPopupWindow;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Search extends BaseActivity {

    @BindView(R.id.faxianNestedRecyclerView)
    RecyclerView faxianNestedRecyclerView;
    @BindView(R.id.lishiNestedRecyclerView)
    RecyclerView lishiNestedRecyclerView;
    @BindView(R.id.edt)
    EditText editText;
    @BindView(R.id.historyview)
    LinearLayout historyview;
    @BindView(R.id.tuijianview)
    LinearLayout tuijianview;
    /**
     * First recommended keyword from the latest successful getData. It is also shown as the edit
     * text hint and consulted by the search click.
     */
    private String myhint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        findViewById(R.id.topview).setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        mPublishSubject = PublishSubject.create();
        // Keywords that come within 200 ms of each other yield only the last one, and empty
        // strings are dropped. switchMap disposes a lookup still running when a newer keyword
        // arrives, so only the latest keyword reaches showSearchResult. Example: pushing "科" then
        // "科比" 150 ms apart emits only "科比".
        DisposableObserver<String> searchObserver = mPublishSubject.debounce(200, TimeUnit.MILLISECONDS)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return s.length() > 0;
                    }
                })
                .switchMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return getSearchObservable(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        showSearchResult(s);
                    }

                    // An error ends the subscription; keywords pushed into the subject afterwards
                    // reach no observer.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Holds the observer so onDestroy can dispose it and stop callbacks into a destroyed
        // activity.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(searchObserver);
        // initPop creates mPop and mAdapter, which showSearchResult and getSearchObservable both
        // use.
        initPop();

    }

    @Override
    protected void initData() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // The four spacings are given in dp and converted to pixels; both lists get identical
        // values.
        faxianNestedRecyclerView.addItemDecoration(new SpaceItemDecoration(AllUtils.dip2px(this, 0), AllUtils.dip2px(this, 10), AllUtils.dip2px(this, 12), AllUtils.dip2px(this, 5)));
        //flowlayout
        faxianNestedRecyclerView.setLayoutManager(flowLayoutManager);
        FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager();
        lishiNestedRecyclerView.addItemDecoration(new SpaceItemDecoration(AllUtils.dip2px(this, 0), AllUtils.dip2px(this, 10), AllUtils.dip2px(this, 12), AllUtils.dip2px(this, 5)));
        //flowlayout
        lishiNestedRecyclerView.setLayoutManager(flowLayoutManager1);

        getData();
    }

    private void getData() {
        HttpClient.getInstance().posts("/Search/list", null, new TradeHttpCallback<JsonBean<SearchBean>>() {
            @Override
            public void onSuccess(JsonBean<SearchBean> bean) {
                // Each section is filled only when its list is non-empty. An empty or missing list
                // leaves that container's visibility and adapter as they were.
                if (bean != null && bean.getData() != null) {

                    if (bean.getData().getSearchKeyword() != null && bean.getData().getSearchKeyword().size() > 0) {
                        historyview.setVisibility(View.VISIBLE);
                        // The listener passed to this adapter has an empty body.
                        lishiNestedRecyclerView.setAdapter(new SearchAdapter(Search.this, bean.getData().getSearchKeyword(), new OnNoticeListener() {
                            @Override
                            public void setNoticeListener(int model, int id, String data) {

                            }
                        }));
                    }

                    if (bean.getData().getSearchRecommend() != null && bean.getData().getSearchRecommend().size() > 0) {
                        // Taking element 0 is guarded by the size check above.
                        myhint = bean.getData().getSearchRecommend().get(0);
                        editText.setHint(myhint);
                        tuijianview.setVisibility(View.VISIBLE);
                        faxianNestedRecyclerView.setAdapter(new SearchAdapter(Search.this, bean.getData().getSearchRecommend(), new OnNoticeListener() {
                            @Override
                            public void setNoticeListener(int model, int id, String data) {

                            }
                        }));
                    }
                }

            }
        });
    }


    @OnClick({R.id.search, R.id.back, R.id.shuaxin, R.id.shanchulishi})
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.back) {
            finish();
        } else if (id == R.id.search) {
            // Warns only when there is neither a recommended hint nor typed text; input made only
            // of whitespace counts as empty after trim.
            if (TextUtils.isEmpty(myhint) && TextUtils.isEmpty(editText.getText().toString().trim())) {
                ToastUtil.show("请输入搜索内容");
            }
        } else if (id == R.id.shuaxin) {
            // Reloads both lists; each non-empty list gets a new adapter rather than an update to
            // the old one.
            getData();
        } else if (id == R.id.shanchulishi) {
            // Posts the delete request with a loading dialog and hides the history section on
            // success. On error only the base callback's handling runs, so the section stays
            // visible.
            HttpClient.getInstance().posts("/SearchKeyword/dele", null, new TradeHttpCallback<JsonBean<String>>() {
                @Override
                public void onSuccess(JsonBean<String> bean) {
                    historyview.setVisibility(View.GONE);
                }

                @Override
                public void onError(Response<JsonBean<String>> response) {
                    super.onError(response);
                }

                @Override
                public boolean showLoadingDialog() {
                    return true;
                }
            });

        }
    }


    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every held subscription, which stops the search pipeline from delivering
        // further results.
        mCompositeDisposable.clear();
    }

    /**
     * Backing list of mAdapter. It is cleared and refilled in place, then the adapter is notified,
     * so the field must not be reassigned.
     */
    private List<String> mSearchList = new ArrayList<>();

    private ListView searchLv;
    private ArrayAdapter mAdapter;
    private PublishSubject<String> mPublishSubject;
    private CustomPopupWindow mPop;

    /**
     * Pushes a keyword into the debounced pipeline built in initView; mPublishSubject must already
     * exist.
     */
    private void startSearch(String keyword) {
        mPublishSubject.onNext(keyword);
    }

    /**
     * @param keyword 要搜索的关键词
     * @return 搜索过程被观察者，不对结果做处理
     */
    private Observable<String> getSearchObservable(final String keyword) {
        // Runs on an io thread because of subscribeOn. It waits 100 ms, then emits and completes
        // only for keywords containing one of three fixed characters. Any other keyword emits
        // nothing and the popup is dismissed.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //模拟网络延迟
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // If the lookup has already been disposed, for example because switchMap moved
                    // to a newer keyword, the interrupt is not passed on as an error.
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
                if (keyword.contains("科") || keyword.contains("耐") ||
                        keyword.contains("七")) {
                    Log.d("SearchActivity", "结束请求，关键词为：" + keyword);
                    emitter.onNext(keyword);
                    emitter.onComplete();
                } else {
                    // The popup must be touched on the main thread, while this code runs on an io
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPop.dismiss();
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Refills the list with four fixed entries whatever the keyword is. It then notifies mAdapter
     * and shows the popup below the edit text with zero offset.
     */
    private void showSearchResult(String keyword) {
        mSearchList.clear();
        mSearchList.add("先清空数据源");
        mSearchList.add("科比");
        mSearchList.add("耐克");
        mSearchList.add("七夕");
        switch (keyword) {
            case "科比":
                break;
            case "耐克":
                break;
            case "七夕":
                break;
        }
        mAdapter.notifyDataSetChanged();
        mPop.showAsDropDown(editText, 0, 0);
    }

    /**
     * Builds a full-width, wrap-content popup from pop_search and connects its ListView to
     * mSearchList through a plain ArrayAdapter. It must run before any search result arrives.
     */
    private void initPop() {
        mPop = new CustomPopupWindow.Builder(this)
                .setContentView(R.layout.pop_search)
                .setwidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setheight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(1f)
                .build();
        searchLv = (ListView) mPop.getItemView(R.id.search_list_lv);
        mAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, mSearchList);
        searchLv.setAdapter(mAdapter);
        searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }
}
