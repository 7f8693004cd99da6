/*
 * Shows a list of languages read from a bundled JSON raw resource and reports the tapped entry to
 * a caller-supplied listener. onCreate sets the layout, then initData parses the JSON with Gson
 * into NewLanguagesBean items and hands them to a RecyclerView adapter, and initEvent forwards
 * item clicks to the listener. The list is parsed again each time the dialog is created, and an
 * outside touch won't close it.
 */
package com.norrimex.scanningking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.bean.NewLanguagesBean;
import com.norrimex.scanningking.utils.Helper;

import java.lang.reflect.Type;
import java.util.List;

public class NewSelectLanguagesDialog extends Dialog {
    private RecyclerView mRecyclerView;
    private NewLanguagesListAdapter mAdapter;
    private List<NewLanguagesBean> mDataList;
    private Context mContext;

    private onItemClickListener itemClickListener;

    public NewSelectLanguagesDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_select_languages);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.mRecyclerView);
    }

    /**
     * The TypeToken keeps the generic List element type at runtime, so Gson builds
     * NewLanguagesBean objects instead of plain maps.
     */
    private void initData() {
        String jsonString = Helper.jsonString(mContext, R.raw.languages);
        Gson gson = new Gson();
        Type type = new TypeToken<List<NewLanguagesBean>>() {
        }.getType();
        mDataList = gson.fromJson(jsonString, type);
        mAdapter = new NewLanguagesListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.replaceData(mDataList);
    }

    private void initEvent() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itemClickListener != null) {
                    // position is the tapped row's index; getItem returns the parsed entry at that
                    // index, and the click is ignored when no listener is set.
                    itemClickListener.onItemOnclick(mAdapter.getItem(position), position);
                }
            }
        });
    }

    /**
     * Binds each entry's name into one row of the item layout.
     */
    public class NewLanguagesListAdapter extends BaseQuickAdapter<NewLanguagesBean, BaseViewHolder> {

        public NewLanguagesListAdapter() {
            super(R.layout.layout_new_item_languages);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewLanguagesBean item) {
            helper.setText(R.id.tv_languages, item.getName());
        }
    }

    public interface onItemClickListener {
        void onItemOnclick(NewLanguagesBean item, int position);
    }
}
