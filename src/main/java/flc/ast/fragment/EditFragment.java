/*
 * Shows eight editing tiles. Each tap writes a mode number into SelPicActivity's static type
 * field, sets isMore to false, and starts that activity. No data is loaded; all behaviour lives in
 * onClickCallback.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.SelPicActivity;
import flc.ast.databinding.FragmentEditBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.tvEdit);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.ivManual);
        // All eight tiles share this fragment as their click listener.
        mDataBinding.function1.setOnClickListener(this);
        mDataBinding.function2.setOnClickListener(this);
        mDataBinding.function3.setOnClickListener(this);
        mDataBinding.function4.setOnClickListener(this);
        mDataBinding.function5.setOnClickListener(this);
        mDataBinding.function6.setOnClickListener(this);
        mDataBinding.function7.setOnClickListener(this);
        mDataBinding.function8.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // The mode numbers do not follow tile order: tiles 1 to 8 map to 3, 0, 4, 5, 6, 8, 2, 7,
        // and no tile uses 1. Both static fields are written on every tap, so a value left by
        // another caller never carries into the launch.
        switch (v.getId()) {
            case R.id.function1:
                SelPicActivity.type = 3;
                SelPicActivity.isMore = false;
                startActivity(SelPicActivity.class);
                break;
            case R.id.function2:
                SelPicActivity.type = 0;
                SelPicActivity.isMore = false;
                startActivity(SelPicActivity.class);
                break;
            case R.id.function3:
                SelPicActivity.type = 4;
                SelPicActivity.isMore = false;
                startActivity(SelPicActivity.class);
                break;
            case R.id.function4:
                SelPicActivity.type = 5;
                SelPicActivity.isMore = false;
                startActivity(SelPicActivity.class);
                break;
            case R.id.function5:
                SelPicActivity.type = 6;
                SelPicActivity.isMore = false;
                startActivity(SelPicActivity.class);
                break;
            case R.id.function6:
                SelPicActivity.type = 8;
                SelPicActivity.isMore = false;
                startActivity(SelPicActivity.class);
                break;
            case R.id.function7:
                SelPicActivity.type = 2;
                SelPicActivity.isMore = false;
                startActivity(SelPicActivity.class);
                break;
            case R.id.function8:
                SelPicActivity.type = 7;
                SelPicActivity.isMore = false;
                startActivity(SelPicActivity.class);
                break;
        }
    }
}
