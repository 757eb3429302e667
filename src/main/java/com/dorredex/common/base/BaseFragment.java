/*
 * Base for fragments. onCreateView inflates getLayoutId. onViewCreated binds views and then runs
 * initView and initData in that order, and onDestroyView releases the binding. request shows the
 * loading state beside a content view and calls getBaseFData, which subclasses override to load
 * data.
 */
package com.dorredex.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：布局、ButterKnife、initView → initData、加载状态
 */
public abstract class BaseFragment extends Fragment {
    protected LoadingController loadingController;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // Cleared so that, after the view is recreated, request builds a new controller on the new
        // view rather than reusing one attached to the destroyed hierarchy.
        loadingController = null;
        initView(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    protected void initData() {
    }

    /**
     * 在 view 处显示加载中，然后 getBaseFData()
     */
    protected void request(View view) {
        if (loadingController == null) {
            loadingController = new LoadingController(view, new Runnable() {
                @Override
                public void run() {
                    getBaseFData();
                }
            });
        }
        loadingController.showLoading();
        getBaseFData();
    }

    protected void getBaseFData() {
    }
}
